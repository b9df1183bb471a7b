/*
 * Exposes results of four remote notification requests to the Android UI, each through its own
 * MutableLiveData: one returns a list of Notificacao, one a Long, and two return no body. A caller
 * first obtains the LiveData from the matching get…Observable method, which creates it lazily,
 * observes it, and then starts the request. Each request builds a service with ServiceNotificacao,
 * enqueues it asynchronously with Retrofit and wraps the outcome in the app's Response type. A
 * successful HTTP status yields body, code and message. A non-success status yields code and
 * message only. An exception while handling the reply, or a transport failure, yields the
 * localized server-connection error string.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.NotificacaoService
import br.gov.sp.prodesp.poupatempodigital.data.ServiceNotificacao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback

class NotificacaoViewModel(application: Application) : AndroidViewModel(application){
    /**
     * The four holders are lateinit and are assigned only by their get…Observable methods, so the
     * callbacks below can write to them only after that getter has run.
     */
    private lateinit var mutableLiveMensagens : MutableLiveData<Response<ArrayList<Notificacao>>>
    private lateinit var mutableLiveMensagensNaoLida : MutableLiveData<Response<Long>>
    private lateinit var mutableLiveMensagensMarcarLido : MutableLiveData<Response<Void>>
    private lateinit var mutableLiveMensagensDelete : MutableLiveData<Response<Void>>



    /**
     * Creates the holder on first call and returns the same instance afterwards. Observers
     * attached before getMensagens completes then receive its result. The three getters below
     * follow the same pattern for their own fields.
     */
    fun getMensagensObservable(): MutableLiveData<Response<ArrayList<Notificacao>>> {
        if (!::mutableLiveMensagens.isInitialized) {
            mutableLiveMensagens = MutableLiveData()
        }
        return mutableLiveMensagens
    }


    fun getMensagensNaoLidaObservable(): MutableLiveData<Response<Long>> {
        if (!::mutableLiveMensagensNaoLida.isInitialized) {
            mutableLiveMensagensNaoLida = MutableLiveData()
        }
        return mutableLiveMensagensNaoLida
    }

    fun getMensagensMarcarLidoObservable(): MutableLiveData<Response<Void>> {
        if (!::mutableLiveMensagensMarcarLido.isInitialized) {
            mutableLiveMensagensMarcarLido = MutableLiveData()
        }
        return mutableLiveMensagensMarcarLido
    }


    fun getMensagensDeleteObservable(): MutableLiveData<Response<Void>> {
        if (!::mutableLiveMensagensDelete.isInitialized) {
            mutableLiveMensagensDelete = MutableLiveData()
        }
        return mutableLiveMensagensDelete
    }

    /**
     * Returns immediately; the outcome arrives later through mutableLiveMensagens. Call
     * getMensagensObservable first, because the callback assigns that lateinit field.
     */
    fun getMensagens(cpf: String, accessToken: String) {

        // A new service instance is created on every request rather than kept in the ViewModel.
        val service = ServiceNotificacao.createService(NotificacaoService::class.java)

        val call = service.mensagens(cpf, accessToken)

        // enqueue runs the call asynchronously, and exactly one of onResponse or onFailure reports
        // its result.
        call.enqueue(object : Callback<ArrayList<Notificacao>> {
            override fun onResponse(
                call: Call<ArrayList<Notificacao>>,
                response: retrofit2.Response<ArrayList<Notificacao>>
            ) {
                try {
                    if (response.isSuccessful) {
                        // The new local shadows the Retrofit response. Inside its own initializer
                        // the name still refers to the outer Retrofit object, so body, code and
                        // message come from the HTTP reply.
                        val response = Response<ArrayList<Notificacao>>(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                        mutableLiveMensagens.value = response
                    } else {
                        // For a non-success status such as 404, the holder receives
                        // Response(resultCode = 404, message = the HTTP reason text), with no body
                        // argument passed.
                        mutableLiveMensagens.value = Response(
                            resultCode = response.code(),
                            message = response.message()
                        )
                    }

                } catch (e: Exception) {
                    // Any exception in the branches above still reports the real HTTP code, but it
                    // replaces the server message with the app's connection-error string.
                    mutableLiveMensagens.value = Response(
                        resultCode = response.code(),
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            override fun onFailure(call: Call<ArrayList<Notificacao>>, t: Throwable) {
                // resultCode 0 marks a failure with no HTTP reply, such as no network or a
                // timeout, which keeps it distinct from any real status code.
                mutableLiveMensagens.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )
            }

        })
    }


    /**
     * Same flow as getMensagens, but the reply body is a Long, and status is passed through to the
     * service unchanged. Results go to mutableLiveMensagensNaoLida, so
     * getMensagensNaoLidaObservable must be called beforehand.
     */
    fun getMensagensNaoLida(cpf: String, status: String, accessToken: String) {

        val service = ServiceNotificacao.createService(NotificacaoService::class.java)

        val call = service.mensagensNaoLida(cpf, status, accessToken)

        call.enqueue(object : Callback<Long> {
            override fun onResponse(call: Call<Long>, response: retrofit2.Response<Long>) {
                try {
                    if (response.isSuccessful) {
                        // As in getMensagens, the arguments read the outer Retrofit response, not
                        // this new local.
                        val response = Response<Long>(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                        mutableLiveMensagensNaoLida.value = response
                    } else {
                        mutableLiveMensagensNaoLida.value = Response(
                            resultCode = response.code(),
                            message = response.message()
                        )
                    }

                } catch (e: Exception) {
                    // Keeps the HTTP code but substitutes the localized connection-error message.
                    mutableLiveMensagensNaoLida.value = Response(
                        resultCode = response.code(),
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            override fun onFailure(call: Call<Long>, t: Throwable) {
                // Code 0 signals that no HTTP response was received.
                mutableLiveMensagensNaoLida.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )
            }

        })
    }

    /**
     * Sends one message identifier. Success carries a Void body, so observers should rely on
     * resultCode rather than the body. Results go to mutableLiveMensagensMarcarLido, which
     * getMensagensMarcarLidoObservable must have created.
     */
    fun getMensagensMarcarLido(idMensagem: String, accessToken: String) {

        val service = ServiceNotificacao.createService(NotificacaoService::class.java)

        val call = service.mensagensMarcarLido(idMensagem, accessToken)
        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                try {
                    if (response.isSuccessful) {
                        // With Void, a 2xx reply still produces a Response here, so a 204 with an
                        // empty body counts as success.
                        val response = Response<Void>(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                        mutableLiveMensagensMarcarLido.value = response
                    } else {
                        mutableLiveMensagensMarcarLido.value = Response(
                            resultCode = response.code(),
                            message = response.message()
                        )
                    }

                } catch (e: Exception) {
                    // Same fallback as the other requests: real HTTP code, generic
                    // connection-error text.
                    mutableLiveMensagensMarcarLido.value = Response(
                        resultCode = response.code(),
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                mutableLiveMensagensMarcarLido.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )
            }

        })
    }

    /**
     * Mirrors getMensagensMarcarLido but calls mensagensDelete and posts to
     * mutableLiveMensagensDelete. Call getMensagensDeleteObservable before this.
     */
    fun getMensagensDelete(idMensagem: String, accessToken: String) {

        val service = ServiceNotificacao.createService(NotificacaoService::class.java)

        val call = service.mensagensDelete(idMensagem, accessToken)

        call.enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                try {
                    if (response.isSuccessful) {
                        // Success is judged by the 2xx status alone, since the Void body carries
                        // nothing.
                        val response = Response<Void>(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                        mutableLiveMensagensDelete.value = response
                    } else {
                        mutableLiveMensagensDelete.value = Response(
                            resultCode = response.code(),
                            message = response.message()
                        )
                    }

                } catch (e: Exception) {
                    // An exception here reports the HTTP code together with the connection-error
                    // string.
                    mutableLiveMensagensDelete.value = Response(
                        resultCode = response.code(),
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                // The transport failure is reported as code 0 with the localized connection-error
                // message, and the Throwable itself is discarded.
                mutableLiveMensagensDelete.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )
            }

        })
    }

}
