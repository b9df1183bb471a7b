/*
 * Declares one Retrofit GET for transplant entries by CPF. The leading slash makes the path
 * replace any path in the base URL.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TransplantWaitingListApi {
    @GET("/ses-transplantes/transplantes")
    fun getTransplants(@Query("cpfReceptor") cpf: String): Call<TransplantWaitingListResponse>
}
