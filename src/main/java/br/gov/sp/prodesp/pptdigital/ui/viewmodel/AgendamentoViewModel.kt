/*
 * Runs the appointment-scheduling HTTP requests for the screens and publishes each outcome through
 * its own LiveData. Every request has a lazily created MutableLiveData behind a getter and a
 * method that builds a Retrofit service, enqueues one call and, in the callback, wraps the result
 * in the app's Response with data, resultCode and message. AgendamentoApi serves the older
 * endpoints; AgendamentoV4Api serves the station, date, time, reserve, schedule and release calls.
 * The callbacks assign the lateinit backing field directly, so a caller must read the matching
 * observable before starting the request. Non-2xx replies, exceptions while unpacking and
 * transport failures are all turned into Response values rather than thrown to observers.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.AgendamentoApi
import br.gov.sp.prodesp.pptdigital.data.AgendamentoV4Api
import br.gov.sp.prodesp.pptdigital.model.Response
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
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReleaseScheduleRequest
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeRequest
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleBody
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceDateResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceStation
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceTime
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica

import com.google.gson.Gson

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

/**
 * The state is only the LiveData holders below; the Application from AndroidViewModel is used to
 * read the generic error string and to build LoginDao. The request methods do not depend on each
 * other, so any order between them, such as dates before times or reserve before schedule, is left
 * to the caller.
 */
class AgendamentoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each holder keeps the latest result of one request and is lateinit, so it exists only after
     * its getter below has been read. Every request method writes only its own holder, so
     * different calls never overwrite each other, while repeated calls of the same method replace
     * the earlier value and the last response to arrive wins.
     */
    private lateinit var mutableConsultaAgendamento: MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>>
    private lateinit var mutableCancelarAgendamento: MutableLiveData<Response<ListaAgendamentoResponse>>
    private lateinit var mutableListaServicos: MutableLiveData<Response<List<listarAgendaResponse>>>
    private lateinit var mutableLocalAgendamento: MutableLiveData<Response<List<localAgendamentoResponse>>>
    /**
     * This holder and the one below share a type but are filled by different requests,
     * getDiasPorLocal and getDiasPorLocalKitFamilia, so a family-kit date query never replaces the
     * plain date list.
     */
    private lateinit var mutableDiasPorLocal: MutableLiveData<Response<List<String>>>
    private lateinit var mutableDiasPorLocalKitFamilia: MutableLiveData<Response<List<String>>>
    private lateinit var mutableHorarioAgendamento: MutableLiveData<Response<List<horarioResponse>>>
    private lateinit var mutableHorarioAgendamentoFamilia: MutableLiveData<Response<KitFamiliaHorarioResponse>>
    /**
     * This holder and the one below share reservarAgendaResponse, yet getReservarAgenda fills this
     * one and getReservarHorarioFamiliaAgenda fills the next, so each reservation flow is observed
     * separately.
     */
    private lateinit var mutableReservarAgenda: MutableLiveData<Response<reservarAgendaResponse>>
    private lateinit var mutableReservarHorarioFamilia: MutableLiveData<Response<reservarAgendaResponse>>
    private lateinit var mutableCinLocalAgendamento: MutableLiveData<Response<List<CinLocalResponse>>>

    /**
     * Filled only by getBCadastro, with the registration record looked up for the logged-in user's
     * cpf.
     */
    private lateinit var mutableBCadastro: MutableLiveData<Response<BCadastroPFisica>>
    /**
     * Filled only by getRestricoes; it is the only holder that can carry parsed data alongside a
     * non-2xx code, on a 409.
     */
    private lateinit var mutableConstraints : MutableLiveData<Response<RestricaoAgendamentoResponse>>
// AGENDAMENTOS V4
    private lateinit var mutableLocalV4Agendamento: MutableLiveData<Response<ArrayList<ServiceStation>>>
    /**
     * Unlike the older date holders, the V4 date result is a single ServiceDateResponse object
     * rather than a List<String>.
     */
    private lateinit var mutableDiasPorLocalV4: MutableLiveData<Response<ServiceDateResponse>>
    private lateinit var mutableHorarioV4Agendamento: MutableLiveData<Response<ArrayList<ServiceTime>>>
    private lateinit var mutableReservarAgendaV4: MutableLiveData<Response<ScheduleResponse>>
    /**
     * Filled by getReservarHorarioAgenda and exposed as reservarAgendamentoObservables, not as
     * reservarAgendaV4Observables, which belongs to getReservarAgendaV4.
     */
    private lateinit var mutableReservarHorario: MutableLiveData<Response<ArrayList<ReserveTimeResponse>>>
    /**
     * Holds the raw OkHttp ResponseBody of getReleaseSchedule; nothing here reads it, so a
     * successful result hands observers an unread body.
     */
    private lateinit var mutableReleaseSchedule: MutableLiveData<Response<ResponseBody>>


    /**
     * Creates the holder on first access and returns the same instance afterwards, so observers
     * attached at different times share one stream; because LiveData keeps its last value, an
     * observer attached late still receives the most recent result. The type is MutableLiveData,
     * so whoever holds it can also set values. Fed by getConsultaAgendamento.
     */
    val consultaAgendamentoObservables: MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>> get() {
        if (!::mutableConsultaAgendamento.isInitialized) {
            mutableConsultaAgendamento = MutableLiveData()
        }
        return mutableConsultaAgendamento
    }

    /**
     * Fed by getCancelarAgendamento; read this before calling it so the backing field exists when
     * the callback assigns it.
     */
    val cancelarAgendamentoObservables: MutableLiveData<Response<ListaAgendamentoResponse>> get() {
        if (!::mutableCancelarAgendamento.isInitialized) {
            mutableCancelarAgendamento = MutableLiveData()
        }
        return mutableCancelarAgendamento
    }

    /**
     * Fed by getListaServicos, holding the service list returned by the older API.
     */
    val listaServicosObservables: MutableLiveData<Response<List<listarAgendaResponse>>> get() {
        if (!::mutableListaServicos.isInitialized) {
            mutableListaServicos = MutableLiveData()
        }
        return mutableListaServicos
    }

    /**
     * Fed by getLocalAgendamento with the stations of the organ id passed there.
     */
    val localAgendamentoObservables: MutableLiveData<Response<List<localAgendamentoResponse>>> get() {
        if (!::mutableLocalAgendamento.isInitialized) {
            mutableLocalAgendamento = MutableLiveData()
        }
        return mutableLocalAgendamento
    }

//AGENDAMENTOS V4
      fun getLocalV4AgendamentoObservables(): MutableLiveData<Response<ArrayList<ServiceStation>>> {
        // Declared as a function rather than a property, so Kotlin callers write
        // getLocalV4AgendamentoObservables(); it follows the same create-once rule and is fed by
        // getLocalV4Agendamento.
        if (!::mutableLocalV4Agendamento.isInitialized) {
            mutableLocalV4Agendamento = MutableLiveData()
        }
        return mutableLocalV4Agendamento
    }

    /**
     * Fed by getDiasPorLocal with the dates as plain strings exactly as the server sent them.
     */
    val diasPorLocalObservables: MutableLiveData<Response<List<String>>> get() {
        if (!::mutableDiasPorLocal.isInitialized) {
            mutableDiasPorLocal = MutableLiveData()
        }
        return mutableDiasPorLocal
    }

     /**
      * Fed by getDiasPorLocalKitFamilia only; kept apart from diasPorLocalObservables even though
      * both carry List<String>.
      */
     val diasPorLocalKitFamiliaObservables: MutableLiveData<Response<List<String>>> get() {
        if (!::mutableDiasPorLocalKitFamilia.isInitialized) {
            mutableDiasPorLocalKitFamilia = MutableLiveData()
        }
        return mutableDiasPorLocalKitFamilia
    }

     /**
      * Fed by getDiasPorLocalV4 with one ServiceDateResponse.
      */
     val diasPorLocalV4Observables: MutableLiveData<Response<ServiceDateResponse>> get() {
        if (!::mutableDiasPorLocalV4.isInitialized) {
            mutableDiasPorLocalV4 = MutableLiveData()
        }
        return mutableDiasPorLocalV4
    }

    /**
     * Fed by getHorarioAgendamento with the time slots of one date at one station.
     */
    val horarioAgendamentoObservables: MutableLiveData<Response<List<horarioResponse>>> get() {
        if (!::mutableHorarioAgendamento.isInitialized) {
            mutableHorarioAgendamento = MutableLiveData()
        }
        return mutableHorarioAgendamento
    }

    /**
     * Fed by getHorarioAgendamentoFamilia; the family query returns one KitFamiliaHorarioResponse
     * object, not a list.
     */
    val horarioAgendamentoFamiliaObservables: MutableLiveData<Response<KitFamiliaHorarioResponse>> get() {
        if (!::mutableHorarioAgendamentoFamilia.isInitialized) {
            mutableHorarioAgendamentoFamilia = MutableLiveData()
        }
        return mutableHorarioAgendamentoFamilia
    }

     /**
      * Fed by getHorarioV4Agendamento with a list of ServiceTime.
      */
     val horarioAgendamentoV4Observables: MutableLiveData<Response<ArrayList<ServiceTime>>> get() {
        if (!::mutableHorarioV4Agendamento.isInitialized) {
            mutableHorarioV4Agendamento = MutableLiveData()
        }
        return mutableHorarioV4Agendamento
    }

    /**
     * Fed by getReservarAgenda, the older single-person booking.
     */
    val reservarAgendaObservables: MutableLiveData<Response<reservarAgendaResponse>> get() {
        if (!::mutableReservarAgenda.isInitialized) {
            mutableReservarAgenda = MutableLiveData()
        }
        return mutableReservarAgenda
    }

    /**
     * Fed by getReservarHorarioFamiliaAgenda through the mutableReservarHorarioFamilia field,
     * despite the different wording of the name.
     */
    val reservarAgendamentoFamiliaObservables: MutableLiveData<Response<reservarAgendaResponse>> get() {
        if (!::mutableReservarHorarioFamilia.isInitialized) {
            mutableReservarHorarioFamilia = MutableLiveData()
        }
        return mutableReservarHorarioFamilia
    }

    /**
     * Fed by getCinLocalAgendamento with the stations returned for the given service id.
     */
    val cinLocalAgendamentoObservables: MutableLiveData<Response<List<CinLocalResponse>>> get() {
        if (!::mutableCinLocalAgendamento.isInitialized) {
            mutableCinLocalAgendamento = MutableLiveData()
        }
        return mutableCinLocalAgendamento
    }

    /**
     * Fed by getReservarHorarioAgenda, the V4 time reservation, which answers with a list of
     * ReserveTimeResponse.
     */
    val reservarAgendamentoObservables: MutableLiveData<Response<ArrayList<ReserveTimeResponse>>> get() {
        if (!::mutableReservarHorario.isInitialized) {
            mutableReservarHorario = MutableLiveData()
        }
        return mutableReservarHorario
    }

    /**
     * Fed by getReleaseSchedule; the data on success is the unread ResponseBody.
     */
    val releaseScheduleObservables: MutableLiveData<Response<ResponseBody>> get() {
        if (!::mutableReleaseSchedule.isInitialized) {
            mutableReleaseSchedule = MutableLiveData()
        }
        return mutableReleaseSchedule
    }

    /**
     * Fed by getRestricoes; on a 409 this carries the parsed restriction details together with
     * resultCode 409.
     */
    val constraintsObservables: MutableLiveData<Response<RestricaoAgendamentoResponse>> get() {
        if (!::mutableConstraints.isInitialized) {
            mutableConstraints = MutableLiveData()
        }
        return mutableConstraints
    }

    /**
     * Lists appointments through consultaAgendamentos(), called with no arguments, and publishes
     * the list to consultaAgendamentoObservables; that getter must have been read first.
     */
    fun getConsultaAgendamento(cpf: String) {
        // A service is built on every request and not kept in the ViewModel, so no client state
        // carries over from one call to the next.
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
            // enqueue returns at once and the callback runs later; both callback methods set
            // value, which LiveData only accepts on the main thread, so these callbacks rely on
            // being delivered there.
            apiService.consultaAgendamentos().enqueue(object : Callback<ArrayList<NovaListaAgendamentoResponse>> {
            override fun onResponse(
                call: Call<ArrayList<NovaListaAgendamentoResponse>>,
                response: retrofit2.Response<ArrayList<NovaListaAgendamentoResponse>>
            ) {
                // The try covers reading the error body, which OkHttp can fail with an
                // IOException, and any other exception thrown while building the result; each such
                // case ends in the catch below.
                try {
                    // isSuccessful is true for status codes 200 to 299. Example: a 204 counts as
                    // success, but Retrofit gives a null body for it, so observers get data null
                    // with resultCode 204.
                    if (response.isSuccessful) {
                        val data = Response<ArrayList<NovaListaAgendamentoResponse>>()
                        data.data = response.body()
                        // On success message is the HTTP reason phrase, while on a non-2xx reply
                        // it is the raw error body text, so observers have to read message
                        // according to resultCode.
                        data.message = response.message()
                        data.resultCode = response.code()
                        mutableConsultaAgendamento.value = data
                    } else {
                        // The positional order is data, resultCode, message. Example: a 400 whose
                        // body is {"erro":"x"} becomes data null, resultCode 400, message
                        // {"erro":"x"}. The error body is read once into a string here, so it
                        // cannot be read again later.
                        mutableConsultaAgendamento.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // resultCode 0 is used both here and in onFailure, so an exception while
                    // unpacking and a transport failure look the same to observers.
                    mutableConsultaAgendamento.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.erro_generico),
                        data = null
                    )
                }
            }

            // Retrofit calls this for I/O errors and also when converting a successful body fails,
            // so a malformed 2xx body ends here too; the Throwable is dropped and only the generic
            // string is published.
            override fun onFailure(
                call: Call<ArrayList<NovaListaAgendamentoResponse>>,
                t: Throwable
            ) {
                mutableConsultaAgendamento.value =
                    Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Asks cancelarReagendamento for the given protocolo and publishes the returned
     * ListaAgendamentoResponse to cancelarAgendamentoObservables.
     */
    fun getCancelarAgendamento(protocolo: String, idServico: String) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.cancelarReagendamento(protocolo).enqueue(object :
            Callback<ListaAgendamentoResponse> {
            override fun onResponse(
                call: Call<ListaAgendamentoResponse>,
                response: retrofit2.Response<ListaAgendamentoResponse>
            ) {
                // Same unpacking as the other requests: body with reason phrase on 2xx, error text
                // with the HTTP code otherwise, code 0 on an exception.
                try {
                    if (response.isSuccessful) {
                        val data = Response<ListaAgendamentoResponse>()
                        data.data = response.body()
                        data.message = response.message()
                        data.resultCode = response.code()
                        mutableCancelarAgendamento.value = data
                    } else {
                        mutableCancelarAgendamento.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableCancelarAgendamento.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.erro_generico),
                        data = null
                    )
                }
            }

            override fun onFailure(call: Call<ListaAgendamentoResponse>, t: Throwable) {
                mutableCancelarAgendamento.value =
                    Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Takes no parameters; the service list is published to listaServicosObservables, and a fresh
     * call replaces any list shown before.
     */
    fun getListaServicos() {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.listaServicos().enqueue(object : Callback<List<listarAgendaResponse>> {
            override fun onResponse(
                call: Call<List<listarAgendaResponse>>,
                response: retrofit2.Response<List<listarAgendaResponse>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val data = Response<List<listarAgendaResponse>>()
                        data.data = response.body()
                        data.message = response.message()
                        data.resultCode = response.code()
                        mutableListaServicos.value = data
                    } else {
                        mutableListaServicos.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableListaServicos.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.erro_generico),
                        data = null
                    )
                }
            }

            override fun onFailure(
                call: Call<List<listarAgendaResponse>>,
                t: Throwable
            ) {
                mutableListaServicos.value =
                    Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Loads the stations for idOrgao through the older API; the id is passed through unchanged.
     */
    fun getLocalAgendamento(idOrgao: Long) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.localAgendamento(idOrgao)
            .enqueue(object : Callback<List<localAgendamentoResponse>> {
                override fun onResponse(
                    call: Call<List<localAgendamentoResponse>>,
                    response: retrofit2.Response<List<localAgendamentoResponse>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<List<localAgendamentoResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableLocalAgendamento.value = data
                        } else {
                            mutableLocalAgendamento.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableLocalAgendamento.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<List<localAgendamentoResponse>>,
                    t: Throwable
                ) {
                    mutableLocalAgendamento.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

// AGENDAMENTO V4

    fun getLocalV4Agendamento(codServico: Int) {
        // Loads the V4 stations for codServico. Unlike the other requests, the error paths publish
        // an empty ArrayList instead of null data, so observers can iterate data on non-2xx,
        // exception and failure results.
        val apiService = RetrofitService.createService(AgendamentoV4Api::class.java)
        apiService.getPostosByServiceId(codServico).enqueue(object :  Callback<ArrayList<ServiceStation>> {
                override fun onResponse(call: Call<ArrayList<ServiceStation>>, response: retrofit2.Response<ArrayList<ServiceStation>> ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ArrayList<ServiceStation>>()
                            // A 2xx with no body still gives null data here, so the empty-list
                            // guarantee covers only the error paths.
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableLocalV4Agendamento.value = data
                        } else {
                            // Non-2xx: empty list, the HTTP code and the raw error body text as
                            // message.
                            mutableLocalV4Agendamento.value = Response(arrayListOf(), response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        // An exception here is reported with
                        // DesenvService.ResultCode.INTERNALSERVER.value rather than 0, while
                        // onFailure below still uses 0, so for this request the two cases can be
                        // told apart by code.
                        mutableLocalV4Agendamento.value = Response(
                            arrayListOf(),
                            DesenvService.ResultCode.INTERNALSERVER.value,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),

                            )
                    }
                }

                override fun onFailure(call: Call<ArrayList<ServiceStation>>, t: Throwable) {
                    mutableLocalV4Agendamento.value = Response(arrayListOf(), 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Requests the open dates for one organ, station and service; the three ids are sent in that
     * order and the dates come back as strings in whatever format the server uses.
     */
    fun getDiasPorLocal(idOrgao: Long, idLocal: Long, idServico: Long) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.diasPorLocal(idOrgao, idLocal, idServico)
            .enqueue(object : Callback<List<String>> {
                override fun onResponse(
                    call: Call<List<String>>,
                    response: retrofit2.Response<List<String>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<List<String>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableDiasPorLocal.value = data
                        } else {
                            mutableDiasPorLocal.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableDiasPorLocal.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<List<String>>,
                    t: Throwable
                ) {
                    mutableDiasPorLocal.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Family-kit date query: takes no organ id, and the five values are passed to
     * diasPorLocalKitFamilia in exactly this order, so callers must keep voceDependentes, soVoce
     * and qtdDependentes aligned with the parameters.
     */
    fun getDiasPorLocalKitFamilia(idLocal: Long, idServico: Long, voceDependentes: Int, soVoce: Int, qtdDependentes: Int) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.diasPorLocalKitFamilia(idLocal, idServico, voceDependentes, soVoce, qtdDependentes)
            .enqueue(object : Callback<List<String>> {
                override fun onResponse(
                    call: Call<List<String>>,
                    response: retrofit2.Response<List<String>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<List<String>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableDiasPorLocalKitFamilia.value = data
                        } else {
                            mutableDiasPorLocalKitFamilia.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableDiasPorLocalKitFamilia.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<List<String>>,
                    t: Throwable
                ) {
                    mutableDiasPorLocalKitFamilia.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * V4 date query. The defaults cover one citizen with no dependants, so getDiasPorLocalV4(10,
     * 5) sends station 10, service 5, BaseUrl.COD_ORIGEM_CANAL, 1 and 0. idServico may be null and
     * is passed on as given.
     */
    fun getDiasPorLocalV4(idLocal: Int, idServico: Int?, quantidCidadao:Int = 1, quantidDepend: Int = 0) {
        val apiService: AgendamentoV4Api = RetrofitService.createService(AgendamentoV4Api::class.java)
        // BaseUrl.COD_ORIGEM_CANAL is inserted between the service id and the two counts; callers
        // never supply it.
        apiService.getDates(idLocal, idServico, BaseUrl.COD_ORIGEM_CANAL, quantidCidadao, quantidDepend)
            .enqueue(object : Callback<ServiceDateResponse> {
                override fun onResponse(call: Call<ServiceDateResponse>,
                                        response: retrofit2.Response<ServiceDateResponse> ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ServiceDateResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableDiasPorLocalV4.value = data
                        } else {
                            // Same non-2xx shape as the older requests: null data, HTTP code, raw
                            // error text.
                            mutableDiasPorLocalV4.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (e: Exception) {
                        mutableDiasPorLocalV4.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }
                override fun onFailure(call: Call<ServiceDateResponse>, t: Throwable) {
                    mutableDiasPorLocalV4.value = Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Requests the time slots for one organ, station, service and date; the date string is sent
     * unchanged, so it must already be in the format the server expects.
     */
    fun getHorarioAgendamento(idOrgao: Long, idLocal: Long, idServico: Long, data: String) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.horario(idOrgao, idLocal, idServico, data)
            .enqueue(object : Callback<List<horarioResponse>> {
                override fun onResponse(
                    call: Call<List<horarioResponse>>,
                    response: retrofit2.Response<List<horarioResponse>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // This local data shadows the method's data parameter (the date
                            // string) inside the callback, so renaming either one must keep track
                            // of which is meant.
                            val data = Response<List<horarioResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableHorarioAgendamento.value = data
                        } else {
                            mutableHorarioAgendamento.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableHorarioAgendamento.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<List<horarioResponse>>,
                    t: Throwable
                ) {
                    mutableHorarioAgendamento.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Family-kit time query with the same three family values as getDiasPorLocalKitFamilia, here
     * after the date; the answer is one KitFamiliaHorarioResponse.
     */
    fun getHorarioAgendamentoFamilia(idLocal: Long, idServico: Long, data: String, voceDependentes: Int, soVoce: Int, qtdDependentes: Int) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.horarioFamilia(idLocal, idServico, data, voceDependentes, soVoce, qtdDependentes)
            .enqueue(object : Callback<KitFamiliaHorarioResponse> {
                override fun onResponse(
                    call: Call<KitFamiliaHorarioResponse>,
                    response: retrofit2.Response<KitFamiliaHorarioResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Shadows the date parameter data as in getHorarioAgendamento.
                            val data = Response<KitFamiliaHorarioResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableHorarioAgendamentoFamilia.value = data
                        } else {
                            mutableHorarioAgendamentoFamilia.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableHorarioAgendamentoFamilia.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<KitFamiliaHorarioResponse>,
                    t: Throwable
                ) {
                    mutableHorarioAgendamentoFamilia.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * V4 time query with the same defaults as getDiasPorLocalV4, one citizen and no dependants,
     * and the same BaseUrl.COD_ORIGEM_CANAL inserted before the counts; unlike the date query,
     * idServico cannot be null here.
     */
    fun getHorarioV4Agendamento(
        idLocal: Int, idServico: Int, dataAgenda: String, quantidCidadao: Int = 1, quantidDepend: Int = 0
    ) {
        val apiService = RetrofitService.createService(AgendamentoV4Api::class.java)
        apiService.getTime(idLocal, idServico, dataAgenda, BaseUrl.COD_ORIGEM_CANAL, quantidCidadao, quantidDepend)
            .enqueue(object : Callback<ArrayList<ServiceTime>> {
                override fun onResponse(
                    call: Call<ArrayList<ServiceTime>>,
                    response: retrofit2.Response<ArrayList<ServiceTime>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ArrayList<ServiceTime>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableHorarioV4Agendamento.value = data
                        } else {
                            // Non-2xx gives null data here, unlike getLocalV4Agendamento, which
                            // publishes an empty list.
                            mutableHorarioV4Agendamento.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableHorarioV4Agendamento.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<ArrayList<ServiceTime>>,
                    t: Throwable
                ) {
                    mutableHorarioV4Agendamento.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Sends the given booking request to reservarAgenda and publishes the result to
     * reservarAgendaObservables; the request body is used as passed.
     */
    fun getReservarAgenda(body: reservarAgendaRequest) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.reservarAgenda(body)
            .enqueue(object : Callback<reservarAgendaResponse> {
                override fun onResponse(
                    call: Call<reservarAgendaResponse>,
                    response: retrofit2.Response<reservarAgendaResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<reservarAgendaResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableReservarAgenda.value = data
                        } else {
                            mutableReservarAgenda.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableReservarAgenda.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(call: Call<reservarAgendaResponse>, t: Throwable) {
                    mutableReservarAgenda.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Loads the stations for idServico through cinLocalAgendamento and publishes them to
     * cinLocalAgendamentoObservables.
     */
    fun getCinLocalAgendamento(idServico: Int) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.cinLocalAgendamento(idServico)
            .enqueue(object : Callback<List<CinLocalResponse>> {
                override fun onResponse(
                    call: Call<List<CinLocalResponse>>,
                    response: retrofit2.Response<List<CinLocalResponse>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<List<CinLocalResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableCinLocalAgendamento.value = data
                        } else {
                            mutableCinLocalAgendamento.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableCinLocalAgendamento.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<List<CinLocalResponse>>,
                    t: Throwable
                ) {
                    mutableCinLocalAgendamento.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }


    /**
     * Same create-once getter as the others, feeding getReservarAgendaV4 below.
     */
    val reservarAgendaV4Observables: MutableLiveData<Response<ScheduleResponse>> get() {
        if (!::mutableReservarAgendaV4.isInitialized) {
            mutableReservarAgendaV4 = MutableLiveData()
        }
        return mutableReservarAgendaV4
    }

     /**
      * Posts the ScheduleBody to the V4 schedule endpoint; the ScheduleResponse goes to
      * reservarAgendaV4Observables, which must have been read before this call.
      */
     fun getReservarAgendaV4(body: ScheduleBody) {
        val apiService = RetrofitService.createService(AgendamentoV4Api::class.java)
        apiService.schedule(body).enqueue(object : Callback<ScheduleResponse> {
                override fun onResponse( call: Call<ScheduleResponse>, response: retrofit2.Response<ScheduleResponse>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ScheduleResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableReservarAgendaV4.value = data
                        } else {
                            mutableReservarAgendaV4.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableReservarAgendaV4.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                // Transport or conversion failures give code 0 and the generic message, as in the
                // other requests.
                override fun onFailure(call: Call<ScheduleResponse>, t: Throwable) {
                    mutableReservarAgendaV4.value =
                        Response(
                            null,
                            0,
                            message = getApplication<Application>().getString(R.string.erro_generico)
                        )
                }
            })
    }


    /**
     * V4 time reservation: sends the ReserveTimeRequest together with station, service and date,
     * serviceId possibly null, and publishes the list of ReserveTimeResponse to
     * reservarAgendamentoObservables.
     */
    fun getReservarHorarioAgenda(body: ReserveTimeRequest, stationId: Int, serviceId: Int?, scheduleDate: String) {
        val apiService = RetrofitService.createService(AgendamentoV4Api::class.java)
        apiService.reserve(body, stationId, serviceId, scheduleDate).enqueue(object : Callback<ArrayList<ReserveTimeResponse>> {
                override fun onResponse( call: Call<ArrayList<ReserveTimeResponse>>, response: retrofit2.Response<ArrayList<ReserveTimeResponse>>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ArrayList<ReserveTimeResponse>>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableReservarHorario.value = data
                        } else {
                            // Non-2xx keeps the HTTP code and the raw error text, so a rejected
                            // reservation can be told apart from a network failure, which has code
                            // 0.
                            mutableReservarHorario.value = Response( null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableReservarHorario.value = Response( resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico), data = null )
                    }
                }
                override fun onFailure(call: Call<ArrayList<ReserveTimeResponse>>, t: Throwable) {
                    mutableReservarHorario.value = Response( null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

//    RESERVA O HORARIO KIT FAMILIA
    fun getReservarHorarioFamiliaAgenda(body: ReservarHorarioRequest) {
        // Family-kit reservation through the older reservarHora endpoint; the result goes to
        // reservarAgendamentoFamiliaObservables via mutableReservarHorarioFamilia.
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.reservarHora( body ).enqueue(object :  Callback<reservarAgendaResponse> {
                override fun onResponse(
                    call: Call<reservarAgendaResponse>,
                    response: retrofit2.Response<reservarAgendaResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<reservarAgendaResponse>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            mutableReservarHorarioFamilia.value = data
                        } else {
                            mutableReservarHorarioFamilia.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableReservarHorarioFamilia.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure(
                    call: Call<reservarAgendaResponse>,
                    t: Throwable
                ) {
                    mutableReservarHorarioFamilia.value =
                        Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }


    /**
     * Sends the ReleaseScheduleRequest; on success the data is the ResponseBody itself, still
     * unread, so whoever observes it decides whether to read it.
     */
    fun getReleaseSchedule(body: ReleaseScheduleRequest) {
        val apiService = RetrofitService.createService(AgendamentoV4Api::class.java)
        apiService.releaseSchedule(body).enqueue(object : Callback<ResponseBody> {
                override fun onResponse( call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                    try {
                        if (response.isSuccessful) {
                            val data = Response<ResponseBody>()
                            data.data = response.body()
                            data.message = response.message()
                            data.resultCode = response.code()
                            // message is the reason phrase here as well; the body content reaches
                            // observers only through data.
                            mutableReleaseSchedule.value = data
                        } else {
                            mutableReleaseSchedule.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableReleaseSchedule.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico),
                            data = null
                        )
                    }
                }

                override fun onFailure( call: Call<ResponseBody>, t: Throwable ) {
                    mutableReleaseSchedule.value =
                        Response(
                            null,
                            0,
                            message = getApplication<Application>().getString(R.string.erro_generico)
                        )
                }
            })
    }

    val consultaBCadastroObservables: MutableLiveData<Response<BCadastroPFisica>> get() {
        if (!::mutableBCadastro.isInitialized) {
            mutableBCadastro = MutableLiveData()
        }
        return mutableBCadastro
    }

    /**
     * Looks up the registration of the logged-in user. The user!! accesses throw a
     * NullPointerException on the caller's thread when no user is stored, before any request is
     * sent, so nothing is published in that case.
     */
    fun getBCadastro() {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        // Two separate LoginDao instances are created, and the same cpf is sent as both arguments
        // of getBCadastro.
        apiService.getBCadastro(
            LoginDao(getApplication()).user!!.cpf,
            LoginDao(getApplication()).user!!.cpf
        ).enqueue(object : Callback<BCadastroPFisica> {
            override fun onResponse(
                call: Call<BCadastroPFisica>,
                response: retrofit2.Response<BCadastroPFisica>
            ) {
                try {
                    if (response.isSuccessful) {
                        val data = Response<BCadastroPFisica>()
                        data.data = response.body()
                        data.message = response.message()
                        data.resultCode = response.code()
                        // Published to consultaBCadastroObservables, with the reason phrase as
                        // message.
                        mutableBCadastro.value = data
                    } else {
                        mutableBCadastro.value =
                            Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableBCadastro.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.erro_generico),
                        data = null
                    )
                }
            }

            override fun onFailure(call: Call<BCadastroPFisica>, t: Throwable) {
                mutableBCadastro.value =
                    Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Checks the scheduling restrictions for cpf and idServico. It is the only request whose error
     * path can publish parsed data, which it does for a 409.
     */
    fun getRestricoes(cpf:String, idServico:String) {
        val apiService = RetrofitService.createService(AgendamentoApi::class.java)
        apiService.getRestricoes(cpf, idServico).enqueue(object :
            Callback<RestricaoAgendamentoResponse> {
            override fun onResponse(call: Call<RestricaoAgendamentoResponse>, response: retrofit2.Response<RestricaoAgendamentoResponse>) {
                try {
                    if (response.isSuccessful) {
                        // The named-argument form gives the same content as the three assignments
                        // used in the other requests.
                        mutableConstraints.value = Response(data = response.body(), resultCode = response.code(), message = response.message())
                    } else {
                        // 409: the restriction details come in the error body
                        if (response.code() == 409) {
                            // On 409 the restriction details are parsed from the error body, so
                            // observers get a filled RestricaoAgendamentoResponse alongside a
                            // non-2xx resultCode instead of null data. The error body is read once
                            // and the same text is used for data and message. An error body that
                            // is missing or empty makes Gson return null, so data can still be
                            // null on a 409.
                            val errorText = response.errorBody()?.string()
                            // If the error text is not valid JSON for
                            // RestricaoAgendamentoResponse, Gson throws, and the catch below
                            // replaces this with the generic code-0 result, so the 409 is lost.
                            mutableConstraints.value = Response(
                                data = Gson().fromJson(
                                    errorText,
                                    RestricaoAgendamentoResponse::class.java
                                ),
                                resultCode = response.code(),
                                message = errorText
                            )
                        } else {
                            // Any other non-2xx code is handled like the other requests: null
                            // data, HTTP code, raw error text.
                            mutableConstraints.value =
                                Response(null, response.code(), response.errorBody()?.string())
                        }
                    }
                } catch (e: Exception){
                    // An exception, including a Gson parse error on a 409, ends here with
                    // resultCode 0.
                    mutableConstraints.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.erro_generico),
                        data = null
                    )
                }
            }

            // Transport or conversion failures publish code 0 with the generic message and drop
            // the Throwable.
            override fun onFailure(call: Call<RestricaoAgendamentoResponse>, t: Throwable) {
                mutableConstraints.value =
                    Response(null, 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

}
