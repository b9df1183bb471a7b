/*
 * Exposes the mammography screens' server data to the UI as LiveData: each request method starts
 * an asynchronous Retrofit call and posts its outcome into the matching holder. Every callback
 * turns the HTTP result into the app's Response wrapper. A success carries the body, status
 * message and code. A non-2xx reply carries null data, the status code and the error body text. An
 * exception or network failure carries null data, code 0 and the generic error string. A holder's
 * accessor must be read before its request is made, because the callbacks assign the lateinit
 * fields directly.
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
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamentoRequest
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.MunicipioAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.VagaAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.info_funcionamentoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.proximoItinerarioResponse

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The Application context is used only to look up the generic error string when a call fails or
 * its handling throws.
 */
class MamografiaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each holder is created on first access through its accessor below and then keeps the latest
     * result, so observers see the last outcome again after re-subscribing.
     */
    private lateinit var mutableItinerario: MutableLiveData<Response<ArrayList<proximoItinerarioResponse>>>
    private lateinit var mutableFuncionamento: MutableLiveData<Response<info_funcionamentoResponse>>
    private lateinit var mutableVaga: MutableLiveData<Response<ArrayList<VagaAgendamento>>>
    private lateinit var mutableAgendamento: MutableLiveData<Response<DadosAgendamentoResponse>>

    private var mutablePacienteAgendamento: MutableLiveData<Response<DadosAgendamento>>? = null
    private var mutableMunicipio: MutableLiveData<Response<ArrayList<MunicipioAgendamento>>>? = null
    private lateinit var mutableCancelarAgendamento: MutableLiveData<Response<ResponseBody>>

    /**
     * Property getter with lazy creation: the isInitialized check makes repeated reads return the
     * same instance, so observers attached earlier keep receiving later results.
     */
    val itinerarioObservables: MutableLiveData<Response<ArrayList<proximoItinerarioResponse>>> get() {
        if (!::mutableItinerario.isInitialized)
            mutableItinerario =
                MutableLiveData()
        return mutableItinerario
    }

    val funcionamentoObservables: MutableLiveData<Response<info_funcionamentoResponse>> get() {
        if (!::mutableFuncionamento.isInitialized)
            mutableFuncionamento =
                MutableLiveData()
        return mutableFuncionamento
    }

    /**
     * Exposed as a function rather than a property, but follows the same create-once rule; getVaga
     * writes into the instance returned here.
     */
    fun getVagaObservables(): MutableLiveData<Response<ArrayList<VagaAgendamento>>> {
        if (!::mutableVaga.isInitialized)
            mutableVaga =
                MutableLiveData()
        return mutableVaga
    }

    /**
     * Holder filled by getAgendamento; create it through this call before starting the request.
     */
    fun getAgendamentoObservables(): MutableLiveData<Response<DadosAgendamentoResponse>> {
        if (!::mutableAgendamento.isInitialized)
            mutableAgendamento =
                MutableLiveData()
        return mutableAgendamento
    }

    /**
     * Holder filled by getCancelarAgendamento; the data is the raw response body because that
     * endpoint is read without conversion.
     */
    val cancelarAgendamentoObservables: MutableLiveData<Response<ResponseBody>> get() {
        if (!::mutableCancelarAgendamento.isInitialized)
            mutableCancelarAgendamento =
                MutableLiveData()
        return mutableCancelarAgendamento
    }

    /**
     * Fetches the itinerary list; proximo is passed through unchanged to the endpoint, and the
     * outcome lands in itinerarioObservables.
     */
    fun getItinerario(attestation: String, user_agent: String, accessToken: String, proximo: Boolean) {

        // Builds a fresh Retrofit instance on every call instead of using RetrofitService, with
        // the scalars converter registered first so String and primitive types are read as plain
        // text and other types fall through to Gson.
        val retrofit = Retrofit.Builder().baseUrl(BaseUrl.BACKEND) //Base URL
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(MamografiaApi::class.java)
        // enqueue runs the request off the main thread; on Android, Retrofit delivers these
        // callbacks on the main thread, which the direct value assignments below require.
        api.itinerario(attestation, user_agent, accessToken, proximo)
            .enqueue(object : Callback<ArrayList<proximoItinerarioResponse>> {
                override fun onResponse(
                    call: Call<ArrayList<proximoItinerarioResponse>>,
                    response: retrofit2.Response<ArrayList<proximoItinerarioResponse>>
                ) {
                    try {
                        // isSuccessful means a status code in the 200–299 range; any other code
                        // that still reached the server goes to the else branch.
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<proximoItinerarioResponse>>()
                            result.data = response.body()
                            // message() is the HTTP reason phrase, not text from the body; the
                            // parsed body, which may be null, is in data.
                            result.message = response.message()
                            result.resultCode = response.code()

                            mutableItinerario.value = result
                        } else {
                            // Built from null data, the HTTP status and the error body text. For
                            // example, a 404 with a text body yields data null, code 404 and that
                            // text. errorBody can be read only once, and a missing body gives a
                            // null message.
                            mutableItinerario.value =
                                Response(
                                    null, response.code(),
                                    response.errorBody()?.string()
                                )
                        }
                    } catch (e: Exception) {
                        // Reached when building or posting the result throws, for instance while
                        // reading the error body; code 0 marks that no usable HTTP status is
                        // reported.
                        mutableItinerario.value = Response(
                            null, 0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Called for connection errors, timeouts or a body Gson cannot parse; the
                // Throwable is dropped and the UI receives code 0 with the generic message.
                override fun onFailure(call: Call<ArrayList<proximoItinerarioResponse>>, t: Throwable) {
                    mutableItinerario.value = Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
    }

    /**
     * Same flow as getItinerario, but for the operating-information response, published through
     * funcionamentoObservables.
     */
    fun getFuncionamento(attestation: String, user_agent: String, accessToken: String) {

        // Duplicate of the builder in getItinerario; a change to the base URL or converters has to
        // be made in both places.
        val retrofit = Retrofit.Builder().baseUrl(BaseUrl.BACKEND) //Base URL
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val api = retrofit.create(MamografiaApi::class.java)
        api.funcionamento(attestation, user_agent, accessToken)
            .enqueue(object : Callback<info_funcionamentoResponse> {
                override fun onResponse(
                    call: Call<info_funcionamentoResponse>,
                    response: retrofit2.Response<info_funcionamentoResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<info_funcionamentoResponse>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()

                            mutableFuncionamento.value = result
                        } else {
                            mutableFuncionamento.value =
                                Response(
                                    null, response.code(),
                                    response.errorBody()?.string()
                                )
                        }
                    } catch (e: Exception) {
                        mutableFuncionamento.value = Response(
                            null, 0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<info_funcionamentoResponse>, t: Throwable) {
                    mutableFuncionamento.value = Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
    }

    /**
     * Queries open slots for the given CPF, municipality and neighbourhood through the shared
     * RetrofitService factory, so any client settings there apply here but not to the two calls
     * above.
     */
    fun getVaga(cpf: String, municipio: String, bairro: String) {
        val api = RetrofitService.createService(MamografiaApi::class.java);

        api.getAgendamentoVagas(cpf, municipio, bairro)
            .enqueue(object : Callback<ArrayList<VagaAgendamento>> {
                override fun onResponse(
                    call: Call<ArrayList<VagaAgendamento>>,
                    response: retrofit2.Response<ArrayList<VagaAgendamento>>
                ) {
                    try {
                        // An empty successful body gives data null with the success code, so
                        // observers must check data as well as resultCode.
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<VagaAgendamento>>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()

                            mutableVaga.value = result
                        } else {
                            // The error branch keeps the server's status, such as 400 or 500,
                            // letting the screen tell rejected input apart from the code-0 network
                            // case.
                            mutableVaga.value =
                                Response(
                                    null, response.code(),
                                    response.errorBody()?.string()
                                )
                        }
                    } catch (e: Exception) {
                        mutableVaga.value = Response(
                            null, 0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<ArrayList<VagaAgendamento>>, t: Throwable) {
                    mutableVaga.value = Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
    }

    /**
     * Despite the get prefix, this submits a booking by posting the request object; the server's
     * confirmation is published to getAgendamentoObservables.
     */
    fun getAgendamento(dadosAgendamento: DadosAgendamentoRequest) {
        val api = RetrofitService.createService(MamografiaApi::class.java);

        // Each call sends a new request with no guard against repeats, so a double tap in the UI
        // can post the same booking twice.
        api.postRegistraAgendamento(dadosAgendamento)
            .enqueue(object : Callback<DadosAgendamentoResponse> {
                override fun onResponse(
                    call: Call<DadosAgendamentoResponse>,
                    response: retrofit2.Response<DadosAgendamentoResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            // Fully qualified name of the same wrapper used elsewhere, written out
                            // here to avoid confusion with retrofit2.Response.
                            val result =
                                br.gov.sp.prodesp.pptdigital.model.Response<DadosAgendamentoResponse>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()

                            mutableAgendamento.value = result
                        } else {
                            mutableAgendamento.value =
                                Response(
                                    null, response.code(),
                                    response.errorBody()?.string()
                                )
                        }
                    } catch (e: Exception) {
                        mutableAgendamento.value = Response(
                            null, 0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<DadosAgendamentoResponse>, t: Throwable) {
                    mutableAgendamento.value = Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
    }

    /**
     * Sends the delete request for the booking identified by CPF, booking code and time code; the
     * outcome goes to cancelarAgendamentoObservables.
     */
    fun getCancelarAgendamento(
        cpf: String, codAgend: String,
        codHora: String) {

        val api = RetrofitService.createService(MamografiaApi::class.java);

        // The ResponseBody type keeps the raw bytes unparsed, so success depends only on the
        // status code, not on the body's content.
        api.deleteAgendamento(cpf, codAgend, codHora)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<ResponseBody>()
                            // The ResponseBody is stored in the holder unread, so any observer
                            // that reads it consumes the stream and must close it.
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()

                            mutableCancelarAgendamento.value = result
                        } else {
                            // As in the other error branches, the error text is read here on the
                            // main thread while the callback is running.
                            mutableCancelarAgendamento.value =
                                Response(
                                    null, response.code(),
                                    response.errorBody()?.string()
                                )
                        }
                    } catch (e: Exception) {
                        mutableCancelarAgendamento.value = Response(
                            null, 0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Any transport failure on cancellation gives the same code-0 generic message, so
                // the UI cannot tell whether the server received the delete.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableCancelarAgendamento.value = Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
    }
}
