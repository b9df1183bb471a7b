/*
 * Declares the Retrofit request for one vehicle's situation, read into a TbSituacaoVeiculo. The
 * caller supplies every header value itself, so the user agent, attestation, token and both id
 * values must be passed on each call.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Retrofit URL-encodes the plate and RENAVAM before putting them into the path.
 */
interface SituacaoVeiculoService {

    /**
     * Situation of one vehicle, by plate and RENAVAM.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/detran/situacaoveiculo/placa/{placa}/renavam/{renavam}")
    fun situacaoVeiculo(@Header("User-Agent") userAgent: String,
                        @Header("X-User-Ppt") attestation: String,
                        @Header("Authorization") token: String,
                        @Header("X-Id-Att") idAtt: String,
                        @Header("X-Id-Cid") idCid: String,
                        @Path("placa") placa: String,
                        @Path("renavam") renavam: String
    ): Call<TbSituacaoVeiculo>
}
