/*
 * Declares a single Retrofit lookup that lists an account's levels, keyed by CPF.
 */
package br.gov.sp.prodesp.pptdigital.data

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface LoginApi {
    /**
     * The response-type query is fixed in the annotation, so it is sent on every call.
     */
    @GET("/confiabilidades/v3/contas/{cpf}/niveis?response-type=ids")
    fun getDadosLogin(@Path("cpf") cpf: String): Call<List<ResponseDadosLogin>>

    data class ResponseDadosLogin(
            val id: String,
            val dataAtualizacao: String
    )
}
