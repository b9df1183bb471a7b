/*
 * Declares the Retrofit GET call that fetches a WebViewURL from the links gateway, with the
 * service name filled into the path and the user agent, access token and identifier values sent as
 * request headers.
 */
package br.gov.sp.prodesp.poupatempodigital.data.webview

import br.gov.sp.prodesp.poupatempodigital.model.detran.WebViewURL
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface WebViewURLApi {

    @Headers("Content-Type: application/json")
    @GET("mob/gateway/links/{urlservice}")
    fun url(@Header("User-Agent") userAgent: String,
            @Header("X-User-Ppt") xUserPpt: String,
            @Header("Authorization") accessToken: String,
            @Header("X-Id-Att") idAtt: String,
            @Header("X-Id-Cid") idCid: String,
            @Path("urlservice") url: String): Call<WebViewURL>

}
