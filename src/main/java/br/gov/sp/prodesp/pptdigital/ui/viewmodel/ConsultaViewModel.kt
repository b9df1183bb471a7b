/*
 * Runs four appointment calls, a list and a cancel in both an older and a V4 form, through
 * Retrofit, and publishes each outcome as a Response on its own LiveData. Each call follows one
 * path: it is enqueued asynchronously, then a reply becomes a Response holding the body, HTTP
 * message and HTTP code. On an HTTP error the Response holds the error body text instead. An
 * exception or transport failure gives the generic error string with result code 0. The LiveData
 * fields are created lazily by their getters, but the callbacks write the backing fields directly,
 * so a screen must read the matching getter before the call's reply arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.AgendamentoApi
import br.gov.sp.prodesp.pptdigital.data.AgendamentoV4Api
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.agendamento.ListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduledAppointmentResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class ConsultaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Backing fields are lateinit; only the public getters below create them, and every callback
     * assumes that has already happened.
     */
    private lateinit var mutableConsultaAgendamento: MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>>
    private lateinit var mutableCancelarAgendamento: MutableLiveData<Response<ListaAgendamentoResponse>>
    private lateinit var mutableConsultaAgendamentoV4: MutableLiveData<Response<ArrayList<ScheduledAppointmentResponse>>>
    private lateinit var mutableCancelarAgendamentoV4: MutableLiveData<Response<String>>

    /**
     * Each read after the first returns the same instance, so observers and callbacks share one
     * LiveData; it is exposed as mutable, so callers may also set values.
     */
    val consultaAgendamentoObservables: MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>> get() {
        if (!::mutableConsultaAgendamento.isInitialized)
            mutableConsultaAgendamento = MutableLiveData()
        return mutableConsultaAgendamento
    }

    val cancelarAgendamentoObservables: MutableLiveData<Response<ListaAgendamentoResponse>> get() {
        if (!::mutableCancelarAgendamento.isInitialized)
            mutableCancelarAgendamento = MutableLiveData()
        return mutableCancelarAgendamento
    }

    val consultaAgendamentoV4Observables: MutableLiveData<Response<ArrayList<ScheduledAppointmentResponse>>> get() {
        if (!::mutableConsultaAgendamentoV4.isInitialized)
            mutableConsultaAgendamentoV4 = MutableLiveData()
        return mutableConsultaAgendamentoV4
    }

    val cancelarAgendamentoV4Observables: MutableLiveData<Response<String>> get() {
        if (!::mutableCancelarAgendamentoV4.isInitialized)
            mutableCancelarAgendamentoV4 = MutableLiveData()
        return mutableCancelarAgendamentoV4
    }

    /**
     * Starts the list fetch and returns at once; the result reaches observers of
     * consultaAgendamentoObservables, not the caller.
     */
    fun getConsultaAgendamento(cpf: String) {
        RetrofitService.createService(AgendamentoApi::class.java).run {
            consultaAgendamentos().enqueue(object : Callback<ArrayList<NovaListaAgendamentoResponse>> {
                override fun onResponse(call: Call<ArrayList<NovaListaAgendamentoResponse>>, response: retrofit2.Response<ArrayList<NovaListaAgendamentoResponse>>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ArrayList<NovaListaAgendamentoResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            // Retrofit delivers enqueue callbacks on the Android main thread, so
                            // value is set directly rather than posted. Example: a 200 reply
                            // yields data as the parsed list, message as the HTTP reason text and
                            // resultCode 200.
                            mutableConsultaAgendamento.value = data
                        } else {
                            // Example: a 404 reply keeps its raw error body text as the message,
                            // leaves data null and sets resultCode to 404.
                            mutableConsultaAgendamento.value = Response(
                                message = response.errorBody()?.string(),
                                resultCode = response.code()
                            )
                        }
                    } catch (e: Exception) {
                        // Reached if reading the error body or building the Response throws;
                        // result code 0 marks a local failure rather than an HTTP status.
                        mutableConsultaAgendamento.value = Response(
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null,
                            resultCode = 0
                        )
                    }
                }

                // Called when no HTTP reply exists, such as a network or parsing failure; it gives
                // the same generic message and code 0 as the exception path.
                override fun onFailure(call: Call<ArrayList<NovaListaAgendamentoResponse>>, t: Throwable) {
                    mutableConsultaAgendamento.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
        }
    }

    /**
     * Sends the protocol to the cancel endpoint; the outcome, shaped like the list call's, goes to
     * cancelarAgendamentoObservables.
     */
    fun getCancelarAgendamento(protocolo: String, idServico: String) {
        RetrofitService.createService(AgendamentoApi::class.java).run {
            cancelarReagendamento(protocolo).enqueue(object : Callback<ListaAgendamentoResponse> {
                override fun onResponse(call: Call<ListaAgendamentoResponse>, response: retrofit2.Response<ListaAgendamentoResponse>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ListaAgendamentoResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableCancelarAgendamento.value = data
                        } else {
                            // The error body can be read only once, so its text is copied straight
                            // into the message here.
                            mutableCancelarAgendamento.value = Response(
                                message = response.errorBody()?.string(),
                                resultCode = response.code()
                            )
                        }
                    } catch (e: Exception) {
                        mutableCancelarAgendamento.value = Response(
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null,
                            resultCode = 0
                        )
                    }
                }

                // A cancel that never got a reply looks the same to observers as one that threw
                // locally: generic text, code 0.
                override fun onFailure(call: Call<ListaAgendamentoResponse>, t: Throwable) {
                    mutableCancelarAgendamento.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
        }
    }

    /**
     * The V4 list is built from the schedule-specific service factory, while the V4 cancel below
     * uses the general one; its result goes to consultaAgendamentoV4Observables.
     */
    fun getConsultaAgendamentoV4(cpf: String) {
        RetrofitService.createServiceSchedule(AgendamentoV4Api::class.java).run {
            fetchScheduledAppointment().enqueue(object : Callback<ArrayList<ScheduledAppointmentResponse>> {
                override fun onResponse(call: Call<ArrayList<ScheduledAppointmentResponse>>, response: retrofit2.Response<ArrayList<ScheduledAppointmentResponse>>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ArrayList<ScheduledAppointmentResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            // Example: a 200 reply with an empty JSON array gives data as an empty
                            // list, not null, so observers must check the size as well as data.
                            mutableConsultaAgendamentoV4.value = data
                        } else {
                            mutableConsultaAgendamentoV4.value = Response(
                                message = response.errorBody()?.string(),
                                resultCode = response.code()
                            )
                        }
                    } catch (e: Exception) {
                        // Same fallback as the older list call: code 0 tells observers that no
                        // usable HTTP status was available.
                        mutableConsultaAgendamentoV4.value = Response(
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null,
                            resultCode = 0
                        )
                    }
                }

                override fun onFailure(call: Call<ArrayList<ScheduledAppointmentResponse>>, t: Throwable) {
                    mutableConsultaAgendamentoV4.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
        }
    }

    /**
     * The Long id is narrowed with toInt for the endpoint, and toInt keeps only the low 32 bits,
     * so 4294967297 becomes 1.
     */
    fun getCancelarAgendamentoV4(idSchedule: Long) {
        RetrofitService.createService(AgendamentoV4Api::class.java).run {
            cancelScheduledAppointment(idSchedule.toInt()).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            // The reply body is not read on success, so data stays null and
                            // observers learn the outcome only from message and resultCode; a 204
                            // with an empty body still counts as success.
                            val data = Response<String>()
                            data.data = null
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableCancelarAgendamentoV4.value = data
                        } else {
                            // The HTTP code is kept on errors, so observers can tell a rejected
                            // cancel (for example 400) from a local failure, which uses 0.
                            mutableCancelarAgendamentoV4.value = Response(
                                message = response.errorBody()?.string(),
                                resultCode = response.code()
                            )
                        }
                    } catch (e: Exception) {
                        mutableCancelarAgendamentoV4.value = Response(
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null,
                            resultCode = 0
                        )
                    }
                }

                // Transport failures give the generic string with code 0, the same as the
                // exception path above.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableCancelarAgendamentoV4.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
        }
    }
}
