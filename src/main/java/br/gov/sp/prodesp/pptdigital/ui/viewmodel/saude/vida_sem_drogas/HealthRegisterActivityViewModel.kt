/*
 * Backs a health registration screen with three independent Retrofit requests: posting a patient,
 * looking up address data by postal code, and fetching a person record by the cpf string. Each
 * request writes its outcome into its own LiveData, and the screen reaches each LiveData through a
 * getter that creates it on first read. Every outcome (success, HTTP error, exception or network
 * failure) is wrapped in the app's Response type, so observers read data, code and message from
 * one shape. The callbacks write the backing fields directly, so the matching observable must have
 * been read before a request starts.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.BcadastroAPI
import br.gov.sp.prodesp.pptdigital.data.CepAPI
import br.gov.sp.prodesp.pptdigital.data.HealthQuizzAPI
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosCep
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Patient
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback

class HealthRegisterActivityViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * quizzRepository uses createService's default base URL, while the other two services pass
     * BaseUrl.CEP and BaseUrl.BACKEND explicitly.
     */
    private val quizzRepository = RetrofitService.createService(HealthQuizzAPI::class.java)
    private val cepRepository= RetrofitService.createService(CepAPI::class.java,BaseUrl.CEP)
    private val bCadastroRepository = RetrofitService.createService(BcadastroAPI::class.java, BaseUrl.BACKEND)

    private lateinit var mutablePacient: MutableLiveData<Response<Patient>>

    private lateinit var mutableCep: MutableLiveData<Response<ArrayList<DadosCep>>>
    private lateinit var mutableBCadastro: MutableLiveData<Response<BCadastroPFisica>>

    /**
     * The first read creates the LiveData and later reads return that same instance, so every
     * observer and every postPacient result share one object.
     */
    val pacientObservable: MutableLiveData<Response<Patient>>
        get() {
            if (!::mutablePacient.isInitialized) {
                mutablePacient = MutableLiveData()
            }
            return mutablePacient
        }

    val dadosCepObservable: MutableLiveData<Response<ArrayList<DadosCep>>>
        get() {
            if (!::mutableCep.isInitialized) {
                mutableCep = MutableLiveData()
            }
            return mutableCep
        }

    val bCadastroObservables: MutableLiveData<Response<BCadastroPFisica>>
        get() {
            if (!::mutableBCadastro.isInitialized) {
                mutableBCadastro = MutableLiveData()
            }
            return mutableBCadastro
        }

    fun postPacient(patient: Patient) {
        // The userAgent value is sent along with the patient body. The call runs asynchronously,
        // and Retrofit's Android callbacks arrive on the main thread, which setting LiveData.value
        // requires.
        val clienteCall = quizzRepository.registerPatient(LoginActivity.userAgent(),patient)
        clienteCall.enqueue(object : Callback<Patient> {
            override fun onResponse(call: Call<Patient>, response: retrofit2.Response<Patient>) {
                try {
                    // On a 2xx status, the parsed body, HTTP reason phrase and status code fill a
                    // fresh Response. The body can still be null, for example on an empty 204
                    // reply.
                    if (response.isSuccessful) {
                        mutablePacient.value = Response<Patient>().apply {
                            data = response.body()
                            message = response.message()
                            resultCode = response.code()
                        }
                    } else {
                        // On a non-2xx status, data is null, the status code is kept, and the raw
                        // error body text becomes the message, or null if there is none. Calling
                        // string() consumes that body.
                        mutablePacient.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (exception: Exception) {
                    mutablePacient.value = Response(null, 0, genericErrorResponse)
                }
            }

            // No HTTP response arrived at all, for example on a connection failure, timeout or
            // cancel. Code 0 keeps this apart from any real server status.
            override fun onFailure(call: Call<Patient>, t: Throwable) {
                mutablePacient.value = Response(null, 0, genericErrorResponse)
            }
        })
    }

    fun getDadosCep(cep: String) {
        val clienteCall = cepRepository.getDadosCep(cep)

        clienteCall.enqueue(object : Callback<ArrayList<DadosCep>> {
            override fun onResponse(call: Call<ArrayList<DadosCep>>, response: retrofit2.Response<ArrayList<DadosCep>>) {
                try {
                    if (response.isSuccessful) {
                        mutableCep.value = Response<ArrayList<DadosCep>>().apply {
                            data = response.body()
                            message = response.message()
                            resultCode = response.code()
                        }
                    } else {
                        mutableCep.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (exception: Exception) {
                    // Unlike the other two handlers, this exception path keeps the HTTP status
                    // instead of 0, so observers still see the server code.
                    mutableCep.value = Response(null,  response.code(), genericErrorResponse)
                }
            }

            override fun onFailure(call: Call<ArrayList<DadosCep>>, t: Throwable) {
                mutableCep.value = Response(null, 0, genericErrorResponse)
            }
        })
    }

    fun getBCadastro(cpf : String) {
        // The cpf string is passed as both arguments of getPessoaFisica.
        val repository = bCadastroRepository.getPessoaFisica(cpf, cpf)

        repository.enqueue(object : Callback<BCadastroPFisica> {
            override fun onResponse(call: Call<BCadastroPFisica>, response: retrofit2.Response<BCadastroPFisica>) {
                try {
                    if (response.isSuccessful) {
                        mutableBCadastro.value = Response<BCadastroPFisica>().apply {
                            data = response.body()
                            message = response.message()
                            resultCode = response.code()
                        }
                    } else {
                        mutableBCadastro.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (exception: Exception) {
                    mutableBCadastro.value = Response(null, 0, genericErrorResponse)
                }
            }

            override fun onFailure(call: Call<BCadastroPFisica>, t: Throwable) {
                mutableBCadastro.value = Response(null, 0, genericErrorResponse)
            }
        })
    }
    /**
     * The string is resolved from resources on each read, so it follows the current configuration
     * rather than caching one value.
     */
    private val genericErrorResponse: String
        get() = getApplication<Application>().resources.getString(R.string.erro_generico)
}
