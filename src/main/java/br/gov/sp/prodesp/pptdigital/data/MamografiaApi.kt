/*
 * Declares, as a Retrofit interface, the HTTP calls for mammography scheduling: patient lookup,
 * registration and requirement check, listing municipios, bairros, slots and units, and creating
 * or deleting an appointment, plus a person lookup, a CEP search and two carreta endpoints. Each
 * method returns an unexecuted Call that the caller runs. Paths starting with a slash replace the
 * base URL's path and resolve from the host root.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.BairroAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamentoRequest
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPaciente
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPacienteRequest
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.MunicipioAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.UnidadeAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.VagaAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.info_funcionamentoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.proximoItinerarioResponse

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MamografiaApi {

    /**
     * The Gson converter serializes the request object to JSON and parses the reply into
     * DadosAgendamentoResponse.
     */
    @POST("/ses-agendamento-mamografia/agendamentos")
    fun postRegistraAgendamento(@Body dadosAgendamentoRequest: DadosAgendamentoRequest): Call<DadosAgendamentoResponse>

    /**
     * Each path value is URL-encoded by Retrofit. The reply is left as a raw ResponseBody, which
     * the caller must close.
     */
    @DELETE("/ses-agendamento-mamografia/agendamentos/{cpf}/{codAgenda}/{codHorario}")
    fun deleteAgendamento(@Path("cpf") cpf:String, @Path("codAgenda") codAgenda:String, @Path("codHorario") codHorario:String):Call<ResponseBody>

    /**
     * The cpfresponsavel value is sent as a request header along with the cpf in the path.
     */
    @GET("/bcadastro/fisica/cpf/{cpf}")
    fun getPessoaFisica(@Path("cpf") cpf: String, @Header("cpfresponsavel") cpfresponsavel :String): Call<BCadastroPFisica>

    @GET("/ses-agendamento-mamografia/agendamentos/municipios/{cpf}")
    fun getAgendamentoMunicipios(@Path("cpf") cpf:String):Call<ArrayList<MunicipioAgendamento>>

    @GET("/ses-agendamento-mamografia/agendamentos/bairros/{cpf}/{municipio}")
    fun getAgendamentoBairros(@Path("cpf") cpf:String, @Path("municipio") municipioId:String):Call<ArrayList<BairroAgendamento>>

    /**
     * bairro is a query parameter, so an empty string is still sent as bairro= rather than
     * dropped.
     */
    @GET("/ses-agendamento-mamografia/agendamentos/vagas/{pacientecpf}/{municipio}")
    fun getAgendamentoVagas(@Path("pacientecpf") cpf:String, @Path("municipio") municipioId:String, @Query("bairro") bairro:String):Call<ArrayList<VagaAgendamento>>

    @GET("/ses-agendamento-mamografia/agendamentos/unidades/{pacientecpf}/{municipio}")
    fun getUnidades(@Path("pacientecpf") cpf:String, @Path("municipio") municipio:String, @Query("bairro") bairro:String):Call<ArrayList<UnidadeAgendamento>>

    @GET("/ses-agendamento-mamografia/pacientes/{pacienteCpf}/agendamentos")
    fun getAgendamentosPaciente(@Path("pacienteCpf") cpf: String): Call<DadosAgendamento>

    @GET("/ses-agendamento-mamografia/pacientes/{pacienteCpf}")
    fun getDadosDoPaciente(@Path("pacienteCpf") cpfPaciente: String): Call<DadosPaciente>

    /**
     * The reply body is not parsed; the caller gets the raw ResponseBody and must close it.
     */
    @POST("/ses-agendamento-mamografia/pacientes")
    fun postCadastroPaciente(@Body pacienteResponse: DadosPacienteRequest): Call<ResponseBody>

    @GET("/ses-agendamento-mamografia/pacientes/{pacienteCpf}/exigencias")
    fun getVerificaExigencias(@Path("pacienteCpf") cpf: String): Call<ResponseBody>

    /**
     * This path has no leading slash, so unlike the others it is appended to the base URL's own
     * path. Both the list and its entries may come back null.
     */
    @GET("enderecos")
    fun getDadosCep(@Query("cep") cep: String): Call<ArrayList<DadosCep?>?>

    /**
     * Retrofit writes the Boolean proximo header with toString, so it is sent as true or false.
     * The caller supplies all three string headers on each call.
     */
    @GET("/ses-carreta/itinerarios")
    fun itinerario(
        @Header("X-User-AppSP") attestation:String,
        @Header("User-Agent") userAgent:String,
        @Header("Authorization") accessToken:String,
        @Header("proximo") proximo:Boolean
    ):Call<ArrayList<proximoItinerarioResponse>>

    @GET("/ses-carreta/informacoes-funcionamento")
    fun funcionamento(
        @Header("X-User-AppSP") attestation:String,
        @Header("User-Agent") userAgent:String,
        @Header("Authorization") accessToken:String
    ):Call<info_funcionamentoResponse>

}
