/*
 * Declares a Retrofit service for a questionnaire flow: fetching a questionnaire by id,
 * registering a patient, submitting answers to get an assessment, looking up addresses by postal
 * code, and fetching a person record by CPF. Each method returns a Call that does nothing until
 * the caller executes or enqueues it.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Assessment
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Pacient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.QuestionnaireAnswers
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.QuestionnaireQuestions
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.ArrayList

interface VidaSemAlcoolApi {
    @GET("/ses-questionarios/questionario/{id}")
    fun getQuestionnaire(
        @Path("id") id: String
    ): Call<QuestionnaireQuestions>

    @POST("/ses-questionarios/paciente")
    fun postPacient(
        @Body pacient: Pacient
    ): Call<Pacient>

    @POST("/ses-questionarios/questionario/resultado")
    fun postAnswers(
        @Body answers: QuestionnaireAnswers
    ): Call<Assessment>

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it under the
     * base URL's path instead of from the host root.
     */
    @GET("enderecos")
    fun getDadosCep(
        @Query("cep") cep: String
    ): Call<ArrayList<DadosCep>>

    @GET("/bcadastro/fisica/cpf/{cpf}")
    fun getPessoaFisica(
        @Path("cpf") cpf: String,
        @Header("cpfresponsavel") cpfresponsavel: String
    ): Call<BCadastroPFisica>
}
