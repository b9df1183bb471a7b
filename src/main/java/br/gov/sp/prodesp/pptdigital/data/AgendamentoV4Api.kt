/*
 * Declares the Retrofit calls for the v1 eagenda service: services, stations per service,
 * available dates and times, reserving and releasing a slot, booking, and listing or cancelling
 * booked appointments. postoId, servicoId and dataAgenda recur in getDates, getTime and reserve,
 * so a slot is identified by the same station, service and date values in each of them. Every call
 * returns an unexecuted Retrofit Call.
 */
package br.gov.sp.prodesp.pptdigital.data

import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReleaseScheduleRequest
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeRequest
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleBody
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduledAppointmentResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceDateResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceSchedule
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceStation
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceTime
import br.gov.sp.prodesp.pptdigital.model.cin.FamilyDegree
import java.util.ArrayList
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AgendamentoV4Api {


    /**
     * serviceId is nullable, and Retrofit leaves out a query parameter whose value is null, so the
     * request is then sent without servicoId.
     */
    @GET("/eagenda/v1/datas")
    fun getDates(@Query("postoId") stationId: Int,
                 @Query("servicoId") serviceId: Int?,
                 @Query("codOrigemCanal") codOrigemCanal: Int,
                 @Query("quantidadeCidadao")quantidadeCidadao: Int,
                 @Query("quantidadeDependentes") quantidadeDependentes: Int
    ): Call<ServiceDateResponse>

    @GET("/eagenda/v1/datas/horarios")
    fun getTime(@Query("postoId") stationId: Int,
                 @Query("servicoId") serviceId: Int?,
                @Query("dataAgenda") dataAgenda: String,
                 @Query("codOrigemCanal") codOrigemCanal: Int,
                @Query("quantidadeCidadao") quantidadeCidadao: Int,
                @Query("quantidadeDependentes") quantidadeDependentes: Int
    ): Call<ArrayList<ServiceTime>>

    @PUT("/eagenda/v1/agendas/reservar")
    fun reserve(@Body reserveTimeRequest: ReserveTimeRequest,
                @Query("postoId") stationId: Int,
                @Query("servicoId") serviceId: Int?,
                @Query("dataAgenda") scheduleDate: String
    ): Call<ArrayList<ReserveTimeResponse>>

    @GET("/eagenda/v1/postos")
    fun getPostosByServiceId(@Query("servicoId") serviceId: Int): Call<ArrayList<ServiceStation>>

    @GET("/eagenda/v1/graus-parentesco")
    fun getParentescos(): Call<ArrayList<FamilyDegree>>

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must close after reading.
     */
    @PUT("/eagenda/v1/agendas/liberar-horario")
    fun releaseSchedule(@Body releaseScheduleRequest: ReleaseScheduleRequest): Call<ResponseBody>

    @PUT("/eagenda/v1/agendas/agendar")
    fun schedule(@Body scheduleRequest: ScheduleBody): Call<ScheduleResponse>

    /**
     * This path and the cancel path have no leading slash, so they resolve against the base URL's
     * path instead of the host root.
     */
    @GET("eagenda/v1/agendas")
    fun fetchScheduledAppointment(): Call<ArrayList<ScheduledAppointmentResponse>>

    @DELETE("eagenda/v1/agendas/cancelar/{codAgenda}")
    fun cancelScheduledAppointment(@Path("codAgenda") codAgenda: Int): Call<ResponseBody>

    /**
     * This path is not under /eagenda/v1 like the other calls here.
     */
    @GET("/eagenda/servicos")
    fun getServicos(): Call<ServiceSchedule>


}
