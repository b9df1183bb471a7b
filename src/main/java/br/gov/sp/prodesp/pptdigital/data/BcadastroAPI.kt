/*
 * Looks up a BCadastroPFisica record by the cpf path value, sending cpfresponsavel as a header.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface BcadastroAPI {

    @GET("/bcadastro/fisica/cpf/{cpf}")
    fun getPessoaFisica(@Path("cpf") cpf: String, @Header("cpfresponsavel") cpfresponsavel: String): Call<BCadastroPFisica>

}
