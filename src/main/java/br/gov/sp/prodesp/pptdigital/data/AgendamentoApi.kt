/*
 * Declares the Retrofit calls for scheduling: listing and cancelling bookings; querying dates,
 * places and times by service, idOrgao or location; reserving slots; and reading relationship
 * degrees, booking restrictions and a registry record. Each method returns an unexecuted Call that
 * the caller enqueues or executes. Paths starting with a slash resolve from the host root of the
 * base URL, while paths without one, such as the brmob ones, are appended to the base URL's own
 * path.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.agendamento.CinLocalResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarioResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.ListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.ReservarHorarioRequest
import br.gov.sp.prodesp.pptdigital.model.agendamento.RestricaoAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.horarioResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.listarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.localAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaRequest
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cin.FamilyDegree
import java.util.ArrayList
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AgendamentoApi {

    @GET("/agenda/agendas")
    fun consultaAgendamentos(): Call<ArrayList<NovaListaAgendamentoResponse>>

    /**
     * inicio and fim are inserted into the path exactly as given, so their string format must
     * match what the server expects; the result is a list of date strings.
     */
    @GET("/agenda/datas/servicos/{servico}/datas/{inicio}/{fim}/")
    fun diasPorData(@Path("servico") servico: Long,
                    @Path("inicio") dataInicio: String,
                    @Path("fim") dataFim: String
    ): Call<List<String>>

    /**
     * This is the only method here that takes its headers as parameters. Authorization receives
     * the full header value, including a scheme such as the Bearer prefix that LoginDao.getToken
     * adds.
     */
    @GET("brmob/agenda/locais/servicos/{servico}/datas/{data}")
    fun localHorario(@Header("User-Agent") userAgent: String,
                     @Header("X-User-Ppt") xUserPpt: String,
                     @Path("servico") servico: Long,
                     @Path("data") data: String,
                     @Header("Authorization") accessToken: String,
                     @Header("X-Id-Att") idAtt: String,
                     @Header("X-Id-Cid") idCid: String
    ): Call<List<localAgendamentoResponse>>

    @GET("/agenda/parentescos")
    fun getParentescos(): Call<ArrayList<FamilyDegree>>

    @GET("/quantidades/quantidade-agendamentos-cancelamentos")
    fun getRestricoes(@Query("cpf") cpf: String,
                      @Query("idServico") idServico: String
    ): Call<RestricaoAgendamentoResponse>

    @GET("/agenda/datas?")
    fun diasPorLocal(@Query("idOrgao") idOrgao: Long,
                     @Query("idLocal") idLocal: Long,
                     @Query("idServico") idServico: Long
    ): Call<List<String>>

    /**
     * Uses the same endpoint as diasPorLocal, but without idOrgao and with three Int values sent
     * unchanged as query parameters.
     */
    @GET("/agenda/datas?")
    fun diasPorLocalKitFamilia(@Query("idLocal") idLocal: Long,
                               @Query("idServico") idServico: Long,
                               @Query("voceEDependentes") voceEDependentes: Int,
                               @Query("soVoce") soVoce: Int,
                               @Query("qtdDependentes") qtdDependentes: Int
    ): Call<List<String>>

    @GET("/agenda/horarios?")
    fun horario(@Query("idOrgao") idOrgao: Long,
                @Query("idLocal") idLocal: Long,
                @Query("idServico") idServico: Long,
                @Query("data") data: String
    ): Call<List<horarioResponse>>

    /**
     * Unlike horario, this returns a single KitFamiliaHorarioResponse object rather than a list.
     */
    @GET("/agenda/horarios?")
    fun horarioFamilia(@Query("idLocal") idLocal: Long,
                       @Query("idServico") idServico: Long,
                       @Query ("data") data: String,
                       @Query("voceEDependentes") voceEDependentes: Int,
                       @Query("soVoce") soVoce: Int,
                       @Query("qtdDependentes") qtdDependentes: Int
    ): Call<KitFamiliaHorarioResponse>

    @POST("/agenda/agendas")
    fun reservarAgenda(@Body body: reservarAgendaRequest): Call<reservarAgendaResponse>

    /**
     * Posts to a different path from reservarAgenda but decodes the same reservarAgendaResponse
     * type.
     */
    @POST("/agenda/reservas")
    fun reservarHora(@Body body: ReservarHorarioRequest): Call<reservarAgendaResponse>

    @GET("/agenda/locais")
    fun localAgendamento(@Query("idOrgao") idOrgao: Long): Call<List<localAgendamentoResponse>>

    @PUT("brmob/gateway/cadastro/cpf/{cpf}/telefones")
    fun getTeste11(): Call<String>

    @GET("brmob/gateway/links/v2/{link}")
    fun getTeste12(): Call<String>

    /**
     * Both unidadeNome filters are fixed in the path string, and the Content-Type header is sent
     * even though this GET carries no body.
     */
    @Headers("Content-Type: application/json")
    @GET("/agenda/servicos?unidadeNome=detran&unidadeNome=poupatempo")
    fun listaServicos(): Call<List<listarAgendaResponse>>

    @DELETE("/agenda/agendamento/cidadaos/cancelar")
    fun cancelaAgendamento(
        @Query("idAgenda") idAgenda: String,
        @Query("idCidadao") idCidadao: String
    ): Call<ListaAgendamentoResponse>

    /**
     * Cancels by protocolo with a DELETE on the same path that reservarAgenda posts to.
     */
    @DELETE("/agenda/agendas")
    fun cancelarReagendamento(@Query("protocolo") protocolo: String): Call<ListaAgendamentoResponse>

    /**
     * Same request as BcadastroAPI.getPessoaFisica: the cpf goes in the path and cpfresponsavel
     * goes in a header.
     */
    @GET("/bcadastro/fisica/cpf/{cpf}")
    fun getBCadastro(@Path("cpf") cpf: String, @Header("cpfresponsavel") cpfresponsavel: String): Call<BCadastroPFisica>

    /**
     * Shares its path with localAgendamento but filters by idServico and decodes CinLocalResponse
     * items instead.
     */
    @GET("/agenda/locais")
    fun cinLocalAgendamento(@Query("idServico") idServico: Int): Call<List<CinLocalResponse>>

}
