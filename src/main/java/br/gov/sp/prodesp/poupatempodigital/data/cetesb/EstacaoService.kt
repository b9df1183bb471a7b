/*
 * Declares one Retrofit GET that returns the air quality of all stations as a list, with the user
 * agent, X-User-Ppt value, access token and both id headers supplied by the caller on each call.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

/**
 * The relative path is joined to the base URL of whichever Retrofit creates this service.
 */
interface EstacaoService {

    /**
     * Air quality of every monitoring station, read as TbQualidadeAr rows.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/cetesb/qualidadear/estacoes")
    fun estacao(@Header("User-Agent") userAgent: String,
                @Header("X-User-Ppt") xUserPpt: String,
                @Header("Authorization") accessToken: String,
                @Header("X-Id-Att") idAtt: String,
                @Header("X-Id-Cid") idCid: String
    ): Call<ArrayList<TbQualidadeAr>>
}
