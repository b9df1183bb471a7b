/*
 * Loads a public servant's payment and income data from a remote API and hands each result to the
 * UI through LiveData. Each of the eight request methods builds a Retrofit service, enqueues one
 * asynchronous call, and in its callback wraps the outcome in a Response that holds the data, an
 * HTTP code and a message. Each request method writes to exactly one lateinit MutableLiveData
 * field, and each field is created the first time its matching getter or property is read. The
 * callbacks assign the field directly instead of going through the getter, so a screen must obtain
 * the observable before the reply arrives.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.servidorpublico.ServidorPublicoApi
import br.gov.sp.prodesp.poupatempodigital.data.servidorpublico.ServidorPublicoService
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Desagendamento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoPdf
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

/**
 * Extends AndroidViewModel so that getApplication() can supply the string resources used for error
 * messages without holding an Activity.
 */
class ServidorPublicoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the current month's payment result. It has no initializer and exists only after
     * getPagamentoAtualObservable() runs. The callback in getDadosPagamentoMesAtual assigns its
     * value directly, so that getter has to be called before the reply arrives.
     */
    private lateinit var mutableLiveDataPagtoAtual: MutableLiveData<Response<PagamentoModel>>
    private lateinit var mutableLiveDesagendamentoAtual: MutableLiveData<Response<List<Desagendamento>>>
    private lateinit var mutableLivePagamentoPdf: MutableLiveData<Response<PagamentoPdf>>
    /**
     * Typed as Response<Any> because the years request is enqueued with Callback<Any>. The data is
     * whatever the converter produced, so observers have to cast it themselves.
     */
    private lateinit var mutableLiveAnosPagamento: MutableLiveData<Response<Any>>
    /**
     * Shared by every year requested through getDadosPagamentoAno. It carries the same
     * PagamentoModel type as the current-month field but is a separate LiveData, so the two
     * results never overwrite each other.
     */
    private lateinit var mutableLivePagtosAno: MutableLiveData<Response<PagamentoModel>>
    private lateinit var mutableLiveRendimentoAtual: MutableLiveData<Response<List<AnoRendimento>>>
    private lateinit var mutableLiveRendimentoAnterior: MutableLiveData<Response<List<AnoRendimento>>>
    /**
     * Separate from mutableLivePagamentoPdf although both carry a PagamentoPdf, so an
     * income-report PDF reply never reaches payment-slip observers, and the reverse.
     */
    private lateinit var mutableLiveRendimentoPdf: MutableLiveData<Response<PagamentoPdf>>

    /**
     * Creates the LiveData on first use and returns that same instance afterwards, so every
     * observer and the request callback share one object. It is returned as MutableLiveData, which
     * lets callers also set values into it.
     */
    fun getPagamentoAtualObservable(): MutableLiveData<Response<PagamentoModel>> {
            if (!::mutableLiveDataPagtoAtual.isInitialized) {
                mutableLiveDataPagtoAtual = MutableLiveData()
            }
            return mutableLiveDataPagtoAtual
        }

    /**
     * Must be read before getDadosDesagendamentoAtual's reply arrives, because that callback
     * assigns the field without creating it.
     */
    fun getDesagendamentoObservable(): MutableLiveData<Response<List<Desagendamento>>> {
            if (!::mutableLiveDesagendamentoAtual.isInitialized) {
                mutableLiveDesagendamentoAtual = MutableLiveData()
            }
            return mutableLiveDesagendamentoAtual
        }

    /**
     * Property form of the same lazy pattern as the get...Observable() functions. The first read
     * creates the LiveData that getDadosPagamentoPdf's callback writes.
     */
    val pagamentoPdfObservable: MutableLiveData<Response<PagamentoPdf>>
        get() {
            if (!::mutableLivePagamentoPdf.isInitialized) {
                mutableLivePagamentoPdf = MutableLiveData()
            }
            return mutableLivePagamentoPdf
        }

    /**
     * Returns Response<Any>, matching the untyped years request. Observers receive the raw
     * converted body and decide how to read it.
     */
    fun getAnosPagamentoObservable(): MutableLiveData<Response<Any>> {
            if (!::mutableLiveAnosPagamento.isInitialized) {
                mutableLiveAnosPagamento = MutableLiveData()
            }
            return mutableLiveAnosPagamento
        }

    fun getPagamentosAnoObservable(): MutableLiveData<Response<PagamentoModel>> {
            if (!::mutableLivePagtosAno.isInitialized) {
                mutableLivePagtosAno = MutableLiveData()
            }
            return mutableLivePagtosAno
        }


    /**
     * Read this before calling getDadosRendimentoAtual so that its callback has a LiveData to
     * assign.
     */
    val rendimentoAtualObservable: MutableLiveData<Response<List<AnoRendimento>>>
        get() {
            if (!::mutableLiveRendimentoAtual.isInitialized) {
                mutableLiveRendimentoAtual = MutableLiveData()
            }
            return mutableLiveRendimentoAtual
        }

    /**
     * Same lazy creation for the list of earlier years. It is written only by
     * getDadosRendimentoAnterior.
     */
    val rendimentoAnteriorObservable: MutableLiveData<Response<List<AnoRendimento>>>
        get() {
            if (!::mutableLiveRendimentoAnterior.isInitialized) {
                mutableLiveRendimentoAnterior = MutableLiveData()
            }
            return mutableLiveRendimentoAnterior
        }

    /**
     * Backs the income-report PDF request. It is written only by getDadosRendimentoPdf.
     */
    val rendimentoPdfObservable: MutableLiveData<Response<PagamentoPdf>>
        get() {
            if (!::mutableLiveRendimentoPdf.isInitialized) {
                mutableLiveRendimentoPdf = MutableLiveData()
            }
            return mutableLiveRendimentoPdf
        }

    /**
     * Fetches the current month's payment data for numeroDoRS and publishes it to
     * getPagamentoAtualObservable(). The method returns at once and the result arrives later through
     * the callback.
     */
    fun getDadosPagamentoMesAtual(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String
    ) {
        // A new service instance is built for every request, and this class caches nothing between
        // calls.
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // The first argument is the text "Android/ppt/" followed by Constantes.versionCode. The
        // credential values and numeroDoRS follow unchanged, in the order this method received
        // them.
        val call = api.pesquisaDemPagtoMesCorrente(
            "Android/ppt/" + Constantes.versionCode, attestation, accessToken, idAtt, idCid, numeroDoRS
        )

        // Assigned only inside the callback. It is declared here so that both the success branch
        // and the catch branch can fill it.
        var consultaResponse: Response<PagamentoModel>

        // enqueue returns at once and the request runs off the calling thread. LiveData.value may
        // only be set on the main thread, so the assignments below rely on the callbacks being
        // delivered there.
        call.enqueue(object : Callback<PagamentoModel> {
            override fun onResponse(
                call: Call<PagamentoModel>,
                response: retrofit2.Response<PagamentoModel>
            ) {
                try {
                    // isSuccessful means a status from 200 to 299. In that case errorBody() is
                    // null, so the message ends up null, and body() can still be null when the
                    // reply is empty. For example, a 200 reply with a model gives Response(model,
                    // 200, null).
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        mutableLiveDataPagtoAtual.value = consultaResponse
                    } else {
                        // For a non-2xx status the data is null, the real status code is kept, and
                        // the message is built by Utils.getServerError from the raw error text.
                        // For example, a 401 gives Response(null, 401, message).
                        mutableLiveDataPagtoAtual.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    // Reached when anything in the branches above throws, such as reading the
                    // error body. The result uses code 0, the same code the transport-failure path
                    // uses, so observers cannot tell the two cases apart by code.
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveDataPagtoAtual.value = consultaResponse
                }
            }

            // Retrofit calls this when no HTTP reply was obtained, such as no network or a
            // timeout, and when the body could not be converted. The Throwable is dropped, and
            // code 0 marks that no status exists.
            override fun onFailure(call: Call<PagamentoModel>, t: Throwable) {
                mutableLiveDataPagtoAtual.value =
                    Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })
    }


    /**
     * Fetches the Desagendamento list for numeroDoRS and dataReferencia and publishes it to
     * getDesagendamentoObservable(). Success, HTTP error and connection failure are handled the same
     * way as for the current month's payment.
     */
    fun getDadosDesagendamentoAtual(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String,
        dataReferencia: String
    ) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // dataReferencia is forwarded exactly as given, and no format check happens here.
        val call = api.pesquisaDesagendamentoMesCorrente(
            "Android/ppt/" + Constantes.versionCode, attestation, accessToken, idAtt, idCid, numeroDoRS, dataReferencia
        )

        var consultaResponse: Response<List<Desagendamento>>

        call.enqueue(object : Callback<List<Desagendamento>> {
            override fun onResponse(
                call: Call<List<Desagendamento>>,
                response: retrofit2.Response<List<Desagendamento>>
            ) {
                try {
                    // A successful reply may carry an empty list or a null body, and both reach
                    // observers as success, so the UI has to handle each.
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        mutableLiveDesagendamentoAtual.value = consultaResponse
                    } else {
                        mutableLiveDesagendamentoAtual.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    // Uses the same code-0 connection message as onFailure below, so a failure
                    // while reading the error body looks like a network error.
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveDesagendamentoAtual.value = consultaResponse
                }
            }

            override fun onFailure(call: Call<List<Desagendamento>>, t: Throwable) {
                mutableLiveDesagendamentoAtual.value =
                    Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })
    }


    /**
     * Requests one payment-slip PDF. pv, tpFolha, seq, dataReferencia and numCredEst go to the API
     * unchanged after numeroDoRS. The reply is published to pagamentoPdfObservable with the same
     * success, HTTP-error and failure handling as the other requests.
     */
    fun getDadosPagamentoPdf(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String,
        pv: String,
        tpFolha: String,
        seq: String,
        dataReferencia: String,
        numCredEst: String
    ) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // All ten arguments after the app identifier are positional strings of the same type.
        // Swapping two of them here would still compile and would send the wrong value.
        val call = api.pesquisaDemPagtoPdf(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS,
            pv,
            tpFolha,
            seq,
            dataReferencia,
            numCredEst
        )

        var consultaResponse: Response<PagamentoPdf>

        call.enqueue(object : Callback<PagamentoPdf> {
            override fun onResponse(
                call: Call<PagamentoPdf>,
                response: retrofit2.Response<PagamentoPdf>
            ) {
                try {
                    // Only the outcome mapping decides what observers see: a 2xx reply gives
                    // (body, code, null), any other status gives (null, code, server message), and
                    // an exception gives (null, 0, connection message).
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        mutableLivePagamentoPdf.value = consultaResponse
                    } else {
                        mutableLivePagamentoPdf.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLivePagamentoPdf.value = consultaResponse
                }
            }

            // A PDF request that never reaches the server ends here and gives the same connection
            // message as every other request in this class.
            override fun onFailure(call: Call<PagamentoPdf>, t: Throwable) {
                mutableLivePagamentoPdf.value =
                    Response(
                        null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })
    }

    /**
     * Publishes the years for which payment data can be requested to getAnosPagamentoObservable(). The
     * data is left untyped, see getAnosPagamentoObservable().
     */
    fun getDadosAnosPagamento(attestation: String,
                              accessToken: String,
                              idAtt: String,
                              idCid: String,
                              numeroDoRS: String) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // Takes only the identity parameters and no year. The years it returns are the values a
        // caller would pass as ano to getDadosPagamentoAno.
        val call = api.pesquisaDemPagtoAnosPagamento(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS
        )

        var consultaResponse: Response<Any>

        // With Callback<Any> the converter decides the runtime type of body(), so nothing here
        // checks the reply against a model.
        call.enqueue(object : Callback<Any> {
            override fun onResponse(
                call: Call<Any>,
                response: retrofit2.Response<Any>
            ) {
                try {
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        mutableLiveAnosPagamento.value = consultaResponse
                    } else {
                        // The error handling matches the typed requests, so a failed years lookup
                        // still gives a readable message even though the data is untyped.
                        mutableLiveAnosPagamento.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveAnosPagamento.value = consultaResponse
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                mutableLiveAnosPagamento.value =
                    Response(null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })

    }

    /**
     * Every year shares getPagamentosAnoObservable(). If two years are requested back to back,
     * observers see whichever reply lands last, since nothing in the Response ties it to its ano.
     */
    fun getDadosPagamentoAno(attestation: String,
                              accessToken: String,
                              idAtt: String,
                              idCid: String,
                              numeroDoRS: String,
                             ano:String) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // ano is passed on as the String received, so the caller decides its format.
        val call = api.pesquisaDemPagtoPorAno(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS,
            ano
        )

        var consultaResponse: Response<PagamentoModel>

        call.enqueue(object : Callback<PagamentoModel> {
            override fun onResponse(
                call: Call<PagamentoModel>,
                response: retrofit2.Response<PagamentoModel>
            ) {
                try {
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        // Replaces whatever an earlier year left in this LiveData. Observers that
                        // are already attached receive the new value immediately.
                        mutableLivePagtosAno.value = consultaResponse
                    } else {
                        mutableLivePagtosAno.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLivePagtosAno.value = consultaResponse
                }
            }

            // A transport failure for one year also overwrites a good result from a previous year
            // with the code-0 message.
            override fun onFailure(call: Call<PagamentoModel>, t: Throwable) {
                mutableLivePagtosAno.value =
                    Response(null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })

    }

    /**
     * Calls pesquisaRendimentoAnoAtual and publishes the list of AnoRendimento to
     * rendimentoAtualObservable. It uses the same three-way outcome mapping as the payment
     * requests, so a success may still carry an empty list.
     */
    fun getDadosRendimentoAtual(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String
    ) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        val call = api.pesquisaRendimentoAnoAtual(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS
        )

        var consultaResponse: Response<List<AnoRendimento>>

        // The reply type is a list, so the converter must find an array in the body. A body that
        // cannot be read as a list ends in onFailure with code 0.
        call.enqueue(object : Callback<List<AnoRendimento>> {
            override fun onResponse(
                call: Call<List<AnoRendimento>>,
                response: retrofit2.Response<List<AnoRendimento>>
            ) {
                try {
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        mutableLiveRendimentoAtual.value = consultaResponse
                    } else {
                        mutableLiveRendimentoAtual.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveRendimentoAtual.value = consultaResponse
                }
            }

            override fun onFailure(call: Call<List<AnoRendimento>>, t: Throwable) {
                mutableLiveRendimentoAtual.value =
                    Response(null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })

    }

    /**
     * Same flow as getDadosRendimentoAtual, but it calls pesquisaRendimentoAnteriores and writes
     * rendimentoAnteriorObservable. Because each request has its own LiveData, both lists can be
     * loaded without one replacing the other.
     */
    fun getDadosRendimentoAnterior(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String
    ) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        val call = api.pesquisaRendimentoAnteriores(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS
        )

        var consultaResponse: Response<List<AnoRendimento>>

        call.enqueue(object : Callback<List<AnoRendimento>> {
            override fun onResponse(
                call: Call<List<AnoRendimento>>,
                response: retrofit2.Response<List<AnoRendimento>>
            ) {
                try {
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(), response.code(), response.errorBody()?.string())
                        consultaResponse.data
                        // Only this callback writes this field, so observers of the current-year
                        // list are not notified by this request.
                        mutableLiveRendimentoAnterior.value = consultaResponse
                    } else {
                        mutableLiveRendimentoAnterior.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveRendimentoAnterior.value = consultaResponse
                }
            }

            override fun onFailure(call: Call<List<AnoRendimento>>, t: Throwable) {
                mutableLiveRendimentoAnterior.value =
                    Response(null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }

        })

    }

    /**
     * Requests one income-report PDF identified by ano, versao and populacao. The reply shares the
     * PagamentoPdf type with the payment slip but goes to rendimentoPdfObservable.
     */
    fun getDadosRendimentoPdf(
        attestation: String,
        accessToken: String,
        idAtt: String,
        idCid: String,
        numeroDoRS: String,
        ano: String,
        versao: String,
        populacao: String
    ) {
        val api =
            ServidorPublicoService.createService(ServidorPublicoApi::class.java)

        // ano, versao and populacao are appended after numeroDoRS unchanged. Like the other
        // requests, every value here is a plain String with no validation in this class.
        val call = api.pesquisaRendimentoPdf(
            "Android/ppt/" + Constantes.versionCode,
            attestation,
            accessToken,
            idAtt,
            idCid,
            numeroDoRS,
            ano,
            versao,
            populacao
        )

        var consultaResponse: Response<PagamentoPdf>

        call.enqueue(object : Callback<PagamentoPdf> {
            override fun onResponse(
                call: Call<PagamentoPdf>,
                response: retrofit2.Response<PagamentoPdf>
            ) {
                try {
                    // A 2xx status leaves the message null, so observers can treat a non-null
                    // message together with null data as the error signal.
                    if (response.isSuccessful) {
                        consultaResponse =
                            Response(response.body(),response.code(), response.errorBody()?.string())

                        consultaResponse.data
                        mutableLiveRendimentoPdf.value = consultaResponse
                    } else {
                        mutableLiveRendimentoPdf.value = Response(
                            null, response.code(),
                            Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (exception: Exception) {
                    // Any exception in the branches above, including one raised while building the
                    // server message, becomes the generic connection message with code 0.
                    consultaResponse = Response(
                        null, 0,
                        getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                    mutableLiveRendimentoPdf.value = consultaResponse
                }
            }

            // Retrofit enters this path itself for transport or conversion failures. The Throwable
            // is not kept, so the cause never reaches observers.
            override fun onFailure(call: Call<PagamentoPdf>, t: Throwable) {
                mutableLiveRendimentoPdf.value =
                    Response(null, 0,
                        getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                    )
            }
        })
    }
}
