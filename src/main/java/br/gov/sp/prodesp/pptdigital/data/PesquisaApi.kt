/*
 * Retrofit interface with a single GET call that lists pesquisaResponse items from the censosp
 * servicos path.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.pesquisaResponse

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers

interface PesquisaApi {

    @Headers("Content-Type: application/json")
    @GET("/censosp/servicos/")
    fun listaServicos(): Call<List<pesquisaResponse>>
}
