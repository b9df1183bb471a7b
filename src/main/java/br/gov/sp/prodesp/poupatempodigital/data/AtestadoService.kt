/*
 * Declares two calls: one obtains a token through a form-encoded OAuth client-credentials request,
 * and the other posts a raw request body to the aac2 endpoint, which carries an Authorization
 * header.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import br.gov.sp.prodesp.poupatempodigital.model.atestado.AtestadoAntResposta
import br.gov.sp.prodesp.poupatempodigital.model.login.Login

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AtestadoService {

    /**
     * The leading slash makes the path resolve against the host root, ignoring any path in the
     * base URL. Because every field has a default, the method can be called without arguments.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded;  charset=utf-8")
    @POST("/connect/token")
    fun tokenAtestado(
        @Field("grant_type") grantType: String = "client_credentials",
        @Field("client_id") cliendId: String = "YOUR_CLIENT_ID",
        @Field("client_secret") clientSecret: String = "YOUR_CLIENT_SECRET",
        @Field("scope") scope: String = "IIRGD.GerarAAC"
    ): Call<Login>


    /**
     * The body is a prebuilt RequestBody, so the caller chooses its bytes, and no converter runs
     * on it.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/aac2")
    fun atesatdoAnt(@Header("User-Agent") user: String?, @Header("X-User-Ppt") xuserppt: String?,
                    @Header("Authorization") accessToken: String,
                    @Header("X-Id-Att") idAtt: String?,
                    @Header("X-Id-Cid") idcid: String?,
                    @Body body: RequestBody):
            Call<AtestadoAntResposta>
}
