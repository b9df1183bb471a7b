/*
 * Reads an acceptance record by aceiteId and cpf and posts a decision body as JSON. Each call
 * carries the caller's full Authorization header value.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.base_aceite.aceiteResponse
import br.gov.sp.prodesp.pptdigital.model.base_aceite.decisaoBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BaseAceiteApi {

    @GET("/confirma/decisao/aceite/{aceiteId}/cpf/{cpf}")
    fun getAceite(@Header("Authorization") authorization: String,
                  @Path("aceiteId") aceiteId:String,
                  @Path("cpf") cpf:String): Call<aceiteResponse>

    /**
     * Returns the raw ResponseBody instead of a decoded type, so the caller must read and close
     * it.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST("/confirma/decisao")
    fun getDecisao(@Header("Authorization") authorization: String,
                   @Body body: decisaoBody
    ): Call<ResponseBody>

}
