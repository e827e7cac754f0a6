package cm.radio7.services

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestClient {

    private const val BASE_URL_VIDEOS = "https://docs.google.com/"
    private const val BASE_GITHUB_URL_VIDEOS =
        "https://raw.githubusercontent.com/radio-user/"
    /**
     * Built on first access and then reused.
     */
    private var gitHubRetrofit: Retrofit? = null

    /**
     * Each read builds a fresh client; githubClient reads it only once because of its cache.
     */
    private val logger: OkHttpClient
        get() {

            // The interceptor is configured but not attached to the client
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY

            // Connect, read and write each time out after 60 seconds.
            return OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
        }

    val githubClient: Retrofit
        get() {

            if (gitHubRetrofit == null) {
                // Gson converts response bodies into the declared model types.
                gitHubRetrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("radio7.catalogue.url") ?: BASE_URL_VIDEOS)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(logger)
                    .build()
            }

            return gitHubRetrofit!!
        }
}
