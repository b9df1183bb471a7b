/*
 * Runs the remote calls behind a mammography registration screen. Each public fetch method builds
 * a Retrofit service, enqueues one asynchronous request and, in its callback, publishes a Response
 * wrapper into one of six LiveData holders. Screens get a holder through its lazy getter and
 * observe it. The callbacks write to the lateinit backing field directly, so the matching getter
 * must run before its fetch method, or the callback hits an uninitialized property. Successes
 * carry the body, HTTP reason phrase and code; server errors carry error text and code; transport
 * failures carry a generic localized message with result code 0.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.MamografiaApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPaciente
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPacienteRequest

import okhttp3.ResponseBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps one LiveData per request kind, so each request's latest outcome outlives configuration
 * changes along with the ViewModel and is replaced by the next call of the same kind.
 */
class CadastroMamografiaViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Each backing field is assigned only inside its own getter; until that getter runs, any
     * callback that writes to it throws.
     */
    private lateinit var mutablePaciente: MutableLiveData<Response<DadosPaciente?>>
    private lateinit var mutableBCadastro: MutableLiveData<Response<BCadastroPFisica?>>
    private lateinit var mutableExigencias : MutableLiveData<Response<ResponseBody?>>
    private lateinit var mutableAgendamento: MutableLiveData<Response<DadosAgendamento?>>
    private lateinit var mutableCadastrar: MutableLiveData<Response<ResponseBody?>>
    private lateinit var mutableCep: MutableLiveData<Response<ArrayList<DadosCep?>?>?>

    /**
     * Creates the holder on first access and returns that same instance afterwards, so every
     * observer and every later callback share one stream.
     */
    val pacienteObservable: MutableLiveData<Response<DadosPaciente?>> get() {
        if (!::mutablePaciente.isInitialized) mutablePaciente = MutableLiveData<Response<DadosPaciente?>>()
        return mutablePaciente
    }

    val exigenciaObservable: MutableLiveData<Response<ResponseBody?>> get() {
        if (!::mutableExigencias.isInitialized) mutableExigencias = MutableLiveData<Response<ResponseBody?>>()
        return mutableExigencias
    }

    val agendamentoObservable: MutableLiveData<Response<DadosAgendamento?>> get() {
        if (!::mutableAgendamento.isInitialized) mutableAgendamento =
            MutableLiveData<Response<DadosAgendamento?>>()
        return mutableAgendamento
    }

    /**
     * Exposed as a function rather than a property, with the same lazy creation; this holder's
     * type also allows a null Response.
     */
    fun getDadosCepObservable(): MutableLiveData<Response<ArrayList<DadosCep?>?>?> {
        if (!::mutableCep.isInitialized) mutableCep = MutableLiveData<Response<ArrayList<DadosCep?>?>?>()
        return mutableCep
    }

    fun getCadastrarObservable(): MutableLiveData<Response<ResponseBody?>> {
        if (!::mutableCadastrar.isInitialized) mutableCadastrar =
            MutableLiveData<Response<ResponseBody?>>()
        return mutableCadastrar
    }

    val bCadastroObservables: MutableLiveData<Response<BCadastroPFisica?>> get() {
        if (!::mutableBCadastro.isInitialized) mutableBCadastro =
            MutableLiveData<Response<BCadastroPFisica?>>()
        return mutableBCadastro
    }


    fun getDadosCep(cep: String) {
        // Uses the CEP base URL instead of the default one the other patient calls use; a new
        // service is built on every call.
        val serviceCep = RetrofitService.createService(MamografiaApi::class.java, BaseUrl.CEP)

        serviceCep.getDadosCep(cep)
            .enqueue(object: Callback<ArrayList<DadosCep?>?> {
                override fun onResponse(
                    call: Call<ArrayList<DadosCep?>?>,
                    r: retrofit2.Response<ArrayList<DadosCep?>?>
                ) {
                    // The try guards reading the error body; if that throws, observers still
                    // receive a result carrying the HTTP code.
                    try {
                        if (r.isSuccessful) {
                            mutableCep.value = Response(
                                data = r.body(),
                                message = r.message(),
                                resultCode = r.code()
                            )
                        } else {
                            mutableCep.value = Response(
                                message = r.errorBody()?.string(),
                                resultCode = r.code()
                            )
                        }
                    } catch (e: Exception) {
                        mutableCep.value = Response(
                            message = r.errorBody()?.string(),
                            resultCode = r.code()
                        )
                    }

                }

                // Reached when no usable HTTP response arrived, such as a network error or a body
                // that failed to convert; resultCode 0 lets observers tell this apart from any
                // real status.
                override fun onFailure(call: Call<ArrayList<DadosCep?>?>, t: Throwable) {
                    mutableCep.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
    }

    fun getDadosPaciente(cpf: String) {
        val service = RetrofitService.createService(MamografiaApi::class.java)
        service.getDadosDoPaciente(cpfPaciente = cpf)
            .enqueue(object : Callback<DadosPaciente> {
                override fun onResponse(
                    call: Call<DadosPaciente>,
                    r: retrofit2.Response<DadosPaciente>
                ) {
                    // Same publish pattern as getDadosCep; body() can still be null on success and
                    // is passed on unchanged.
                    try {
                        if (r.isSuccessful) {
                            mutablePaciente.value = Response(
                                data = r.body(),
                                message = r.message(),
                                resultCode = r.code()
                            )
                        } else {
                            mutablePaciente.value = Response(
                                message = r.errorBody()?.string(),
                                resultCode = r.code()
                            )
                        }
                    } catch (e: Exception) {
                        mutablePaciente.value = Response(
                            message = r.errorBody()?.string(),
                            resultCode = r.code()
                        )
                    }

                }

                override fun onFailure(call: Call<DadosPaciente>, t: Throwable) {
                    mutablePaciente.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
    }

    fun getExigencias(cpf: String) {
        val service = RetrofitService.createService(MamografiaApi::class.java)

        // The success body is published as an unparsed ResponseBody, left for the observer to
        // read.
        service.getVerificaExigencias(cpf).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                r: retrofit2.Response<ResponseBody?>
            ) {
                // Declared outside the try so the catch can reuse text already read, because an
                // OkHttp response body can be consumed only once.
                var errorText: String? = null
                try {
                    if (r.isSuccessful) {
                        mutableExigencias.value = Response(
                            data = r.body(),
                            message = r.message(),
                            resultCode = r.code()
                        )
                    } else {
                        // Only a 400 body is turned into condition messages; if that parsing
                        // throws, the catch publishes the raw text already stored in errorText.
                        if (r.code() == 400) {
                            errorText = r.errorBody()?.string()
                            mutableExigencias.value = Response(
                                message = getExigenciaResponseMessage(errorText),
                                resultCode = r.code()
                            )
                        } else {
                            mutableExigencias.value = Response(
                                message = r.errorBody()?.string(),
                                resultCode = r.code()
                            )
                        }
                    }
                } catch (e: Exception) {
                    mutableExigencias.value = Response(
                        message = errorText ?: r.errorBody()?.string(),
                        resultCode = r.code()
                    )
                }

            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                mutableExigencias.value = Response(
                    message = getApplication<Application>().getString(R.string.erro_generico),
                    resultCode = 0
                )
            }
        })
    }

    /**
     * Builds the text shown when conditions fail. It expects an object whose "validator" member is
     * a string holding more JSON, which is parsed again on each access, with flags idade, sexo and
     * angendamento_anterior. A flag counts as true only if its text is "true" in any letter case,
     * and each false flag appends its localized message. Example: idade "false", sexo "true" and
     * angendamento_anterior "false" with ultimoAgendamento "null" gives the age text, then "|",
     * then the no-info text. A missing key throws, and the caller's catch handles it.
     */
    private fun getExigenciaResponseMessage(errorText: String?): String {
        val responseObj = errorText.let { if (it == null) null else JSONObject(it) }
        val idadeOk =
            JSONObject(responseObj?.getString("validator")).getString("idade").toBoolean()
        val sexoOk = JSONObject(responseObj?.getString("validator")).getString("sexo").toBoolean()
        val agendamentoAnteriorOk =
            JSONObject(responseObj?.getString("validator")).getString("angendamento_anterior")
                .toBoolean()

        // The "|" separator is added only between entries, so no leading or trailing separator
        // appears; if all three flags are true, the result is an empty string.
        var message = ""

        if (!idadeOk) {
            message += getApplication<Application>().getString(R.string.mammogram_conditions_not_met_age)
        }

        if (!sexoOk) {
            if (message.isNotEmpty()) message += "|"
            message += getApplication<Application>().getString(R.string.mammogram_conditions_not_met_sex)
        }

        if (!agendamentoAnteriorOk) {
            val agenda =
                JSONObject(responseObj?.getString("validator")).getString("ultimoAgendamento")
            // Taken when the value's text is "null", meaning no previous appointment details;
            // otherwise that text is itself parsed as a JSON object holding date, time and unit
            // name.
            if (agenda == "null") {
                if (message.isNotEmpty()) message += "|"
                message += getApplication<Application>().getString(R.string.mammogram_conditions_not_met_schedule_no_info)
            } else {
                // The substring calls below throw if dataAgenda is shorter than ten characters,
                // and the caller then falls back to the raw error body.
                val dataAgenda =
                    JSONObject(agenda).getString("dataAgenda")
                val horaAgenda =
                    JSONObject(agenda).getString("horaAgenda")
                val nomeUnidade =
                    JSONObject(agenda).getString("nomeUnidadeExecutante")
                if (message.isNotEmpty()) message += "|"
                // dataAgenda is expected as yyyy-MM-dd; passed as day, month, year
                message += getApplication<Application>().getString(
                    R.string.mammogram_conditions_not_met_schedule,
                    dataAgenda.substring(8, 10),
                    dataAgenda.substring(5, 7),
                    dataAgenda.substring(0, 4),
                    horaAgenda,
                    nomeUnidade
                )
            }
        }

        return message
    }

    /**
     * Same publish pattern as getDadosPaciente, feeding the agendamento holder.
     */
    fun getAgendamento(cpf: String) {
        val service = RetrofitService.createService(MamografiaApi::class.java)
        service.getAgendamentosPaciente(cpf)
            .enqueue(object: Callback<DadosAgendamento> {
                override fun onResponse(
                    call: Call<DadosAgendamento>,
                    r: retrofit2.Response<DadosAgendamento>
                ) {
                    try {
                        if (r.isSuccessful) {
                            mutableAgendamento.value = Response(
                                data = r.body(),
                                message = r.message(),
                                resultCode = r.code()
                            )
                        } else {
                            mutableAgendamento.value = Response(
                                message = r.errorBody()?.string(),
                                resultCode = r.code()
                            )
                        }
                    } catch (e: Exception) {
                        mutableAgendamento.value = Response(
                            message = r.errorBody()?.string(),
                            resultCode = r.code()
                        )
                    }

                }

                override fun onFailure(call: Call<DadosAgendamento>, t: Throwable) {
                    mutableAgendamento.value = Response (
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
    }

    /**
     * Sends the registration request; a success publishes the raw body, while errors are reduced
     * to a single readable message.
     */
    fun postCadastrar(dadosPaciente: DadosPacienteRequest) {
        val cadastrarPacienteService = RetrofitService.createService(MamografiaApi::class.java)
        cadastrarPacienteService.postCadastroPaciente(dadosPaciente)
            .enqueue(object: Callback<okhttp3.ResponseBody?> {
                override fun onResponse(
                    call: Call<ResponseBody?>,
                    r: retrofit2.Response<ResponseBody?>
                ) {
                    var errorText: String? = null
                    try {
                        if (r.isSuccessful) {
                            mutableCadastrar.value = Response(
                                data = r.body(),
                                message = r.message(),
                                resultCode = r.code()
                            )

                        } else {
                            // Error bodies are expected as JSON with a "messages" array.
                            // getJSONArray throws if the key is missing or is not an array, and
                            // malformed JSON throws too; in both cases the catch publishes the raw
                            // text saved here.
                            errorText = r.errorBody()?.string()
                            val responseObj = errorText.let { if (it == null) null else JSONObject(it) }
                            val messageJSON: JSONArray? = responseObj?.getJSONArray("messages")
                            val message = if (messageJSON != null) {
                                // isNull is also true for an index past the end, so an empty array
                                // falls back to the raw error text.
                                if (!messageJSON.isNull(0)) {
                                    messageJSON[0]
                                } else {
                                    errorText
                                }
                            } else {
                                errorText
                            }

                            // toString turns a non-string first entry, such as a number or an
                            // object, into its JSON text.
                            mutableCadastrar.value = Response(
                                message = message.toString(),
                                resultCode = r.code()
                            )


                        }
                    } catch (e: Exception) {
                        mutableCadastrar.value = Response(
                            message = errorText ?: r.errorBody()?.string(),
                            resultCode = r.code(),
                        )
                    }



                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableCadastrar.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }
            })
    }
    /**
     * Uses the BACKEND base URL and passes the CPF for both parameters of getPessoaFisica.
     */
    fun getBCadastro(cpf: String) {
        val bCadastroService = RetrofitService.createService(MamografiaApi::class.java, BaseUrl.BACKEND)

        bCadastroService.getPessoaFisica(cpf, cpf)
            .enqueue(object: Callback<BCadastroPFisica?> {
                override fun onResponse(
                    call: Call<BCadastroPFisica?>,
                    r: retrofit2.Response<BCadastroPFisica?>
                ) {
                    try {
                        if (r.isSuccessful) {
                            mutableBCadastro.value = Response(
                                data = r.body(),
                                message = r.message(),
                                resultCode = r.code()
                            )
                        } else {
                            mutableBCadastro.value = Response(message = r.errorBody()?.string(), resultCode = r.code())
                        }
                    } catch (e: Exception) {
                        // Unlike the other handlers, an exception here reports the generic message
                        // with code 0, the same shape as a transport failure, so the HTTP code is
                        // not passed on.
                        mutableBCadastro.value = Response(message = getApplication<Application>().resources.getString(R.string.erro_generico), resultCode = 0)
                    }
                }

                override fun onFailure(call: Call<BCadastroPFisica?>, t: Throwable) {
                    mutableBCadastro.value = Response(
                        message = getApplication<Application>().getString(R.string.erro_generico),
                        resultCode = 0
                    )
                }

            })
    }
}
