/*
 * Wraps five asynchronous Retrofit calls (questionnaire fetch, answers post, patient post, CEP
 * lookup and person record lookup) and publishes each outcome into its own LiveData as a Response
 * holding data, result code and message. Each public method builds a service, enqueues one call
 * and, from the callback, writes a success, an HTTP error or a failure into the matching backing
 * field. The backing fields are lateinit and are created only by their observable getters, while
 * the callbacks assign them directly, so a caller must read the matching observable before
 * starting the request. Failures and exceptions collapse into a localized generic error text from
 * getGenericErrorResponse.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.VidaSemAlcoolApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Assessment
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Pacient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.QuestionnaireAnswers
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.QuestionnaireQuestions
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.RetrofitService
import retrofit2.Call
import retrofit2.Callback

class VidaSemAlcoolViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each backing field stays uninitialized until its observable getter runs, and it holds only
     * the latest result of its request type.
     */
    private lateinit var mutableQuestionnaire: MutableLiveData<Response<QuestionnaireQuestions>>
    private lateinit var mutableAssessment: MutableLiveData<Response<Assessment>>
    private lateinit var mutablePacient: MutableLiveData<Response<Pacient>>
    private lateinit var mutableCep: MutableLiveData<Response<ArrayList<DadosCep>>>
    private lateinit var mutableBCadastro: MutableLiveData<Response<BCadastroPFisica>>

    companion object {
        // Sent as the single argument of the service's getQuestionnaire on every call.
        private const val VIDA_SEM_ALCOOL_API_ID = "1"
    }

    /**
     * Creates the LiveData on the first read and returns that same instance afterwards, so
     * observers registered early receive later results; because it is exposed as MutableLiveData,
     * callers can also set values on it.
     */
    val questionnaireObservable: MutableLiveData<Response<QuestionnaireQuestions>> get() {
        if (!::mutableQuestionnaire.isInitialized) {
            mutableQuestionnaire = MutableLiveData()
        }
        return mutableQuestionnaire
    }

    /**
     * Same lazy creation as questionnaireObservable; it receives postAnswers results.
     */
    val assessmentObservable: MutableLiveData<Response<Assessment>> get() {
        if (!::mutableAssessment.isInitialized) {
            mutableAssessment = MutableLiveData()
        }
        return mutableAssessment
    }

    /**
     * Same lazy creation; it receives postPacient results.
     */
    val pacientObservable: MutableLiveData<Response<Pacient>> get() {
        if (!::mutablePacient.isInitialized) {
            mutablePacient = MutableLiveData()
        }
        return mutablePacient
    }

    /**
     * Same lazy creation; a successful CEP lookup delivers a list, which may hold several DadosCep
     * entries or none.
     */
    val dadosCepObservable: MutableLiveData<Response<ArrayList<DadosCep>>> get() {
        if (!::mutableCep.isInitialized) {
            mutableCep = MutableLiveData()
        }
        return mutableCep
    }

    /**
     * Same lazy creation; it receives getBCadastro results.
     */
    val bCadastroObservables: MutableLiveData<Response<BCadastroPFisica>> get() {
        if (!::mutableBCadastro.isInitialized) {
            mutableBCadastro = MutableLiveData()
        }
        return mutableBCadastro
    }

    /**
     * Nothing is returned; callers observe questionnaireObservable. Each call builds a fresh
     * service and request, so repeated calls each post their own result, in completion order.
     */
    fun getQuestionnaire() {
        // A new service is created for every call, and nothing in this class cancels earlier or
        // in-flight calls, not even when the ViewModel is cleared.
        val apiService = RetrofitService.createService(
            VidaSemAlcoolApi::class.java
        )
        val call = apiService.getQuestionnaire(VIDA_SEM_ALCOOL_API_ID)
        // Retrofit on Android runs enqueue callbacks on the main thread, which is why the
        // callbacks can assign LiveData.value directly instead of using postValue.
        call.enqueue(object : Callback<QuestionnaireQuestions> {
            override fun onResponse(call: Call<QuestionnaireQuestions>, response: retrofit2.Response<QuestionnaireQuestions>) {
                try {
                    // isSuccessful means a 2xx code, but body() can still be null, for example on
                    // a 204 with no content, so data may be null on success.
                    if (response.isSuccessful) {
                        val result = Response<QuestionnaireQuestions>()
                        result.data = response.body()
                        // message() is the HTTP status reason phrase, not text taken from the
                        // body.
                        result.message = response.message()
                        result.resultCode = response.code()
                        mutableQuestionnaire.value = result
                    } else {
                        // For a non-2xx reply such as 404, this yields data null, resultCode 404
                        // and the raw error body text as the message, or a null message when there
                        // is no error body.
                        val errorResponse = Response<QuestionnaireQuestions>(
                            null,
                            response.code(),
                            response.errorBody()?.string())
                        mutableQuestionnaire.value = errorResponse
                    }
                } catch (e: Exception) {
                    mutableQuestionnaire.value =
                        Response(
                            null, 0,
                            getGenericErrorResponse()
                        )
                }
            }

            // Called when no HTTP response exists, as on a network or conversion failure; the
            // Throwable is discarded, so observers see only code 0 and the generic text.
            override fun onFailure(call: Call<QuestionnaireQuestions>, t: Throwable) {
                mutableQuestionnaire.value =
                    Response(
                        null, 0,
                        getGenericErrorResponse()
                    )
            }
        })
    }

    /**
     * Result is delivered through assessmentObservable, with the same success, error and
     * failure mapping as getQuestionnaire.
     */
    fun postAnswers(answers: QuestionnaireAnswers) {
        val apiService = RetrofitService.createService(VidaSemAlcoolApi::class.java)
        // The service's converter serializes answers as the request body.
        val call = apiService.postAnswers(answers)
        call.enqueue(object : Callback<Assessment> {
            override fun onResponse(call: Call<Assessment>, response: retrofit2.Response<Assessment>) {
                try {
                    if (response.isSuccessful) {
                        val result = Response<Assessment>()
                        result.data = response.body()
                        result.message = response.message()
                        result.resultCode = response.code()
                        // On success, data is the Assessment returned by the server in the body.
                        mutableAssessment.value = result
                    } else {
                        val errorResponse = Response<Assessment>(
                            null,
                            response.code(),
                            response.errorBody()?.string())
                        mutableAssessment.value = errorResponse
                    }
                } catch (e: Exception) {
                    mutableAssessment.value =
                        Response(
                            null, 0,
                            getGenericErrorResponse()
                        )
                }
            }

            // Reports code 0 just like the catch in onResponse, so observers cannot tell a network
            // failure from an exception raised while handling a response.
            override fun onFailure(call: Call<Assessment>, t: Throwable) {
                mutableAssessment.value =
                    Response(
                        null, 0,
                        getGenericErrorResponse()
                    )
            }
        })
    }

    /**
     * Result is delivered through pacientObservable; data holds the Pacient from the response
     * body, not the argument.
     */
    fun postPacient(pacient: Pacient) {
        val apiService = RetrofitService.createService(VidaSemAlcoolApi::class.java)
        // The pacient argument is sent as the request body and is not stored here.
        val call = apiService.postPacient(pacient)
        call.enqueue(object : Callback<Pacient> {
            override fun onResponse(call: Call<Pacient>, response: retrofit2.Response<Pacient>) {
                try {
                    if (response.isSuccessful) {
                        val result = Response<Pacient>()
                        result.data = response.body()
                        result.message = response.message()
                        result.resultCode = response.code()
                        mutablePacient.value = result
                    } else {
                        val errorResponse = Response<Pacient>(
                            null,
                            response.code(),
                            response.errorBody()?.string())
                        mutablePacient.value = errorResponse
                    }
                } catch (e: Exception) {
                    mutablePacient.value =
                        Response(
                            null, 0,
                            getGenericErrorResponse()
                        )
                }
            }

            override fun onFailure(call: Call<Pacient>, t: Throwable) {
                mutablePacient.value =
                    Response(
                        null, 0,
                        getGenericErrorResponse()
                    )
            }
        })
    }

    /**
     * Uses the CEP base URL instead of the default one; the result goes to
     * dadosCepObservable.
     */
    fun getDadosCep(cep: String) {
        // The second argument replaces the default base URL used by getQuestionnaire, postAnswers
        // and postPacient.
        val apiService = RetrofitService.createService(
            VidaSemAlcoolApi::class.java,
            BaseUrl.CEP
        )
        val call = apiService.getDadosCep(cep)
        call.enqueue(object : Callback<ArrayList<DadosCep>> {
            override fun onResponse(
                call: Call<ArrayList<DadosCep>>,
                response: retrofit2.Response<ArrayList<DadosCep>>
            ) {
                try {
                    if (response.isSuccessful) {
                        val result = Response<ArrayList<DadosCep>>()
                        result.data = response.body()
                        result.message = response.message()
                        result.resultCode = response.code()
                        mutableCep.value = result
                    } else {
                        val errorResponse = Response<ArrayList<DadosCep>>(
                            null,
                            response.code(),
                            response.errorBody()?.string())
                        mutableCep.value = errorResponse
                    }
                } catch (e: Exception) {
                    // Unlike the other methods, this catch keeps the HTTP code: a 500 whose error
                    // body fails to read is reported as resultCode 500 with the generic message.
                    mutableCep.value =
                        Response(
                            null,
                            response.code(),
                            getGenericErrorResponse()
                        )
                }
            }

            // Failure here still uses 0, so for CEP lookups code 0 means only that no HTTP
            // response arrived.
            override fun onFailure(call: Call<ArrayList<DadosCep>>, t: Throwable) {
                mutableCep.value =
                    Response(
                        null, 0,
                        getGenericErrorResponse()
                    )
            }
        })
    }

    /**
     * Uses the backend base URL; the result goes to bCadastroObservables.
     */
    fun getBCadastro(cpf: String) {
        val apiService = RetrofitService.createService(
            VidaSemAlcoolApi::class.java,
            BaseUrl.BACKEND
        )
        val call = apiService.getPessoaFisica(cpf, cpf)
        call.enqueue(object : Callback<BCadastroPFisica> {
            // The success, error and exception mapping matches getQuestionnaire, including code 0
            // in the catch.
            override fun onResponse(call: Call<BCadastroPFisica>, response: retrofit2.Response<BCadastroPFisica>) {
                try {
                    if (response.isSuccessful) {
                        val result = Response<BCadastroPFisica>()
                        result.data = response.body()
                        result.message = response.message()
                        result.resultCode = response.code()
                        mutableBCadastro.value = result
                    } else {
                        val errorResponse = Response<BCadastroPFisica>(
                            null,
                            response.code(),
                            response.errorBody()?.string())
                        mutableBCadastro.value = errorResponse
                    }
                } catch (e: Exception) {
                    mutableBCadastro.value =
                        Response(
                            null, 0,
                            getGenericErrorResponse()
                        )
                }
            }

            override fun onFailure(call: Call<BCadastroPFisica>, t: Throwable) {
                mutableBCadastro.value =
                    Response(
                        null, 0,
                        getGenericErrorResponse()
                    )
            }
        })
    }

    /**
     * Reads R.string.erro_generico through the Application context, so a late callback does not
     * depend on any Activity still being alive.
     */
    private fun getGenericErrorResponse(): String {
        return getApplication<Application>().resources.getString(R.string.erro_generico)
    }

}
