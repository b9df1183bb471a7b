/*
 * Fetches a citizen's registration record, their appointment list, appointment cancellation, an
 * external scheduling lookup and scheduling restrictions through Retrofit, and publishes each
 * result through its own LiveData. Each public property creates its MutableLiveData on first read
 * and returns that same instance afterwards. Each fetch method enqueues an asynchronous call, and
 * its callback wraps the outcome in the app's Response type and sets it on the matching backing
 * field. Successful calls carry the body, the HTTP reason phrase and the status code. Non-2xx
 * replies carry null data, the status code and the raw error-body text, while local exceptions and
 * transport failures carry code 0 and the generic error string.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.cin

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.AgendamentoApi
import br.gov.sp.prodesp.pptdigital.data.CinApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.agendamento.ListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.RestricaoAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cin.ResultAgendaProdesp

import retrofit2.Call
import retrofit2.Callback

class CinViewModel(application: Application): AndroidViewModel(application) {

    /**
     * Backing field for the registration result; it is only ever assigned inside the getter below.
     */
    private lateinit var mutableBCadastro : MutableLiveData<Response<BCadastroPFisica>>
    /**
     * The callbacks write to the backing field directly, so this property must be read (normally
     * by observing it) before the getBCadastro response arrives. Otherwise the lateinit field is
     * still unset when the callback runs.
     */
    val consultaBCadastroObservables: MutableLiveData<Response<BCadastroPFisica>>
        get(){
            if (!::mutableBCadastro.isInitialized) {
                mutableBCadastro =
                    MutableLiveData()
            }
            return mutableBCadastro
        }

    /**
     * Holds the appointment list produced by getConsultaAgendamento; it follows the same
     * lazy-creation rule as the registration field.
     */
    private lateinit var mutableConsultaAgendamento : MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>>
    val consultaAgendamentoObservables: MutableLiveData<Response<ArrayList<NovaListaAgendamentoResponse>>>
        get(){
            if (!::mutableConsultaAgendamento.isInitialized) {
                mutableConsultaAgendamento =
                    MutableLiveData()
            }
            return mutableConsultaAgendamento
        }

    /**
     * Receives the outcome of getCancelarAgendamento; the property below must be read before that
     * call completes.
     */
    private lateinit var mutableCancelarAgendamento : MutableLiveData<Response<ListaAgendamentoResponse>>
    val cancelarAgendamentoObservables: MutableLiveData<Response<ListaAgendamentoResponse>>
        get(){
            if (!::mutableCancelarAgendamento.isInitialized) {
                mutableCancelarAgendamento =
                    MutableLiveData()
            }
            return mutableCancelarAgendamento
        }

    /**
     * Receives the outcome of getAgendarProdesp, which goes through the gateway client rather than
     * the default one.
     */
    private lateinit var mutableAgendarProdesp : MutableLiveData<Response<ResultAgendaProdesp>>
    val agendarProdespObservables: MutableLiveData<Response<ResultAgendaProdesp>>
        get(){
            if (!::mutableAgendarProdesp.isInitialized) {
                mutableAgendarProdesp =
                    MutableLiveData()
            }
            return mutableAgendarProdesp
        }

    /**
     * Holds the restriction data from getRestricoes; it is created on first read like the other
     * fields.
     */
    private lateinit var mutableConstraints : MutableLiveData<Response<RestricaoAgendamentoResponse>>
    val constraintsObservables: MutableLiveData<Response<RestricaoAgendamentoResponse>>
        get(){
            if (!::mutableConstraints.isInitialized) {
                mutableConstraints =
                    MutableLiveData()
            }
            return mutableConstraints
        }

    /**
     * Looks up the logged-in user's registration record and posts the wrapped result to
     * consultaBCadastroObservables.
     */
    fun getBCadastro(){
        var service = RetrofitService.createService(CinApi::class.java)
        // The stored user's cpf is sent as both arguments. If getUser() returns null, the !!
        // throws in the caller's thread before anything is enqueued.
        service.getBCadastro(
            LoginDao(getApplication()).getUser()!!.cpf,
            LoginDao(getApplication()).getUser()!!.cpf).enqueue(object : Callback<BCadastroPFisica>{
            override fun onResponse(call: Call<BCadastroPFisica>,
                                    response: retrofit2.Response<BCadastroPFisica>)
            {
                try {
                    // isSuccessful is true only for 2xx status codes, so any other code takes the
                    // error branch.
                    if(response.isSuccessful){
                        var mResponse = Response<BCadastroPFisica>()
                        // The body can be null even on success, for example a 204 reply, so
                        // observers must check data as well as resultCode.
                        mResponse?.data = response.body()
                        mResponse?.message = response.message()
                        mResponse?.resultCode = response.code()
                        mutableBCadastro.value = mResponse
                    } else {
                        // string() consumes the error body stream, so it can be read only once. A
                        // 400 reply with a JSON error becomes Response(null, 400, that JSON text).
                        var mResponse = Response<BCadastroPFisica>(null, response.code(), response.errorBody()?.string())
                        mutableBCadastro.value = mResponse
                    }
                } catch (e: Exception){
                    // Code 0 marks an error raised here, such as a failure reading the error body,
                    // rather than a status from the server.
                    mutableBCadastro.value = Response<BCadastroPFisica>(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            // Runs when no usable HTTP response exists, such as a connection error or a body the
            // converter could not parse. It uses the same code 0 as the catch above, so observers
            // cannot tell the two cases apart.
            override fun onFailure(call: Call<BCadastroPFisica>, t: Throwable) {
                mutableBCadastro.value = Response<BCadastroPFisica>(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Requests the appointment list and posts it to consultaAgendamentoObservables, using the same
     * three-way wrapping as getBCadastro.
     */
    fun getConsultaAgendamento(idCidadao: String){
        var service = RetrofitService.createService(AgendamentoApi::class.java)
        service.consultaAgendamentos()
            .enqueue(object : Callback<ArrayList<NovaListaAgendamentoResponse>>{
                override fun onResponse(call: Call<ArrayList<NovaListaAgendamentoResponse>>,
                                        response: retrofit2.Response<ArrayList<NovaListaAgendamentoResponse>>
                )
                {
                    try {
                        if(response.isSuccessful){
                            var mResponse = Response<ArrayList<NovaListaAgendamentoResponse>>()
                            // An empty list and a null body are distinct results here; only a
                            // non-null list means the server returned one.
                            mResponse?.data = response.body()
                            mResponse?.message = response.message()
                            mResponse?.resultCode = response.code()
                            mutableConsultaAgendamento.value = mResponse
                        } else {
                            var mResponse = Response<ArrayList<NovaListaAgendamentoResponse>>(null, response.code(), response.errorBody()?.string())
                            mutableConsultaAgendamento.value = mResponse
                        }
                    } catch (e: Exception){
                        // Setting value requires the main thread, so this relies on the callbacks
                        // being delivered there.
                        mutableConsultaAgendamento.value = Response<ArrayList<NovaListaAgendamentoResponse>>(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<ArrayList<NovaListaAgendamentoResponse>>, t: Throwable) {
                    mutableConsultaAgendamento.value = Response<ArrayList<NovaListaAgendamentoResponse>>(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Sends the protocol number to the cancellation endpoint and posts the reply to
     * cancelarAgendamentoObservables.
     */
    fun getCancelarAgendamento(protocolo: String, idServico: String){
        var service = RetrofitService.createService(AgendamentoApi::class.java)
        service.cancelarReagendamento(protocolo)
            .enqueue(object : Callback<ListaAgendamentoResponse>{
                override fun onResponse(call: Call<ListaAgendamentoResponse>,
                                        response: retrofit2.Response<ListaAgendamentoResponse>
                )
                {
                    try {
                        if(response.isSuccessful){
                            var mResponse = Response<ListaAgendamentoResponse>()
                            mResponse?.data = response.body()
                            mResponse?.message = response.message()
                            mResponse?.resultCode = response.code()
                            mutableCancelarAgendamento.value = mResponse
                        } else {
                            // The server's error text reaches the observer unchanged as the
                            // message, so any parsing of it happens on the observer side.
                            var mResponse = Response<ListaAgendamentoResponse>(null, response.code(), response.errorBody()?.string())
                            mutableCancelarAgendamento.value = mResponse
                        }
                    } catch (e: Exception){
                        mutableCancelarAgendamento.value = Response<ListaAgendamentoResponse>(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<ListaAgendamentoResponse>, t: Throwable) {
                    mutableCancelarAgendamento.value = Response<ListaAgendamentoResponse>(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Uses the client built by createServiceGateway instead of createService, and passes the given
     * cpf rather than the stored user's.
     */
    fun getAgendarProdesp(cpf: String){
        RetrofitService.createServiceGateway(CinApi::class.java).getProdesp(cpf)
            .enqueue(object: Callback<ResultAgendaProdesp?>{
                // The callback is typed with a nullable result, matching the getProdesp
                // declaration; the wrapper receives that possibly null body as its data.
                override fun onResponse(call: Call<ResultAgendaProdesp?>, response: retrofit2.Response<ResultAgendaProdesp?>) {
                    try {
                        if(response.isSuccessful){
                            var mResponse = Response<ResultAgendaProdesp>()
                            mResponse?.data = response.body()
                            mResponse?.message = response.message()
                            mResponse?.resultCode = response.code()
                            mutableAgendarProdesp.value = mResponse
                        } else {
                            var mResponse = Response<ResultAgendaProdesp>(null, response.code(), response.errorBody()?.string())
                            mutableAgendarProdesp.value = mResponse
                        }
                    } catch (e: Exception){
                        // Any exception in this handler leaves data null and resultCode 0, the
                        // same shape that onFailure produces below.
                        mutableAgendarProdesp.value = Response<ResultAgendaProdesp>(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<ResultAgendaProdesp?>, t: Throwable) {
                    mutableAgendarProdesp.value = Response<ResultAgendaProdesp>(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }

            })
    }

    /**
     * Fetches the scheduling restrictions for the given cpf and service id and posts them to
     * constraintsObservables.
     */
    fun getRestricoes(cpf: String, idServico: String){
        var service = RetrofitService.createService(AgendamentoApi::class.java)
        service.getRestricoes(cpf, idServico)
            .enqueue(object : Callback<RestricaoAgendamentoResponse>{
                override fun onResponse(call: Call<RestricaoAgendamentoResponse>,
                                        response: retrofit2.Response<RestricaoAgendamentoResponse>
                )
                {
                    try {
                        if(response.isSuccessful){
                            var mResponse = Response<RestricaoAgendamentoResponse>()
                            mResponse?.data = response.body()
                            mResponse?.message = response.message()
                            mResponse?.resultCode = response.code()
                            // Each new result replaces the previous value, so an observer sees
                            // only the latest reply.
                            mutableConstraints.value = mResponse
                        } else {
                            var mResponse = Response<RestricaoAgendamentoResponse>(null, response.code(), response.errorBody()?.string())
                            mutableConstraints.value = mResponse
                        }
                    } catch (e: Exception){
                        mutableConstraints.value = Response<RestricaoAgendamentoResponse>(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<RestricaoAgendamentoResponse>, t: Throwable) {
                    // With no HTTP status available, code 0 and the generic message are the only
                    // failure signal an observer gets.
                    mutableConstraints.value = Response<RestricaoAgendamentoResponse>(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }
}
