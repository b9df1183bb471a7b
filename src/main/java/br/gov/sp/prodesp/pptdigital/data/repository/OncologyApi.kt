/*
 * Retrofit interface with one GET that fetches RegulationOncology data for a patient id, returning
 * an unexecuted Call.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface OncologyApi {
    @GET("ses-onco/dados-paciente/{id}")
    @Headers("Content-Type: application/json")
    fun getRegulationOncology(
        @Path("id") id: String
    ) : Call<RegulationOncology>
}
