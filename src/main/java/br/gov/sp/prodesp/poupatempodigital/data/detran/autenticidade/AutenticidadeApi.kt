/*
 * Declares one Retrofit GET that fetches a Certidao by number, placing numCertidao in the path and
 * taking from the caller the five header values that every request carries.
 */
package br.gov.sp.prodesp.poupatempodigital.data.detran.autenticidade

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface AutenticidadeApi {

    @Headers("Content-Type: application/json")
    @GET("mob/certidao/{numcertidao}")
    fun certidao(@Header("User-Agent") userAgent: String,
                 @Header("X-User-Ppt") xUserPpt: String,
                 @Header("Authorization") accessToken: String,
                 @Header("X-Id-Att") idAtt: String,
                 @Header("X-Id-Cid") idCid: String,
                 @Path("numcertidao") numCertidao: String
    ): Call<Certidao>

}
