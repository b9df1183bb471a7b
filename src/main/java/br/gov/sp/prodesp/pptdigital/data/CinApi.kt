/*
 * Declares two Retrofit GET calls keyed by a CPF path segment, each returning an unexecuted Call
 * the caller must execute or enqueue.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cin.ResultAgendaProdesp
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface CinApi {

    @Headers("Content-Type: application/json")
    @GET("brmob/funcionario/gerenciaFuncionario/verificar/{cpf}")
    fun getProdesp(
        @Path("cpf") cpf: String
    ): Call<ResultAgendaProdesp>

    /**
     * Unlike the call above, this sends no fixed Content-Type and carries a second CPF in the
     * cpfresponsavel header, separate from the one in the path.
     */
    @GET("bcadastro/fisica/cpf/{cpf}")
    fun getBCadastro(@Path("cpf") cpf: String, @Header("cpfresponsavel") cpfResponsavel: String): Call<BCadastroPFisica>
}
