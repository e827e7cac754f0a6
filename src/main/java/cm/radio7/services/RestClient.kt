/*
 * Supplies the Retrofit instance for catalogue requests. It is built once, with Gson conversion
 * and a client that has 60-second connect, read and write timeouts, and is then cached in
 * catalogueRetrofit.
 */
package cm.radio7.services

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {

    private const val BASE_URL = "https://docs.google.com/"
    private const val BASE_GITHUB_URL =
        "https://raw.githubusercontent.com/radio-user/"
    /**
     * Null until the first read of catalogueClient; after that it holds the instance that every
     * later read returns.
     */
    private var catalogueRetrofit: Retrofit? = null

    /**
     * Each read builds a fresh client; catalogueClient reads it only once because of its cache.
     */
    private val httpClient: OkHttpClient
        get() {

            // The interceptor is configured but not attached to the client
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }

    val catalogueClient: Retrofit
        get() {

            if (catalogueRetrofit == null) {
                catalogueRetrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("radio7.catalogue.url") ?: BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build()
            }

            return catalogueRetrofit!!
        }
}
