/*
 * Declares the Retrofit endpoints for scheduling: listing services, finding places and open dates
 * for a service, fetching time slots, booking, listing and cancelling a citizen's bookings, and
 * reading one service. Retrofit generates the implementation from the annotations, for example
 * through ServiceAgendamento.createService. Each method returns an unexecuted Call that the caller
 * must execute or enqueue. Path arguments fill the {…} placeholders of the relative URL. Every
 * method sends Authorization, X-Id-Att and X-Id-Cid headers, and Retrofit leaves out any header
 * whose argument is null.
 */
package br.gov.sp.prodesp.poupatempodigital.data

import br.gov.sp.prodesp.poupatempodigital.model.agenda.AgendaEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.HorarioEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalAgendamento
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.NovaAgenda
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ResultAgendamento

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface AgendaService {

    /**
     * Takes no path values and, unlike the other methods, declares X-Id-Att and X-Id-Cid as
     * non-null, so both headers are always sent.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/servicos")
    fun listarAgenda(@Header("User-Agent") user: String?,
                     @Header("X-User-Ppt") XuserPpt: String?,
                     @Header("Authorization") accessToken: String,
                     @Header("X-Id-Att") idAtt: String,
                     @Header("X-Id-Cid") idcid: String ): Call<List<NovaAgenda>>


    /**
     * The Long id is written into the path as text, so idOrgao 15 requests
     * mob/agenda/locais/orgaos/15.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/locais/orgaos/{idOrgao}")
    fun localAgendamento(@Header("User-Agent") user: String?,
                         @Header("X-User-Ppt") XuserPpt: String?,
                         @Path("idOrgao") idOrgao: Long,
                         @Header("Authorization") accessToken: String,
                         @Header("X-Id-Att") idAtt: String?,
                         @Header("X-Id-Cid") idcid: String? ): Call<List<LocalEntity>>



    /**
     * Needs the organ, place and service ids together. The dates come back as plain strings in
     * whatever format the server uses.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/datas/orgaos/{idOrgao}/locais/{idLocal}/servicos/{idServico}")
    fun diasPorLocal(@Header("User-Agent") user: String?,
                     @Header("X-User-Ppt") XuserPpt: String?,
                     @Path("idOrgao") idOrgao: Long,
                     @Path("idLocal") idLocal: Long,
                     @Path("idServico") idServico: Long,
                     @Header("Authorization") accessToken: String,
                     @Header("X-Id-Att") idAtt: String?,
                     @Header("X-Id-Cid") idcid: String?
                   ): Call<List<String>>

    /**
     * The start and end strings are inserted as given, but Retrofit percent-encodes path values by
     * default, so a slash inside one becomes %2F instead of adding a segment. The trailing slash
     * of the template is part of the request URL.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/datas/servicos/{servico}/datas/{inicio}/{fim}/")
    fun diasPorData(@Header("User-Agent") user: String?,
                     @Header("X-User-Ppt") XuserPpt: String?,
                     @Path("servico") servico: Long,
                     @Path("inicio") dataInicio: String,
                     @Path("fim") dataFim: String,
                     @Header("Authorization") accessToken: String,
                     @Header("X-Id-Att") idAtt: String?,
                     @Header("X-Id-Cid") idcid: String?): Call<List<String>>

    /**
     * Starts from a service and a date instead of an organ, and returns the places offering it on
     * that date.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/locais/servicos/{servico}/datas/{data}")
    fun localHorario(
        @Header("User-Agent") user: String?,
        @Header("X-User-Ppt") XuserPpt: String?,
        @Path("servico") servico: Long,
        @Path("data") data: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String?): Call<List<LocalAgendamento>>

    /**
     * Takes the same three ids as diasPorLocal plus one date string, narrowing the lookup to the
     * time slots of a single day.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/datas/horarios/orgaos/{idOrgao}/locais/{idLocal}/servicos/{idServico}/datas/{data}")
    fun horario(
        @Header("User-Agent") user: String?,
        @Header("X-User-Ppt") XuserPpt: String?,
        @Path("idOrgao") idOrgao: Long,
        @Path("idLocal") idLocal: Long,
        @Path("idServico") idServico: Long,
        @Path("data") data: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String?): Call<List<HorarioEntity>>

    /**
     * The AgendaEntity body is serialized by the Retrofit instance's converter, which is Gson in
     * the factories of this package. The booking outcome is read back as ResultAgendamento.
     */
    @Headers("Content-Type: application/json")
    @PUT("mob/agenda/agendas")
    fun reservarAgenda(
        @Header("User-Agent") user: String?,
        @Header("X-User-Ppt") XuserPpt: String?,
        @Body body: AgendaEntity,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String ?
    ): Call<ResultAgendamento>

    @Headers("Content-Type: application/json")
    @GET("mob/agenda/agendas/cidadaos/{id}")
    fun listaAgendamentos(
        @Header("User-Agent") user: String?,
        @Header("X-User-Ppt") XuserPpt: String?,
        @Path("id") id: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String?
    ): Call<List<ListaAgendamento>>

    /**
     * Has no Content-Type annotation because a DELETE sends no body. The fixed MOBILE segment
     * closes the path, and the response is parsed as a list of bookings.
     */
    @DELETE("mob/agenda/agendas/{idAgenda}/cidadaos/{idCidadao}/MOBILE")
    fun cancelarAgendamento(
        @Header("User-Agent") user: String?,
        @Header("X-User-Ppt") XuserPpt: String?,
        @Path("idAgenda") idAgenda: String,
        @Path("idCidadao") idCidadao: String,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String?
    ): Call<List<ListaAgendamento>>

    /**
     * This is the only method without User-Agent and X-User-Ppt parameters, and it returns a
     * single NovaAgenda rather than a list.
     */
    @Headers("Content-Type: application/json")
    @GET("mob/agenda/servicos/{servico}")
    fun servico(
        @Path("servico") servico: Long,
        @Header("Authorization") accessToken: String,
        @Header("X-Id-Att") idAtt: String?,
        @Header("X-Id-Cid") idcid: String ?
    ): Call<NovaAgenda>
}
