/*
 * Declares one Retrofit GET whose version query is fixed in its path and whose JSON body Gson
 * parses into an ArrayList of TbCptm; the caller supplies all five header values.
 */
package br.gov.sp.prodesp.poupatempodigital.data.cptm

import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm

import java.util.ArrayList

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface CptmService {


    @Headers("Content-Type: application/json")
    @GET("mob/cptm/api/LinhasMetropolitanasAppV3?version=4")
    fun linha(@Header("User-Agent") userAgent: String,
              @Header("X-User-Ppt") xUserPpt: String,
              @Header("Authorization") accessToken: String,
              @Header("X-Id-Att") idAtt: String,
              @Header("X-Id-Cid") idCid: String
              ): Call<ArrayList<TbCptm>>

}
