/*
 * Declares a single POST to the relative path verify, with a raw String body, a key query
 * parameter and a String reply.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitInterface {

    @POST("verify")
    fun getResult(@Body request : String,@Query("key") key : String) : Call<String>

}
