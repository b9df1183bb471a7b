/*
 * Declares one Retrofit call that looks up address data by city and state, returning the raw
 * Response with a list body.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.api

import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface IbgeAPI {
    @GET("enderecos")
    suspend fun getIbgeData(
        @Query("cidade", encoded = false) cidade: String,
        @Query("uf", encoded = false) uf: String,
    ): Response<List<IBGEResponse>>
}
