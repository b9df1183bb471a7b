/*
 * Declares one Retrofit GET that reads the beach quality of a single town into a Praia, with the
 * caller supplying the five headers.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Praia

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * The Int is written into the path as its decimal text, so 42 gives municipios/42.
 */
interface PraiaService {

    /**
     * Beach quality of one town, by the town id of MunicipioService.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/cetesb/balneabilidade/municipios/{idMunicipio}")
    fun praia(@Header("User-Agent") userAgent: String,
              @Header("X-User-Ppt") xUserPpt: String,
              @Header("Authorization") accessToken: String,
              @Header("X-Id-Att") idAtt: String,
              @Header("X-Id-Cid") idCid: String,
              @Path("idMunicipio") idMunicipio: Int
    ): Call<Praia>
}
