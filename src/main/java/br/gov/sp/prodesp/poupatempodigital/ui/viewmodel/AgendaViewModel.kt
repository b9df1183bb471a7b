/*
 * Exposes scheduling data to the UI in two ways: a local TbAgenda record read and written through
 * AgendaRepository, and nine lazily created MutableLiveData holders, each filled by one
 * asynchronous Retrofit call built from ServiceAgendamento and AgendaService. A caller first reads
 * an observable to create and observe its holder, then calls the matching get method; the enqueued
 * callback wraps the outcome in a Response and sets it on that holder. Success carries the body,
 * HTTP code and message; an HTTP error carries the code and a message from Utils.getServerError;
 * exceptions and transport failures carry a string resource and mostly code 0.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.AgendaService
import br.gov.sp.prodesp.poupatempodigital.data.ServiceAgendamento
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.agenda.AgendaEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.HorarioEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalAgendamento
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity
import br.gov.sp.prodesp.poupatempodigital.model.agenda.NovaAgenda
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ResultAgendamento
import br.gov.sp.prodesp.poupatempodigital.repository.AgendaRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

/**
 * As an AndroidViewModel it holds the Application, which every callback reaches through
 * getApplication() to turn string resources into error messages; the instance survives
 * configuration changes, so its holders keep their last values across them.
 */
class AgendaViewModel(application: Application) : AndroidViewModel(application){

    /**
     * Set once in init; all local TbAgenda operations go through it, and none of the network
     * fetches use it.
     */
    private val repository: AgendaRepository

    /**
     * Backing holders for the six observable properties below, each lateinit and created on first
     * read of its getter. The callbacks write to these fields directly, not through the getters,
     * so the matching getter must be read before its fetch runs; otherwise the callback's first
     * access throws UninitializedPropertyAccessException, and the catch block, which touches the
     * same field, throws again.
     */
    private lateinit var mutableLiveDataSolicitar: MutableLiveData<Response<List<NovaAgenda>>>
    private lateinit var mutableLiveLocalPorData: MutableLiveData<Response<List<String>>>
    private lateinit var mutableLiveLocalHorario: MutableLiveData<Response<List<LocalAgendamento>>>
    private lateinit var mutableLiveReservaAgenda: MutableLiveData<Response<ResultAgendamento>>
    private lateinit var mutableLiveListaAgendamento: MutableLiveData<Response<List<ListaAgendamento>>>
    private lateinit var mutableLiveCancelarAgendamento: MutableLiveData<Response<List<ListaAgendamento>>>

    /**
     * Holders for the lookups keyed by idOrgao and idLocal; they follow the same lazy-creation and
     * read-before-fetch rule as the fields above.
     */
    private lateinit var mutableLiveLocalAgendamento: MutableLiveData<Response<List<LocalEntity>>>
    private lateinit var mutableLiveDiaPorLocal: MutableLiveData<Response<List<String>>>
    private lateinit var mutableLiveHorario: MutableLiveData<Response<List<HorarioEntity>>>

    /**
     * Public and without an initializer; reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tbAgenda: TbAgenda

    /**
     * Runs once per ViewModel instance; the Application is passed, not an Activity, so the
     * repository is handed a context that lives as long as the process.
     */
    init {
        this.repository = AgendaRepository.getInstance(application)
    }

    /**
     * No backing field: every read calls repository.getAgenda() again, so a screen should keep and
     * observe the instance it got once rather than reading this property repeatedly.
     */
    val agenda: LiveData<TbAgenda>
        get() {
        return repository.getAgenda()
    }

    /**
     * Forwards to the repository and returns its Long result unchanged; whether the write blocks
     * the calling thread is decided by AgendaRepository.
     */
    fun save(tbAgenda: TbAgenda):Long {
        return repository.save(tbAgenda)
    }

    fun update(tbAgenda: TbAgenda) {
        repository.update(tbAgenda)
    }

    /**
     * Clears local records only; the network holders are untouched and keep their last values.
     */
    fun deleteAll() {
        repository.deleteAll()
    }

    /**
     * Lazily creates the holder that getDadosAgenda fills. Its type is MutableLiveData rather than
     * LiveData, so observers can also set values on it.
     */
    val agendaObservable: MutableLiveData<Response<List<NovaAgenda>>>
        get() {
        // The ::field.isInitialized check makes this lazy: the first read creates an empty holder
        // and later reads return the same instance, so an observer attached now sees every value a
        // later getDadosAgenda call sets.
        if (!::mutableLiveDataSolicitar.isInitialized) {
            mutableLiveDataSolicitar = MutableLiveData<Response<List<NovaAgenda>>>()
        }
        return mutableLiveDataSolicitar
    }

    /**
     * Holder filled by getLocalData; same lazy rule as agendaObservable.
     */
    val localPorDataObservable: MutableLiveData<Response<List<String>>>
        get() {
        if (!::mutableLiveLocalPorData.isInitialized) {
            mutableLiveLocalPorData = MutableLiveData<Response<List<String>>>()
        }
        return mutableLiveLocalPorData
    }

    /**
     * Holder filled by getLocalHorario.
     */
    val localHorarioObservable: MutableLiveData<Response<List<LocalAgendamento>>>
        get() {
        if (!::mutableLiveLocalHorario.isInitialized) {
            mutableLiveLocalHorario = MutableLiveData<Response<List<LocalAgendamento>>>()
        }
        return mutableLiveLocalHorario
    }

    /**
     * Holder filled by getReservaAgenda; unlike the others it carries a single ResultAgendamento
     * rather than a list.
     */
    val reservaAgendaObservable: MutableLiveData<Response<ResultAgendamento>>
        get() {
        if (!::mutableLiveReservaAgenda.isInitialized) {
            mutableLiveReservaAgenda = MutableLiveData<Response<ResultAgendamento>>()
        }
        return mutableLiveReservaAgenda
    }

    /**
     * Holder filled by getListaAgendamento.
     */
    val listaAgendamentoObservable: MutableLiveData<Response<List<ListaAgendamento>>>
        get() {
        if (!::mutableLiveListaAgendamento.isInitialized) {
            mutableLiveListaAgendamento = MutableLiveData<Response<List<ListaAgendamento>>>()
        }
        return mutableLiveListaAgendamento
    }

    /**
     * Holder filled by getCancelarAgendamento; it has the same type as listaAgendamentoObservable
     * but is a separate instance, so a cancel result never reaches observers of the list holder.
     */
    val cancelarAgendamentoObservable: MutableLiveData<Response<List<ListaAgendamento>>>
        get() {
        if (!::mutableLiveCancelarAgendamento.isInitialized) {
            mutableLiveCancelarAgendamento = MutableLiveData<Response<List<ListaAgendamento>>>()
        }
        return mutableLiveCancelarAgendamento
    }

    /**
     * Declared as a function rather than a property, so callers write
     * getLocalAgendamentoObservable(); it still lazily creates the holder that getLocalAgendamento
     * fills.
     */
    fun getLocalAgendamentoObservable(): MutableLiveData<Response<List<LocalEntity>>> {
        if (!::mutableLiveLocalAgendamento.isInitialized) {
            mutableLiveLocalAgendamento = MutableLiveData<Response<List<LocalEntity>>>()
        }
        return mutableLiveLocalAgendamento
    }

    /**
     * Holder filled by getDiaPorLocal; getLocalData fills a different holder of the same type.
     */
    val diaPorLocalObservable: MutableLiveData<Response<List<String>>>
        get() {
        if (!::mutableLiveDiaPorLocal.isInitialized) {
            mutableLiveDiaPorLocal = MutableLiveData<Response<List<String>>>()
        }
        return mutableLiveDiaPorLocal
    }

    /**
     * Holder filled by getHorario.
     */
    val horarioObservable: MutableLiveData<Response<List<HorarioEntity>>>
        get() {
        if (!::mutableLiveHorario.isInitialized) {
            mutableLiveHorario = MutableLiveData<Response<List<HorarioEntity>>>()
        }
        return mutableLiveHorario
    }

    /**
     * Fetches through listarAgenda and publishes to mutableLiveDataSolicitar. It returns at once
     * and the result arrives later on the holder; calling again while a request is in flight
     * enqueues a second one, and whichever reply arrives last overwrites the other.
     */
    fun getDadosAgenda(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String
    ) {
        // A new service is created on every call. The first argument is the literal "Android/ppt/"
        // followed by Constantes.versionCode, so a version code of 57 gives "Android/ppt/57";
        // every fetch below builds it the same way. Arguments are positional, so their order must
        // match the AgendaService declaration.
        ServiceAgendamento.createService(AgendaService::class.java)
            .listarAgenda("Android/ppt/" + Constantes.versionCode,
                attestation, accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<NovaAgenda>> {
                // Retrofit calls onResponse for any HTTP reply, including 4xx and 5xx, so
                // isSuccessful (codes 200 to 299) decides between the data branch and the error
                // branch.
                override fun onResponse(
                    call: Call<List<NovaAgenda>>,
                    response: retrofit2.Response<List<NovaAgenda>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Built with the no-argument constructor and apply. data is
                            // response.body(), which can be null on a successful reply with an
                            // empty body, such as a 204, and message is the HTTP reason phrase,
                            // not text from the server's body.
                            val res = Response<List<NovaAgenda>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            // Assigning value, unlike postValue, must happen on the main thread
                            // and notifies active observers at once; LiveData keeps the value, so
                            // an observer attached later still receives this last result.
                            mutableLiveDataSolicitar.value = res
                        } else {
                            // The error Response leaves data unset. errorBody()?.string() reads
                            // the body once, and getServerError receives null when there is no
                            // error body; an exception while reading it lands in the catch below.
                            mutableLiveDataSolicitar.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Any exception while building or setting the response ends here with
                        // resultCode 0 and the server-connection message, so by code alone
                        // observers cannot tell it from a transport failure.
                        mutableLiveDataSolicitar.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                // Called when no usable HTTP reply was obtained, such as no connectivity, a
                // timeout or a body that could not be converted; the Throwable is dropped. Only
                // this fetch reports msg_erro_internet here; every other fetch reports
                // msg_erro_conexao_servidor on failure.
                override fun onFailure(call: Call<List<NovaAgenda>>, t: Throwable) {
                    mutableLiveDataSolicitar.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_internet)
                    )

                }
            })
    }

    /**
     * Queries diasPorData with a service id and start and end strings, publishing to
     * mutableLiveLocalPorData. The date strings are sent as given; no format is checked here.
     */
    fun getLocalData(attestation: String,
                     accessToken: String,
                     idAtt: String,
                     idCid: String,
                     idServico:Long,
                     dataInicio:String,
                     dataFim:String) {
        // The argument order differs from this method's parameters: idServico, dataInicio and
        // dataFim come between attestation and accessToken. Swapping dataInicio and dataFim would
        // still compile, since both are String.
        ServiceAgendamento.createService(AgendaService::class.java)
            .diasPorData("Android/ppt/" + Constantes.versionCode, attestation,idServico,dataInicio,dataFim,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<String>> {
                override fun onResponse(
                    call: Call<List<String>>,
                    response: retrofit2.Response<List<String>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<String>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveLocalPorData.value = res
                        } else {
                            mutableLiveLocalPorData.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        mutableLiveLocalPorData.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<String>>, t: Throwable) {
                    mutableLiveLocalPorData.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Queries localHorario for one service and one date string, publishing a
     * List<LocalAgendamento> to mutableLiveLocalHorario.
     */
    fun getLocalHorario(attestation: String,
                        accessToken: String,
                        idAtt: String,
                        idCid: String,
                        idServico:Long,
                        data:String) {
        ServiceAgendamento.createService(AgendaService::class.java)
            .localHorario("Android/ppt/" + Constantes.versionCode, attestation,idServico,data,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<LocalAgendamento>> {
                override fun onResponse(
                    call: Call<List<LocalAgendamento>>,
                    response: retrofit2.Response<List<LocalAgendamento>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<LocalAgendamento>>().apply {
                                // this.data is needed because inside apply the String parameter
                                // data would take precedence over the Response property, and
                                // assigning to a parameter does not compile.
                                this.data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveLocalHorario.value = res
                        } else {
                            mutableLiveLocalHorario.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        mutableLiveLocalHorario.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<LocalAgendamento>>, t: Throwable) {
                    mutableLiveLocalHorario.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Sends an AgendaEntity through reservarAgenda and publishes a single ResultAgendamento; the
     * callback type is the nullable ResultAgendamento?, matching a body that may be absent.
     */
    fun getReservaAgenda(attestation: String,
                         accessToken: String,
                         idAtt: String,
                         idCid: String,
                         agenda:AgendaEntity) {
        ServiceAgendamento.createService(AgendaService::class.java)
            .reservarAgenda("Android/ppt/" + Constantes.versionCode, attestation, agenda,accessToken, idAtt, idCid)
            .enqueue(object : Callback<ResultAgendamento?> {
                override fun onResponse(
                    call: Call<ResultAgendamento?>,
                    response: retrofit2.Response<ResultAgendamento?>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Uses the named-argument constructor instead of apply but fills the
                            // same three fields as the list fetches.
                            mutableLiveReservaAgenda.value = Response(resultCode = response.code(), data = response.body(),message = response.message())

                        } else {
                            mutableLiveReservaAgenda.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        mutableLiveReservaAgenda.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }

                override fun onFailure(call: Call<ResultAgendamento?>, t: Throwable) {
                    mutableLiveReservaAgenda.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            })
    }

    /**
     * Fetches the list for idCidadao via listaAgendamentos and publishes it to
     * mutableLiveListaAgendamento; idCid and idCidadao are separate arguments, and both are sent.
     */
    fun getListaAgendamento(attestation: String,
                            accessToken: String,
                            idAtt: String,
                            idCid: String,
                            idCidadao:String) {
        ServiceAgendamento.createService(AgendaService::class.java)
            .listaAgendamentos("Android/ppt/" + Constantes.versionCode, attestation,idCidadao,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<ListaAgendamento>> {
                override fun onResponse(
                    call: Call<List<ListaAgendamento>>,
                    response: retrofit2.Response<List<ListaAgendamento>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<ListaAgendamento>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveListaAgendamento.value = res
                        } else {
                            mutableLiveListaAgendamento.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // This catch keeps response.code() instead of 0, so an exception after a
                        // successful reply arrives with code 200 and the connection-error message;
                        // getCancelarAgendamento and getLocalAgendamento do the same, so observers
                        // of these three holders should check data or message, not only the code.
                        mutableLiveListaAgendamento.value = Response(
                            resultCode = response.code(),
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<ListaAgendamento>>, t: Throwable) {
                    mutableLiveListaAgendamento.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Cancels idAgenda for idCidadao and publishes the returned list to
     * mutableLiveCancelarAgendamento, not to the list holder; a screen that shows the list must
     * read it from cancelarAgendamentoObservable or call getListaAgendamento again.
     */
    fun getCancelarAgendamento(attestation: String,
                               accessToken: String,
                               idAtt: String,
                               idCid: String,
                               idCidadao:String,
                               idAgenda:String) {
        // idAgenda is passed before idCidadao, the reverse of this method's parameter order; both
        // are String, so a swap at either site compiles and sends the identifiers in the wrong
        // places.
        ServiceAgendamento.createService(AgendaService::class.java)
            .cancelarAgendamento("Android/ppt/" + Constantes.versionCode, attestation,idAgenda,idCidadao,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<ListaAgendamento>> {
                override fun onResponse(
                    call: Call<List<ListaAgendamento>>,
                    response: retrofit2.Response<List<ListaAgendamento>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<ListaAgendamento>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveCancelarAgendamento.value = res
                        } else {
                            mutableLiveCancelarAgendamento.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        mutableLiveCancelarAgendamento.value = Response(
                            resultCode = response.code(),
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<ListaAgendamento>>, t: Throwable) {
                    mutableLiveCancelarAgendamento.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Looks up LocalEntity entries for one idOrgao and publishes them to
     * mutableLiveLocalAgendamento, whose holder is read through getLocalAgendamentoObservable().
     */
    fun getLocalAgendamento(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        idOrgao:Long) {
        ServiceAgendamento.createService(AgendaService::class.java)
            .localAgendamento("Android/ppt/" + Constantes.versionCode, attestation,idOrgao, accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<LocalEntity>> {
                override fun onResponse(
                    call: Call<List<LocalEntity>>,
                    response: retrofit2.Response<List<LocalEntity>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<LocalEntity>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveLocalAgendamento.value = res
                        } else {
                            mutableLiveLocalAgendamento.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                            mutableLiveLocalAgendamento.value = Response(
                            resultCode = response.code(),
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<LocalEntity>>, t: Throwable) {
                    mutableLiveLocalAgendamento.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Fetches day strings for one idServico at one idOrgao and idLocal via diasPorLocal,
     * publishing to mutableLiveDiaPorLocal.
     */
    fun getDiaPorLocal(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        idServico:Long,
        idOrgao:Long,
        idLocal:Long
    ) {
        // The service receives idOrgao, idLocal and idServico in that order, not the order of the
        // parameters above; all three are Long, so a misordering compiles without warning. For
        // example, idServico = 3, idOrgao = 1, idLocal = 2 are sent as 1, 2, 3.
        ServiceAgendamento.createService(AgendaService::class.java)
            .diasPorLocal("Android/ppt/" + Constantes.versionCode, attestation,idOrgao,idLocal,idServico,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<String>> {
                override fun onResponse(
                    call: Call<List<String>>,
                    response: retrofit2.Response<List<String>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<String>>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveDiaPorLocal.value = res
                        } else {
                            mutableLiveDiaPorLocal.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // The exception path here uses code 0, as do getDadosAgenda, getLocalData,
                        // getLocalHorario, getReservaAgenda and getHorario.
                        mutableLiveDiaPorLocal.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                override fun onFailure(call: Call<List<String>>, t: Throwable) {
                    mutableLiveDiaPorLocal.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }

    /**
     * Fetches HorarioEntity entries for one idOrgao, idLocal, idServico and date string via
     * horario, publishing them to mutableLiveHorario.
     */
    fun getHorario(attestation: String,
                   accessToken: String,
                   idAtt: String,
                   idCid: String,
                   idOrgao:Long,
                   idLocal:Long,
                   idServico:Long,
                   data:String) {
        ServiceAgendamento.createService(AgendaService::class.java)
            .horario("Android/ppt/" + Constantes.versionCode, attestation,idOrgao,idLocal,idServico,data,accessToken, idAtt, idCid)
            .enqueue(object : Callback<List<HorarioEntity>> {
                override fun onResponse(
                    call: Call<List<HorarioEntity>>,
                    response: retrofit2.Response<List<HorarioEntity>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val res = Response<List<HorarioEntity>>().apply {
                                // this.data again keeps the String parameter data from shadowing
                                // the Response property inside apply.
                                this.data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                            mutableLiveHorario.value = res
                        } else {
                            mutableLiveHorario.value = Response(
                                resultCode = response.code(),
                                message = Utils.getServerError(
                                    getApplication(),
                                    response.errorBody()?.string()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        mutableLiveHorario.value = Response(
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                        )
                    }
                }
                // A transport or conversion failure yields code 0 and no data; observers can tell
                // this from an HTTP error by resultCode, since a received HTTP reply always
                // carries a nonzero status.
                override fun onFailure(call: Call<List<HorarioEntity>>, t: Throwable) {
                    mutableLiveHorario.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )

                }
            })
    }


}
