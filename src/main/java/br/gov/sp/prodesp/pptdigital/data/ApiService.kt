/*
 * Declares a single POST whose target comes from the url argument, overriding the Retrofit base
 * URL, with trace, app-user and User-Agent headers supplied on each call.
 */
package br.gov.sp.prodesp.pptdigital.data

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {

    @POST
    fun postData(@Url url: String,
                 @Header("X-TraceId-SP") traceId : String,
                 @Header("X-User-AppSP") userApp : String,
                 @Header("User-Agent") userAgent: String,
                 @Body body: RequestWalletIamspe): Call<ResponseWalletIamspe>

}
