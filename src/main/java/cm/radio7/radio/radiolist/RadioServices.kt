/*
 * Declares a Retrofit API for fetching a radio collection by id from a single endpoint. It offers
 * one suspending variant and one returning a Call.
 */
package cm.radio7.radio.radiolist

import cm.radio7.radio.model.RadioCollectionEntity
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RadioServices {
    /**
     * The path already holds a query, so Retrofit appends id=… after the trailing ampersand.
     */
    @GET("uc?export=download&")
    suspend fun getInfo2(@Query("id") id: String): Response<RadioCollectionEntity>
    @GET("uc?export=download&")
    fun getInfo(@Query("id") id: String): Call<RadioCollectionEntity>
}
