/*
 * Declares two Retrofit endpoints that share five caller-supplied header values: a GET that lists
 * TipoManifestacao entries and a POST that sends a ManifestacaoFaleConosco.
 */
package br.gov.sp.prodesp.poupatempodigital.data.ouvidoria

import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.ManifestacaoFaleConosco
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface FaleConoscoService {

    /**
     * Takes no path or query values, so only the headers vary between calls; the reply must be a
     * JSON array to fill the ArrayList.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/faletipo")
    fun tipoManifestacao(@Header("User-Agent") userAgent: String,
         @Header("X-User-Ppt") xUserPpt: String,
         @Header("Authorization") accessToken: String,
         @Header("X-Id-Att") idAtt: String,
         @Header("X-Id-Cid") idCid: String): Call<ArrayList<TipoManifestacao>>

    /**
     * The body is serialized by the converter of the Retrofit instance that made the proxy, and
     * that same converter must produce the String result.
     */
    @Headers("Content-Type: application/json")
    @POST("mob/gateway/fale")
    fun enviarManifestacao(@Header("User-Agent") userAgent: String,
                           @Header("X-User-Ppt") xUserPpt: String,
                           @Header("Authorization") accessToken: String,
                           @Header("X-Id-Att") idAtt: String,
                           @Header("X-Id-Cid") idCid: String,
                           @Body body: ManifestacaoFaleConosco): Call<String>
}
