/*
 * Runs four Retrofit requests (mailbox messages, one message's details, a service entry from the
 * services catalogue, and cancelling a schedule) and publishes each result in its own LiveData.
 * Each observable getter lazily creates its backing field, and the matching request method writes
 * into that field from its callback, so the getter has to be read before the request is started.
 * Every callback turns its outcome into the shared Response shape in one of three ways. A 2xx
 * reply sets body, message and status code. Any other HTTP reply sets null data, the status code
 * and the error body text. A transport failure or exception sets null data, code 0 and the generic
 * error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.caixa_postal

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.AgendamentoApi
import br.gov.sp.prodesp.pptdigital.data.api.CensusApi
import br.gov.sp.prodesp.pptdigital.data.caixa_postal.CaixaPostalAPI
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.agendamento.ListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalMensagensResponse
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services

import retrofit2.Call
import retrofit2.Callback

class CaixaPostalViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing fields, one per request kind, assigned only by the getters below. A new result
     * replaces the previous value, so observers see only the latest outcome of each request kind
     * and never a history.
     */
    private lateinit var mutableCaixaPostalMensagem: MutableLiveData<Response<List<CaixaPostalMensagensResponse>>>
    private lateinit var mutablePostalDetails: MutableLiveData<Response<CaixaPostalMensagensResponse>>
    private lateinit var mutableService: MutableLiveData<Response<ArrayList<Services>>>
    private lateinit var mutableCancelSchedule: MutableLiveData<Response<ListaAgendamentoResponse>>

    //Observável das mensagens da Caixa Postal
    val caixaPostalMensagemObservables: MutableLiveData<Response<List<CaixaPostalMensagensResponse>>> get() {
        // The check makes later reads return the same LiveData instance. Creating a new one on
        // each read would leave observers attached to an object the callbacks no longer write to.
        if (!::mutableCaixaPostalMensagem.isInitialized) {
            mutableCaixaPostalMensagem = MutableLiveData<Response<List<CaixaPostalMensagensResponse>>>()
        }
        return mutableCaixaPostalMensagem
    }

    //Função retorna estado da consulta de um serviço
    val serviceObservable: MutableLiveData<Response<ArrayList<Services>>> get() {
        if (!::mutableService.isInitialized) {
            mutableService = MutableLiveData<Response<ArrayList<Services>>>()
        }
        return mutableService
    }

    //Função retorna estado do cancelamento do agendamento
    val cancelScheduleObservable: MutableLiveData<Response<ListaAgendamentoResponse>> get() {
        if (!::mutableCancelSchedule.isInitialized) {
            mutableCancelSchedule = MutableLiveData<Response<ListaAgendamentoResponse>>()
        }
        return mutableCancelSchedule
    }


    //Busca as mensagens da Caixa Postal
    fun getCaixaPostalMensagem() {

        // The API proxy is obtained on every call through createService with only the interface,
        // so this request uses the default base URL.
        val service = RetrofitService.createService(CaixaPostalAPI::class.java)

        val call = service.getMessages()

        // Retrofit on Android runs these callbacks on the main thread, so the results are
        // published with value rather than postValue. The callbacks write straight to the lateinit
        // field, so caixaPostalMensagemObservables must have run before this call, or the
        // assignment throws.
        call.enqueue(object : Callback<List<CaixaPostalMensagensResponse>> {
            // Runs when no HTTP response arrived at all, for example on a network error. The code
            // 0 tells observers this case apart from any real HTTP status, and the throwable is
            // dropped.
            override fun onFailure(
                    call: Call<List<CaixaPostalMensagensResponse>>,
                    t: Throwable
            ) {
                mutableCaixaPostalMensagem.value =
                        Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

            override fun onResponse(
                    call: Call<List<CaixaPostalMensagensResponse>>,
                    response: retrofit2.Response<List<CaixaPostalMensagensResponse>>
            ) {
                try {
                    // isSuccessful covers status codes 200 to 299. A 204 reply therefore arrives
                    // here with a null body, so on success observers still get data as null.
                    if (response.isSuccessful) {

                        val caixaPostalMensagem = Response<List<CaixaPostalMensagensResponse>>()
                        caixaPostalMensagem.data = response.body()
                        caixaPostalMensagem.message = response.message()
                        caixaPostalMensagem.resultCode = response.code()

                        mutableCaixaPostalMensagem.value = caixaPostalMensagem
                    } else {
                        // For a reply such as 404, data is null, resultCode is 404 and message is
                        // the raw error body text, or null when there is no body. Reading the body
                        // with string() consumes it and can throw, which the catch below handles.
                        mutableCaixaPostalMensagem.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Catches anything thrown while building the result, such as a failure reading
                    // the error body. It reports the same code 0 and generic message as onFailure,
                    // so observers cannot tell the two cases apart.
                    mutableCaixaPostalMensagem.value =
                            Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

        })
    }

    //Função retorna estado dos detalhes de uma mensagem
    val postalDetailsObservables: MutableLiveData<Response<CaixaPostalMensagensResponse>> get() {
        // Same lazy creation as the other getters. It keeps a single instance so that repeated
        // calls to getPostalDetails reach the same observers.
        if (!::mutablePostalDetails.isInitialized) {
            mutablePostalDetails = MutableLiveData<Response<CaixaPostalMensagensResponse>>()
        }
        return mutablePostalDetails
    }

    //Busca os detalhes de uma mensagem da Caixa Postal
    fun getPostalDetails(id: String) {

        val service = RetrofitService.createService(CaixaPostalAPI::class.java)

        // The id is passed unchanged. An empty or unknown id is only reported through whatever
        // status code the server returns, which the else branch below relays.
        val call = service.getMessageDetail(id)

        // This call has the same precondition as above: postalDetailsObservables must have run
        // first so that mutablePostalDetails is set.
        call.enqueue(object : Callback<CaixaPostalMensagensResponse> {
            // A transport failure is mapped to code 0 and the generic error string, as in the
            // message list request.
            override fun onFailure(call: Call<CaixaPostalMensagensResponse>, t: Throwable) {
                mutablePostalDetails.value =
                        Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

            override fun onResponse(
                    call: Call<CaixaPostalMensagensResponse>,
                    response: retrofit2.Response<CaixaPostalMensagensResponse>
            ) {
                try {
                    // The mapping is the same as in the message list callback, but the payload is
                    // a single message.
                    if (response.isSuccessful) {

                        val postalDetails = Response<CaixaPostalMensagensResponse>()
                        postalDetails.data = response.body()
                        postalDetails.message = response.message()
                        postalDetails.resultCode = response.code()

                        mutablePostalDetails.value = postalDetails
                    } else {
                        mutablePostalDetails.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutablePostalDetails.value =
                            Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

        })
    }

    //Busca os detalhes de um serviço na carta de serviços
    fun getService(serviceId: String) {
        // Unlike the other calls, this one targets the CARTA_SERVICOS base URL instead of the
        // default one. It also needs serviceObservable to have run first.
        val census = RetrofitService.createService(CensusApi::class.java, BaseUrl.CARTA_SERVICOS)

        // The reply is a list even though one serviceId is asked for. The list is passed on as
        // received, so it may be empty or hold several entries, and observers have to pick the
        // entry themselves.
        val call = census.serviceDetais(serviceId)

        call.enqueue(object : Callback<ArrayList<Services>> {
            // A transport failure while calling the catalogue is reported with code 0, the same as
            // a failure against the default server.
            override fun onFailure(call: Call<ArrayList<Services>>, t: Throwable) {
                mutableService.value =
                        Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

            override fun onResponse(
                    call: Call<ArrayList<Services>>,
                    response: retrofit2.Response<ArrayList<Services>>
            ) {
                try {
                    if (response.isSuccessful) {

                        // apply fills the same three fields that the other methods set with
                        // separate assignments, so every observable sees Response objects of the
                        // same shape.
                        mutableService.value = Response<ArrayList<Services>>().apply {
                            data = response.body()
                            message = response.message()
                            resultCode = response.code()
                        }
                    } else {
                        // The non-2xx reply from the catalogue server is relayed with its status
                        // code and raw error body, the same as for the default server.
                        mutableService.value =
                                Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableService.value =
                            Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

        })
    }

    //Cancelar agendamento
    fun postCancelSchedule(protocolo: String) {
        // Built without a base URL argument, so cancelling goes to the default server, unlike
        // getService.
        val service = RetrofitService.createService(AgendamentoApi::class.java)

        // Only the protocol string is sent. Any checks on whether the schedule can be cancelled
        // are left to the server and come back through the status code.
        val call = service.cancelarReagendamento(protocolo)

        // cancelScheduleObservable must have run before this call, so that
        // mutableCancelSchedule is set when a callback fires.
        call.enqueue(object : Callback<ListaAgendamentoResponse> {
            // A cancellation whose request never got a reply is reported like any other transport
            // failure, with code 0. Observers cannot tell from this whether the server acted on
            // it.
            override fun onFailure(call: Call<ListaAgendamentoResponse>, t: Throwable) {
                mutableCancelSchedule.value =
                        Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }

            override fun onResponse(
                    call: Call<ListaAgendamentoResponse>,
                    response: retrofit2.Response<ListaAgendamentoResponse>
            ) {
                try {
                    // A 2xx reply counts as a successful cancellation even if the body is null.
                    // Observers that need the updated schedule list have to check data for null.
                    if (response.isSuccessful) {

                        val cancelScheduleResponse = Response<ListaAgendamentoResponse>()
                        cancelScheduleResponse.data = response.body()
                        cancelScheduleResponse.message = response.message()
                        cancelScheduleResponse.resultCode = response.code()

                        mutableCancelSchedule.value = cancelScheduleResponse
                    } else {
                        mutableCancelSchedule.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // The generic message from the application resources also stands for any
                    // exception thrown inside the handler, again with code 0.
                    mutableCancelSchedule.value =
                            Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

        })
    }

}
