/*
 * Loads the lookup lists for the Vida Sem Nicotina screens (regiões, zonas, municípios, bairros),
 * the localidades matching those filters and the questionnaire, and submits the answers, all
 * through Retrofit calls on SaudeApi. Each endpoint has a pair: a getter that lazily creates and
 * returns its LiveData, and a fetch method that enqueues the call and publishes one wrapped
 * Response into that LiveData. The getter must be read before its fetch method runs, because the
 * callbacks write straight into the lateinit field. Every outcome becomes a Response: the HTTP
 * code with body or error text, or resultCode 0 with a generic message when no usable response
 * came back.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.SaudeApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.LocalidadeResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostaBody
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostasResponse
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.RetrofitService

import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps no state besides the seven LiveData holders; the Application from AndroidViewModel is used
 * only to read the generic error string from resources.
 */
class VidaSemNicotinaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each of these lateinit fields is assigned only inside its matching getter; reading one
     * before that getter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mutableMunicipios: MutableLiveData<Response<ArrayList<String>>>
    private lateinit var mutableBairros: MutableLiveData<Response<ArrayList<String>>>
    private lateinit var mutableQuetionarios: MutableLiveData<Response<ArrayList<QuestionarioResponse>>>
    private lateinit var mutableRegioes: MutableLiveData<Response<ArrayList<String>>>
    private lateinit var mutableLocalidade: MutableLiveData<Response<ArrayList<LocalidadeResponse>>>
    private lateinit var mutableZona: MutableLiveData<Response<ArrayList<String>>>
    private lateinit var mutableEnvioQuetionarios: MutableLiveData<Response<RespostasResponse>>

    /**
     * Creates the LiveData on first access and returns the same instance afterwards, so an
     * observer attached before getLocalidade receives the later result. The type is
     * MutableLiveData, so callers could also set values on it.
     */
    val localidadeObservables: MutableLiveData<Response<ArrayList<LocalidadeResponse>>> get() {
        if(!::mutableLocalidade.isInitialized){
            mutableLocalidade = MutableLiveData()
        }
        return mutableLocalidade
    }

    /**
     * Publishes the localidades matching all four filters to localidadeObservables, which must
     * have been read first. Each call produces exactly one new value there: success, HTTP error or
     * failure.
     */
    fun getLocalidade(regiao: String, zona: String, municipio: String, bairro: String) {
        // A new service instance is built on every call, pointed at the Vida Sem Nicotina base
        // URL.
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        val callback = retrofitService.localidade(regiao, zona,  bairro, municipio)
        // enqueue runs the request off the caller's thread; on Android, Retrofit delivers these
        // callbacks on the main thread, which is why the plain value setter is used rather than
        // postValue.
        callback.enqueue(object : Callback<ArrayList<LocalidadeResponse>> {
            override fun onFailure(
                call: Call<ArrayList<LocalidadeResponse>>,
                t: Throwable
            ) {
                // Reached when no HTTP response could be used, for example no connection or a body
                // that failed to convert. resultCode 0 marks this case apart from any real HTTP
                // status.
                mutableLocalidade.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<LocalidadeResponse>>,
                response: retrofit2.Response<ArrayList<LocalidadeResponse>>
            ) {
                try {
                    // isSuccessful covers codes 200 to 299. A 204 with no content gives data =
                    // null and resultCode 204, so observers must handle a null list on success.
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<LocalidadeResponse>>()
                        responseData.data = response.body()
                        // message holds the HTTP reason phrase, such as "OK" for a 200.
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        mutableLocalidade.value = responseData
                    } else {
                        // For a non-2xx reply, data stays unset and errorString carries the raw
                        // error body text, or null when there is none. A 404 therefore arrives as
                        // resultCode 404 with the server's body text.
                        val responseData = Response<ArrayList<LocalidadeResponse>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        mutableLocalidade.value = responseData
                    }
                } catch (e: Exception) {
                    // Anything thrown while building the result, such as an IOException from
                    // reading the error body, is reported in the same shape as onFailure.
                    mutableLocalidade.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Same lazy creation as the other getters; geZona writes into the instance returned here.
     */
    val zonaObservables: MutableLiveData<Response<ArrayList<String>>> get() {
        if(!::mutableZona.isInitialized){
            mutableZona = MutableLiveData()
        }
        return mutableZona
    }

    /**
     * Follows the same pattern as getLocalidade and reports to the zona LiveData.
     * zonaObservables must have been called first.
     */
    fun geZona(regiao: String) {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // Zonas are filtered by regiao alone.
        val callback = retrofitService.zona(regiao)
        callback.enqueue(object : Callback<ArrayList<String>> {
            override fun onFailure(
                call: Call<ArrayList<String>>,
                t: Throwable
            ) {
                // Network or conversion failure: code 0 plus the localized generic error.
                mutableZona.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<String>>,
                response: retrofit2.Response<ArrayList<String>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<String>>()
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        // The LiveData keeps only the latest value. If geZona is called for two
                        // regiões in a row, whichever response arrives last replaces the other,
                        // whatever the order of the calls.
                        mutableZona.value = responseData
                    } else {
                        val responseData = Response<ArrayList<String>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        mutableZona.value = responseData
                    }
                } catch (e: Exception) {
                    mutableZona.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Created on first access; getRegioes publishes into this instance.
     */
    val regioesObservables: MutableLiveData<Response<ArrayList<String>>> get() {
        if(!::mutableRegioes.isInitialized){
            mutableRegioes = MutableLiveData()
        }
        return mutableRegioes
    }

    /**
     * Takes no filter and reports to the regioes LiveData. regioesObservables must have been
     * called first.
     */
    fun getRegioes() {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // The regiões request has no parameters, so repeated calls return the same list unless the
        // server changes.
        val callback = retrofitService.regioes()
        callback.enqueue(object : Callback<ArrayList<String>> {
            override fun onFailure(
                call: Call<ArrayList<String>>,
                t: Throwable
            ) {
                // resultCode 0 tells observers that no HTTP status exists for this failure.
                mutableRegioes.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<String>>,
                response: retrofit2.Response<ArrayList<String>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<String>>()
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        // data may be null on a 2xx reply with an empty body.
                        mutableRegioes.value = responseData
                    } else {
                        val responseData = Response<ArrayList<String>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        mutableRegioes.value = responseData
                    }
                } catch (e: Exception) {
                    // Catches exceptions raised while unpacking the response, including reading
                    // the error body.
                    mutableRegioes.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Lazily created; getMunicipios writes into it.
     */
    val municipiosObservables: MutableLiveData<Response<ArrayList<String>>> get() {
        if(!::mutableMunicipios.isInitialized){
            mutableMunicipios = MutableLiveData()
        }
        return mutableMunicipios
    }

    /**
     * Reports the municipios for the given regiao. municipiosObservables must have been called
     * first.
     */
    fun getMunicipios(regiao: String) {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // Municípios are filtered by regiao only.
        val callback = retrofitService.municipios(regiao)
        callback.enqueue(object : Callback<ArrayList<String>> {
            override fun onFailure(
                call: Call<ArrayList<String>>,
                t: Throwable
            ) {
                // Same failure shape as the other fetch methods: code 0 and erro_generico.
                mutableMunicipios.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<String>>,
                response: retrofit2.Response<ArrayList<String>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<String>>()
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        // If the regiao changes while a request is in flight, the older response
                        // can land after the newer one and overwrite it.
                        mutableMunicipios.value = responseData
                    } else {
                        val responseData = Response<ArrayList<String>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        // A non-2xx reply keeps its status code so observers can tell HTTP errors
                        // from resultCode 0 failures.
                        mutableMunicipios.value = responseData
                    }
                } catch (e: Exception) {
                    mutableMunicipios.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Lazily created; getBairros publishes into it.
     */
    val bairrosObservables: MutableLiveData<Response<ArrayList<String>>> get() {
        if(!::mutableBairros.isInitialized){
            mutableBairros = MutableLiveData()
        }
        return mutableBairros
    }

    /**
     * Reports the bairros for the given filters. bairrosObservables must have been called
     * first.
     */
    fun getBairros(regiao: String, zona: String, municipio: String) {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // Bairros depend on regiao, zona and municipio together, so a change in any of them needs
        // a new call.
        val callback = retrofitService.bairros(regiao, zona,  municipio)
        callback.enqueue(object : Callback<ArrayList<String>> {
            override fun onFailure(
                call: Call<ArrayList<String>>,
                t: Throwable
            ) {
                // Connection or conversion failure reported with code 0.
                mutableBairros.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<String>>,
                response: retrofit2.Response<ArrayList<String>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<String>>()
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        mutableBairros.value = responseData
                    } else {
                        val responseData = Response<ArrayList<String>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        // errorString is the server's error body text, or null when the reply
                        // carried none.
                        mutableBairros.value = responseData
                    }
                } catch (e: Exception) {
                    mutableBairros.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Lazily created; getQuestionarios publishes into it.
     */
    val questionariosObservables: MutableLiveData<Response<ArrayList<QuestionarioResponse>>> get() {
        if(!::mutableQuetionarios.isInitialized){
            mutableQuetionarios = MutableLiveData()
        }
        return mutableQuetionarios
    }

    /**
     * Takes no filter and reports the questionnaire list. questionariosObservables must have
     * been called first.
     */
    fun getQuestionarios() {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // The questionnaire request takes no arguments.
        val callback = retrofitService.questionario()
        callback.enqueue(object : Callback<ArrayList<QuestionarioResponse>> {
            override fun onFailure(
                call: Call<ArrayList<QuestionarioResponse>>,
                t: Throwable
            ) {
                mutableQuetionarios.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<ArrayList<QuestionarioResponse>>,
                response: retrofit2.Response<ArrayList<QuestionarioResponse>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<ArrayList<QuestionarioResponse>>()
                        // The question list; null if the 2xx reply had no body.
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        mutableQuetionarios.value = responseData
                    } else {
                        val responseData = Response<ArrayList<QuestionarioResponse>>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        mutableQuetionarios.value = responseData
                    }
                } catch (e: Exception) {
                    // Exceptions while reading the response are turned into the generic error.
                    mutableQuetionarios.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }

    /**
     * Lazily created; each getEnvioQuestionarios call produces one value here.
     */
    val envioQuestionariosObservables: MutableLiveData<Response<RespostasResponse>> get() {
        if(!::mutableEnvioQuetionarios.isInitialized){
            mutableEnvioQuetionarios = MutableLiveData()
        }
        return mutableEnvioQuetionarios
    }

    /**
     * Sends the answers once per call with no retry, so a new attempt means calling this again.
     * envioQuestionariosObservables must have been called first.
     */
    fun getEnvioQuestionarios(body: RespostaBody) {
        val retrofitService = RetrofitService.createService(SaudeApi::class.java,BaseUrl.VIDA_SEM_NICOTINA_URL)


        // The answers in body are sent as-is; each invocation enqueues one separate request.
        val callback = retrofitService.envioQuestionario(body)
        callback.enqueue(object : Callback<RespostasResponse> {
            override fun onFailure(
                call: Call<RespostasResponse>,
                t: Throwable
            ) {
                // A failed send leaves no partial result, only code 0 and the generic message.
                mutableEnvioQuetionarios.value = Response(
                    resultCode = 0,
                    errorString = getApplication<Application>().getString(R.string.erro_generico)
                )
            }

            override fun onResponse(
                call: Call<RespostasResponse>,
                response: retrofit2.Response<RespostasResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val responseData = Response<RespostasResponse>()
                        responseData.data = response.body()
                        responseData.message = response.message()
                        responseData.resultCode = response.code()
                        // On success, data holds the server's RespostasResponse and resultCode its
                        // 2xx status.
                        mutableEnvioQuetionarios.value = responseData
                    } else {
                        val responseData = Response<RespostasResponse>(
                            resultCode = response.code(),
                            errorString = response.errorBody()?.string()
                        )
                        // A rejected submission reports the server's status code and error body
                        // text.
                        mutableEnvioQuetionarios.value = responseData
                    }
                } catch (e: Exception) {
                    // Also covers errors raised while reading the error body of a rejected
                    // submission.
                    mutableEnvioQuetionarios.value = Response(
                        resultCode = 0,
                        errorString = getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }
        })
    }
}
