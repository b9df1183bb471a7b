/*
 * Declares one Retrofit GET that returns the monitored coastal towns as a list of Municipio, with
 * all five headers supplied by the caller on every call.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Municipio

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

/**
 * Takes no path or query values, so every call asks for the same full list.
 */
interface MunicipioService {

    /**
     * Coastal towns whose beaches are monitored.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/cetesb/balneabilidade/municipios")
    fun municipio(@Header("User-Agent") userAgent: String,
                  @Header("X-User-Ppt") xUserPpt: String,
                  @Header("Authorization") accessToken: String,
                  @Header("X-Id-Att") idAtt: String,
                  @Header("X-Id-Cid") idCid: String
    ): Call<ArrayList<Municipio>>
}
