/*
 * Wraps the TransferenciaApi endpoints for vehicle transfer, liveness and Pix in an
 * AndroidViewModel, with one LiveData stream per kind of result. Each request method enqueues a
 * Retrofit call and maps its outcome into a Response. A 2xx reply gives the body, reason phrase
 * and status code. Any other code gives null data, the code and the error body text. An exception
 * or a transport failure gives code 0 and the erro_generico string. A caller reads the matching
 * observable getter first, which creates the LiveData on demand, then calls the request method and
 * observes; some request methods publish to the same LiveData, so their results arrive on one
 * stream.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.RetrofitService.createServiceNowTDV
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.TransferenciaApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.transf.DebtsSheetResponse
import br.gov.sp.prodesp.pptdigital.model.transf.EncontrarTransfVeiculo
import br.gov.sp.prodesp.pptdigital.model.transf.ObterTransfVeiculo
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheckResponse
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixResponse
import br.gov.sp.prodesp.pptdigital.model.transf.assinarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoTermoBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.autodeclaracaoResidenciaBody
import br.gov.sp.prodesp.pptdigital.model.transf.autodeclaracaoResidenciaResponse
import br.gov.sp.prodesp.pptdigital.model.transf.cancelarTransfVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.confDadosCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarComunicacaoVendaEnotariadoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculo
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.enviarMensCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.enviarMensCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.estadoBody
import br.gov.sp.prodesp.pptdigital.model.transf.estadoTransfBody
import br.gov.sp.prodesp.pptdigital.model.transf.gravarImagemResponse
import br.gov.sp.prodesp.pptdigital.model.transf.listaSolicitacoesResponse
import br.gov.sp.prodesp.pptdigital.model.transf.listaVeiculoResponse
import br.gov.sp.prodesp.pptdigital.model.transf.marcarComoLidaBody
import br.gov.sp.prodesp.pptdigital.model.transf.matchBody
import br.gov.sp.prodesp.pptdigital.model.transf.matchResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterCepCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterDadosCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.model.transf.provaVidaBody
import br.gov.sp.prodesp.pptdigital.model.transf.provaVidaResponse

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds every result stream as a nullable field that stays null until its getter is first read, so
 * a stream costs nothing until a screen asks for it. Being an AndroidViewModel, it reaches string
 * resources and LoginDao through the Application rather than an Activity context. A ViewModel
 * survives configuration changes, so a reply that arrives after a rotation still lands in the same
 * LiveData and reaches the new observer.
 */
class TransferenciaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared OkHttpClient that only four request methods use, because only they build their own
     * Retrofit with .client(client): getAtualizarEstadoTransf, getListaSolicitacoes,
     * getAtualizarDeclaracao and getAtualizarTermoDeclaracao. Interceptors run in the order they
     * are added, so the logging interceptor sees the request as the header interceptor passes it
     * on. A connection attempt, or a pause between reads or writes, may last up to 120 seconds
     * before the call gives up and onFailure runs.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(RetrofitService.HeaderInterceptorServiceNowTDV())
        .addInterceptor(HttpLoggingInterceptor().apply {
            // On a debuggable build, BODY level writes full request and response bodies to the
            // log, on top of the headers. Other builds log nothing.
            level = RetrofitService.logLevel
            // Masks the Authorization header value in each log line this interceptor writes. The
            // request sent over the network still carries the real value.
            redactHeader("Authorization")
        })
        .connectTimeout(120, TimeUnit.SECONDS)
        .readTimeout(120, TimeUnit.SECONDS)
        .writeTimeout(120, TimeUnit.SECONDS)
        .build()

    /**
     * Each nullable field below stays null until its observable getter first runs. The request
     * callbacks dereference these fields with !!, so the matching getter must have been read
     * before a reply arrives. If it was not, the callback throws a NullPointerException instead of
     * publishing.
     */
    private var mutableListaVeiculo: MutableLiveData<Response<listaVeiculoResponse>>? = null
    /**
     * Written both by getCriarTransferenciaVeiculo and by getCriarTransferenciaMock. An observer
     * gets whichever value was set last and cannot tell from the Response which of the two
     * produced it.
     */
    private var mutableCriarTransferenciaVeiculo: MutableLiveData<Response<criarTransferenciaVeiculoResponse>>? =  null
    /**
     * Holds the same payload type as mutableListaVeiculoComprador but is a separate stream.
     * Results of getEncontrarTransfVeiculo(placaVeiculo, ativa) land here, and those of
     * getListaVeiculoComprador(codigoComprador, ativa) land there, so neither overwrites the
     * other.
     */
    private var mutableEncontrarTransfVeiculo: MutableLiveData<Response<EncontrarTransfVeiculo>>? = null
    /**
     * Reached through the function getObterDadosCompradorObservables rather than through a
     * property getter. Only getObterDadosComprador writes it.
     */
    private var mutableObterDadosComprador: MutableLiveData<Response<obterDadosCompradorResponse>>? = null
    /**
     * Only getObterCepComprador writes it. Each reply replaces the previous value, so the stream
     * holds whichever reply arrived last, not necessarily the reply for the last cep sent.
     */
    private var mutableObterCepComprador: MutableLiveData<Response<obterCepCompradorResponse>>? = null
    /**
     * Also returned by atualizarEstadoObservables, getAtualizarEstadoTransfObservables and
     * atualizarDeclaracaoObservables. Four different requests publish here.
     */
    private var mutableAtualizarDadosComprador: MutableLiveData<Response<String>>? = null
    /**
     * Returned by four getters: atualizarDadosVendaObservables, atualizarEstadoObservables,
     * getAtualizarEstadoTransfObservables and atualizarDeclaracaoObservables. Written by four
     * methods: getAtualizarDadosVenda, getAtualizarEstado, getAtualizarEstadoTransf and
     * getAtualizarDeclaracao. An observer attached through any of those getters receives every one
     * of these results. A newly attached observer first receives whichever of them was published
     * last.
     */
    private var mutableAtualizarDadosVenda: MutableLiveData<Response<String>>? = null
    /**
     * Only getCriarComunicacaoVendaEnotariado writes it.
     */
    private var mutableCriarComunicacaoVendaEnotariado: MutableLiveData<Response<criarComunicacaoVendaEnotariadoResponse>>? = null
    /**
     * Only getConfDadosComprador writes it, keyed by the codigoTransferenciaVeiculo passed to that
     * call.
     */
    private var mutableConfDadosComprador: MutableLiveData<Response<confDadosCompradorResponse>>? = null
    /**
     * Only getCancelarTransfVenda writes it. Its String payload is the reply body text on a 2xx.
     */
    private var mutableCancelarTransfVenda: MutableLiveData<Response<String>>? = null
    /**
     * Also returned by criarAtpveObservables. Both getAssinarAtpve and getCriarAtpve publish
     * here.
     */
    private var mutableAssinarAtpve: MutableLiveData<Response<String>>? = null
    /**
     * Returned by criarAtpveCompradorObservables. No getter for it carries the
     * AssinarAtpveComprador name.
     */
    private var mutableAssinarAtpveComprador: MutableLiveData<Response<String>>? = null
    /**
     * Only getListaVeiculoComprador writes it. See mutableEncontrarTransfVeiculo for the stream
     * that shares its payload type.
     */
    private var mutableListaVeiculoComprador: MutableLiveData<Response<EncontrarTransfVeiculo>>? = null
    /**
     * Typed Response<Unit>, and Unit carries no content. Observers therefore learn the outcome
     * from resultCode and message, never from data.
     */
    private var mutableVerificarErro: MutableLiveData<Response<Unit>>? = null
    /**
     * Holds the ObterTransfVeiculo type, like mutableObterTransfVeiculo and
     * mutableConsultarTransfVeiculo. It is still filled by a different endpoint method,
     * getObterAutodeclaracaoResidencia, and keeps its own value.
     */
    private var mutableObterAutodeclaracaoResidencia: MutableLiveData<Response<ObterTransfVeiculo>>? = null
    /**
     * Only getEnviarMensComprador writes it. Its getter is the function
     * getEnviarMensCompradorObservables.
     */
    private var mutableEnviarMensComprador: MutableLiveData<Response<enviarMensCompradorResponse>>? = null
    /**
     * Written by getMarcarMensagemLida, which calls the getMarcarComoLida endpoint method.
     */
    private var mutableMarcarMensagemLida: MutableLiveData<Response<String>>? = null
    /**
     * Written by getListaSolicitacoes, whose request goes through the class client instead of
     * createServiceNowTDV.
     */
    private var mutableListaSolicitacoes: MutableLiveData<Response<listaSolicitacoesResponse>>? = null
    /**
     * getObterTransfVeiculo and getConsultarTransfVeiculo call the same endpoint method with a
     * codigoSolicitacao. Results of the first land here and results of the second land in
     * mutableConsultarTransfVeiculo, so an observer of one never receives the other's reply.
     */
    private var mutableObterTransfVeiculo: MutableLiveData<Response<ObterTransfVeiculo>>? = null
    /**
     * Only getImprimirCrlv writes it. On a 2xx the data is the reply body as a String.
     */
    private var mutableImprimirCrlv: MutableLiveData<Response<String>>? = null
    /**
     * Only getConsultarTransfVeiculo writes it. See mutableObterTransfVeiculo for the twin stream
     * on the same endpoint.
     */
    private var mutableConsultarTransfVeiculo: MutableLiveData<Response<ObterTransfVeiculo>>? = null
    /**
     * Written by getProvaVidaLiveness, which talks to BaseUrl.PROVA_VIDA_LIVENESS rather than
     * BaseUrl.TRANSF.
     */
    private var mutableProvaVidaLiveness: MutableLiveData<Response<provaVidaResponse>>? = null
    /**
     * Written by getMatch, on the same base URL as getProvaVidaLiveness.
     */
    private var mutableMatch: MutableLiveData<Response<matchResponse>>? = null
    /**
     * Written by uploadImage, on BaseUrl.GRAVAR_IMAGEM_PROVA_VIDA.
     */
    private var mutableUploadImage: MutableLiveData<Response<gravarImagemResponse>>? = null
    /**
     * Read through atualizarTermoDeclaracaoObservables and written only by
     * getAtualizarTermoDeclaracao.
     */
    private var mutableAtualizarTermoVenda: MutableLiveData<Response<String>>? = null
    /**
     * Filled by getDebts, whose request also carries the cpf of the user stored in LoginDao.
     */
    private var mutableDebtsCheck: MutableLiveData<Response<DebtsSheetResponse>>? = null
    /**
     * getQrCode publishes here and getQrCodeStatus publishes to mutablePixCheck. A status reply
     * therefore never replaces the last QrCodePixResponse held here.
     */
    private var mutablePix: MutableLiveData<Response<QrCodePixResponse>>? = null
    /**
     * Only getQrCodeStatus writes it. Repeated status calls each replace the previous value.
     */
    private var mutablePixCheck: MutableLiveData<Response<QrCodePixCheckResponse>>? = null
    /**
     * Distinct from mutableObterAutodeclaracaoResidencia. This one holds the reply to
     * getAutodeclaracaoResidencia, which is keyed by cpf, as an autodeclaracaoResidenciaResponse.
     */
    private var mutableAutodeclaracaoResidencia: MutableLiveData<Response<autodeclaracaoResidenciaResponse>>? = null

    /**
     * Creates the LiveData on first read and returns that same instance on every later read.
     * Observers attached before and after a request therefore share one stream. Every observable
     * getter below follows this pattern, whether it is written as a property or as a function.
     */
    val listaVeiculoObservables: MutableLiveData<Response<listaVeiculoResponse>> get() {
        if (mutableListaVeiculo == null) {
            mutableListaVeiculo = MutableLiveData()
        }
        // The !! cannot fail here: the branch above has just assigned the field if it was null,
        // and nothing in the class sets it back to null.
        return mutableListaVeiculo!!
    }

    /**
     * Starts the request asynchronously and returns at once. The result arrives only through
     * listaVeiculoObservables. Retrofit on Android runs the callback on the main thread, which
     * setting value requires.
     */
    fun getListaVeiculo() {
        // A TransferenciaApi for BaseUrl.TRANSF is obtained from createServiceNowTDV on each call.
        // No handle to the Call is kept, so nothing here cancels it, and its callback still runs
        // if the reply arrives after the screen stopped observing.
        createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getListaVeiculo().enqueue(object : Callback<listaVeiculoResponse> {
            // onResponse runs for every HTTP reply, including 4xx and 5xx. Only isSuccessful,
            // meaning codes 200 to 299, selects the data branch.
            override fun onResponse(call: Call<listaVeiculoResponse>, response: retrofit2.Response<listaVeiculoResponse>) {
                // The try covers reading the error body. errorBody().string() reads the stream and
                // may throw IOException, which ends in the catch below as code 0 with the generic
                // message.
                try {
                    if (response.isSuccessful) {
                        // On success the wrapper gets the parsed body, the HTTP reason phrase from
                        // message() and the status code. Retrofit gives a null body for a 204 or
                        // 205 reply, so data can be null even with a 2xx code.
                        val _response = Response<listaVeiculoResponse> ()
                        _response.data = response.body()
                        _response.message = response.message()
                        _response.resultCode = response.code()
                        // Setting value notifies active observers right away. An observer that is
                        // inactive, for example a stopped screen, receives only the latest value
                        // once it becomes active again, so intermediate results can be skipped.
                        mutableListaVeiculo!!.value = _response
                    } else {
                        // A non-2xx reply becomes a Response built from null, the status code and
                        // the error body text. For example, a 404 whose body is a JSON error
                        // message gives resultCode 404 and that JSON as raw text. A reply with no
                        // error body gives null text.
                        mutableListaVeiculo!!.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    // Code 0 marks that no usable HTTP result was read. The catch and onFailure
                    // both use 0 with erro_generico, so observers cannot tell a read exception
                    // here from a network failure.
                    mutableListaVeiculo!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            // Retrofit calls onFailure when no reply arrived, for example on a timeout or a
            // refused connection. It also calls it when the body could not be converted, such as
            // malformed JSON on a 200. The Throwable is not inspected, so every cause publishes
            // the same result.
            override fun onFailure(call: Call<listaVeiculoResponse>, t: Throwable) {
                // Context.getString and resources.getString return the same text for this
                // resource. The two paths differ only in how they fetch it.
                mutableListaVeiculo!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

    /**
     * Shared by getCriarTransferenciaVeiculo and getCriarTransferenciaMock. Reading it also
     * creates the field the real request's callback depends on.
     */
    val criarTransferenciaVeiculoObservables: MutableLiveData<Response<criarTransferenciaVeiculoResponse>> get() {
        if (mutableCriarTransferenciaVeiculo == null) {
            mutableCriarTransferenciaVeiculo = MutableLiveData()
        }
        return mutableCriarTransferenciaVeiculo!!
    }

    /**
     * Publishes a fixed successful result with no network call: code 200, message "OK" and a
     * criarTransferenciaVeiculoResponse wrapping a criarTransferenciaVeiculo built from a fixed
     * literal. It creates the LiveData itself when needed, so it works even if the getter was
     * never read. It sets value synchronously, and LiveData allows that only on the main thread,
     * so it must be called there.
     */
    fun getCriarTransferenciaMock() {
        val _response = Response<criarTransferenciaVeiculoResponse> ()
        _response.resultCode = 200
        _response.message = "OK"
        _response.data = criarTransferenciaVeiculoResponse(
            criarTransferenciaVeiculo(
                "12345678"
            )
        )
        // Repeats the getter's lazy creation, so the assignment below never meets a null field.
        if (mutableCriarTransferenciaVeiculo == null) {
            mutableCriarTransferenciaVeiculo = MutableLiveData()
        }
        // Observers already attached receive this value during this call, before the method
        // returns. A later observer receives it on attaching, unless another result replaced it
        // first.
        mutableCriarTransferenciaVeiculo!!.value = _response

    }


    /**
     * Sends body through the getCriarTransferenciaVeiculo endpoint method and maps the outcome as
     * getListaVeiculo does. Its observer also receives any value from getCriarTransferenciaMock,
     * and whichever was set last is what a newly attached observer sees first.
     */
    fun getCriarTransferenciaVeiculo(body: criarTransferenciaVeiculoBody) {
        createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getCriarTransferenciaVeiculo(body).enqueue(object : Callback<criarTransferenciaVeiculoResponse> {
            override fun onResponse(call: Call<criarTransferenciaVeiculoResponse>, response: retrofit2.Response<criarTransferenciaVeiculoResponse>) {
                try {
                    if (response.isSuccessful) {
                        val _response = Response<criarTransferenciaVeiculoResponse> ()
                        _response.data = response.body()
                        _response.message = response.message()
                        _response.resultCode = response.code()
                        mutableCriarTransferenciaVeiculo!!.value = _response
                    } else {
                        mutableCriarTransferenciaVeiculo!!.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableCriarTransferenciaVeiculo!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<criarTransferenciaVeiculoResponse>, t: Throwable) {
                mutableCriarTransferenciaVeiculo!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }
        })
        }

    /**
     * Backs getEncontrarTransfVeiculo only. Read it before calling that method so the callback
     * finds the field.
     */
    val encontrarTransfVeiculoObservables: MutableLiveData<Response<EncontrarTransfVeiculo>> get() {
        if (mutableEncontrarTransfVeiculo == null) {
            mutableEncontrarTransfVeiculo = MutableLiveData()
        }
        return mutableEncontrarTransfVeiculo!!
    }

        /**
         * Forwards placaVeiculo and the ativa flag exactly as given, with no checks, so an empty
         * placaVeiculo is still sent. Success, error code and failure all land in
         * mutableEncontrarTransfVeiculo. An observer must therefore check data for null before
         * reading a list from it.
         */
        fun getEncontrarTransfVeiculo(placaVeiculo: String, ativa: Boolean) {
            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getEncontrarTransfVeiculo(placaVeiculo, ativa).enqueue(object : Callback<EncontrarTransfVeiculo> {
                override fun onResponse(call: Call<EncontrarTransfVeiculo>, response: retrofit2.Response<EncontrarTransfVeiculo>) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<EncontrarTransfVeiculo>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            mutableEncontrarTransfVeiculo!!.value = _response
                        } else {
                            mutableEncontrarTransfVeiculo!!.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableEncontrarTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<EncontrarTransfVeiculo>, t: Throwable) {
                    mutableEncontrarTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        }

    /**
     * Function form of the lazy getter. Calling it twice returns the same instance, so a screen
     * may call it in several places without splitting the stream.
     */
    fun getObterDadosCompradorObservables(): MutableLiveData<Response<obterDadosCompradorResponse>> {
        if (mutableObterDadosComprador == null) {
            mutableObterDadosComprador = MutableLiveData()
        }
        return mutableObterDadosComprador!!
    }

        /**
         * Sends codigoComprador unchanged. Only this method writes mutableObterDadosComprador, so
         * that stream carries just these replies and their error results.
         */
        fun getObterDadosComprador(codigoComprador: String) {
            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getObterDadosComprador(codigoComprador).enqueue(object : Callback<obterDadosCompradorResponse> {
                override fun onResponse(call: Call<obterDadosCompradorResponse>, response: retrofit2.Response<obterDadosCompradorResponse>) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<obterDadosCompradorResponse>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            mutableObterDadosComprador!!.value = _response
                        } else {
                            mutableObterDadosComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableObterDadosComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<obterDadosCompradorResponse>, t: Throwable) {
                    mutableObterDadosComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        }

    /**
     * Backs getObterCepComprador. Reading it after a lookup has finished still delivers the last
     * reply to the new observer.
     */
    val obterCepCompradorObservables: MutableLiveData<Response<obterCepCompradorResponse>> get() {
        if (mutableObterCepComprador == null) {
            mutableObterCepComprador = MutableLiveData()
        }
        return mutableObterCepComprador!!
    }

            /**
             * Passes cep as received, with no trimming or format check. The server's judgement of
             * the value comes back either as data on a 2xx or as error body text with the code.
             */
            fun getObterCepComprador(cep: String) {
                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getObterCepComprador(cep).enqueue(object : Callback<obterCepCompradorResponse> {
                    override fun onResponse(call: Call<obterCepCompradorResponse>, response: retrofit2.Response<obterCepCompradorResponse>) {
                        try {
                            if (response.isSuccessful) {
                                val _response = Response<obterCepCompradorResponse>()
                                _response.data = response.body()
                                _response.message = response.message()
                                _response.resultCode = response.code()
                                mutableObterCepComprador!!.value = _response
                            } else {
                                mutableObterCepComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                            }
                        } catch (e: Exception) {
                            mutableObterCepComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                        }
                    }

                    override fun onFailure(call: Call<obterCepCompradorResponse>, t: Throwable) {
                        mutableObterCepComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }
                })
            }

    /**
     * Returns mutableAtualizarDadosComprador, which only getAtualizarDadosComprador writes. The
     * stream that several update methods share is mutableAtualizarDadosVenda, a different field.
     */
    fun getAtualizarDadosCompradorObservables(): MutableLiveData<Response<String>> {
        if (mutableAtualizarDadosComprador == null) {
            mutableAtualizarDadosComprador = MutableLiveData()
        }
        return mutableAtualizarDadosComprador!!
    }

        /**
         * Sends body for the transfer named by codigoTransferenciaVeiculo. The reply is typed
         * String, so on success data holds the body text, and observers tell success by a
         * resultCode from 200 to 299.
         */
        fun getAtualizarDadosComprador(codigoTransferenciaVeiculo: String, body: atualizarDadosCompradorBody) {
            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getAtualizarDadosComprador(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<String>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            mutableAtualizarDadosComprador!!.value = _response
                        } else {
                            mutableAtualizarDadosComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableAtualizarDadosComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    mutableAtualizarDadosComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        }

        /**
         * One of four getters that return mutableAtualizarDadosVenda. Observing it also yields the
         * results of getAtualizarEstado, getAtualizarEstadoTransf and getAtualizarDeclaracao.
         */
        val atualizarDadosVendaObservables: MutableLiveData<Response<String>> get() {
            if (mutableAtualizarDadosVenda == null) {
                mutableAtualizarDadosVenda = MutableLiveData()
            }
            return mutableAtualizarDadosVenda!!
        }

            /**
             * Sends body for codigoTransferenciaVeiculo and publishes to the shared
             * mutableAtualizarDadosVenda. A newly attached observer may first receive an earlier
             * result from one of the other three writers before this reply arrives.
             */
            fun getAtualizarDadosVenda(codigoTransferenciaVeiculo: String, body: atualizarDadosVendaBody) {
                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getAtualizarDadosVenda(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                        try {
                            if (response.isSuccessful) {
                                val _response = Response<String>()
                                _response.data = response.body()
                                _response.message = response.message()
                                _response.resultCode = response.code()
                                mutableAtualizarDadosVenda!!.value = _response
                            } else {
                                mutableAtualizarDadosVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                            }
                        } catch (e: Exception) {
                            mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                        }
                    }

                    override fun onFailure(call: Call<String>, t: Throwable) {
                        mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }
                })
            }

        /**
         * Backs getCriarComunicacaoVendaEnotariado only.
         */
        val criarComunicacaoVendaEnotariadoObservables: MutableLiveData<Response<criarComunicacaoVendaEnotariadoResponse>> get() {
            if (mutableCriarComunicacaoVendaEnotariado == null) {
                mutableCriarComunicacaoVendaEnotariado = MutableLiveData()
            }
            return mutableCriarComunicacaoVendaEnotariado!!
        }

                /**
                 * Takes an obterTransf as its body, the same body type getVerificarErro sends.
                 * Each of the two methods publishes to its own stream.
                 */
                fun getCriarComunicacaoVendaEnotariado(body: obterTransf) {
                    createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getCriarComunicacaoVendaEnotariado(body).enqueue(object : Callback<criarComunicacaoVendaEnotariadoResponse> {
                        override fun onResponse(call: Call<criarComunicacaoVendaEnotariadoResponse>, response: retrofit2.Response<criarComunicacaoVendaEnotariadoResponse>) {
                            try {
                                if (response.isSuccessful) {
                                    val _response = Response<criarComunicacaoVendaEnotariadoResponse>()
                                    _response.data = response.body()
                                    _response.message = response.message()
                                    _response.resultCode = response.code()
                                    mutableCriarComunicacaoVendaEnotariado!!.value = _response
                                } else {
                                    mutableCriarComunicacaoVendaEnotariado!!.value = Response(null, response.code(), response.errorBody()?.string())
                                }
                            } catch (e: Exception) {
                                mutableCriarComunicacaoVendaEnotariado!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                            }
                        }

                        override fun onFailure(call: Call<criarComunicacaoVendaEnotariadoResponse>, t: Throwable) {
                            mutableCriarComunicacaoVendaEnotariado!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                        }
                    })
                }

            /**
             * Backs getConfDadosComprador only.
             */
            val confDadosCompradorObservables: MutableLiveData<Response<confDadosCompradorResponse>> get() {
                if (mutableConfDadosComprador == null) {
                    mutableConfDadosComprador = MutableLiveData()
                }
                return mutableConfDadosComprador!!
            }

                    /**
                     * Sends only codigoTransferenciaVeiculo, with no body. The reply arrives typed
                     * as confDadosCompradorResponse.
                     */
                    fun getConfDadosComprador(codigoTransferenciaVeiculo: String) {
                        createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getConfDadosComprador(codigoTransferenciaVeiculo).enqueue(object : Callback<confDadosCompradorResponse> {
                            override fun onResponse(call: Call<confDadosCompradorResponse>, response: retrofit2.Response<confDadosCompradorResponse>) {
                                try {
                                    if (response.isSuccessful) {
                                        val _response = Response<confDadosCompradorResponse>()
                                        _response.data = response.body()
                                        _response.message = response.message()
                                        _response.resultCode = response.code()
                                        mutableConfDadosComprador!!.value = _response
                                    } else {
                                        mutableConfDadosComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                                    }
                                } catch (e: Exception) {
                                    mutableConfDadosComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                }
                            }

                            override fun onFailure(call: Call<confDadosCompradorResponse>, t: Throwable) {
                                mutableConfDadosComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                            }
                        })
                    }

                /**
                 * Backs getCancelarTransfVenda only.
                 */
                val cancelarTransfVendaObservables: MutableLiveData<Response<String>> get() {
                    if (mutableCancelarTransfVenda == null) {
                        mutableCancelarTransfVenda = MutableLiveData()
                    }
                    return mutableCancelarTransfVenda!!
                }

                        /**
                         * Sends codigoTransferenciaVeiculo and a cancelarTransfVendaBody. The
                         * String result on a 2xx is the body text, and a rejection arrives as the
                         * error body with its status code.
                         */
                        fun getCancelarTransfVenda(codigoTransferenciaVeiculo: String, body: cancelarTransfVendaBody) {
                            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getCancelarTransfVenda(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                                override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<String>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableCancelarTransfVenda!!.value = _response
                                        } else {
                                            mutableCancelarTransfVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableCancelarTransfVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    mutableCancelarTransfVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                    // Shares the LiveData of atualizarDadosVendaObservables.
                    val atualizarEstadoObservables: MutableLiveData<Response<String>> get() {
                        // Whichever of the four sharing getters runs first creates the field, and
                        // the rest return that instance. A value already published by
                        // getAtualizarDadosVenda is delivered to an observer attached here before
                        // getAtualizarEstado even runs.
                        if (mutableAtualizarDadosVenda == null) {
                            mutableAtualizarDadosVenda = MutableLiveData()
                        }
                        return mutableAtualizarDadosVenda!!
                    }

                            /**
                             * Sends an estadoBody for codigoTransferenciaVeiculo and publishes to
                             * the shared mutableAtualizarDadosVenda. If two of the four sharing
                             * methods are in flight, an observer sees both results in arrival
                             * order, and nothing in the Response names its source.
                             */
                            fun getAtualizarEstado(codigoTransferenciaVeiculo: String, body: estadoBody) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getAtualizarEstado(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<String>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableAtualizarDadosVenda!!.value = _response
                                            } else {
                                                mutableAtualizarDadosVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<String>, t: Throwable) {
                                        mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                    /**
                     * Returns mutableAssinarAtpve, the same instance criarAtpveObservables
                     * returns.
                     */
                    fun getAssinarAtpveObservables(): MutableLiveData<Response<String>> {
                        if (mutableAssinarAtpve == null) {
                            mutableAssinarAtpve = MutableLiveData()
                        }
                        return mutableAssinarAtpve!!
                    }

                            /**
                             * Forwards codigoTransferenciaVeiculo, xAuthorizationCode and body to
                             * the getAssinarAtpve endpoint method unchanged. How
                             * xAuthorizationCode travels is defined by TransferenciaApi. The
                             * result shares mutableAssinarAtpve with getCriarAtpve.
                             */
                            fun getAssinarAtpve(codigoTransferenciaVeiculo: String, xAuthorizationCode: String, body: assinarAtpveBody) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getAssinarAtpve(codigoTransferenciaVeiculo, xAuthorizationCode, body).enqueue(object : Callback<String> {
                                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<String>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableAssinarAtpve!!.value = _response
                                            } else {
                                                mutableAssinarAtpve!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableAssinarAtpve!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<String>, t: Throwable) {
                                        mutableAssinarAtpve!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }


                    /**
                     * Same instance as getAssinarAtpveObservables. Example: if getCriarAtpve
                     * returns 200 and getAssinarAtpve later returns 401, an active observer here
                     * receives both, the 401 last, and a newly attached one receives only the 401.
                     */
                    val criarAtpveObservables: MutableLiveData<Response<String>> get() {
                        if (mutableAssinarAtpve == null) {
                            mutableAssinarAtpve = MutableLiveData()
                        }
                        return mutableAssinarAtpve!!
                    }

                            /**
                             * Sends a criarAtpveBody for codigoTransferenciaVeiculo and writes
                             * mutableAssinarAtpve, the field getAssinarAtpve also writes.
                             */
                            fun getCriarAtpve(codigoTransferenciaVeiculo: String, body: criarAtpveBody) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getCriarAtpve(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<String>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableAssinarAtpve!!.value = _response
                                            } else {
                                                mutableAssinarAtpve!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableAssinarAtpve!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<String>, t: Throwable) {
                                        mutableAssinarAtpve!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                        /**
                         * Separate from mutableAssinarAtpve, so buyer-side results never mix with
                         * those of getCriarAtpve or getAssinarAtpve.
                         */
                        val criarAtpveCompradorObservables: MutableLiveData<Response<String>> get() {
                            if (mutableAssinarAtpveComprador == null) {
                                mutableAssinarAtpveComprador = MutableLiveData()
                            }
                            return mutableAssinarAtpveComprador!!
                        }

                                /**
                                 * Sends a criarAtpveCompradorBody for codigoTransferenciaVeiculo
                                 * and publishes to mutableAssinarAtpveComprador.
                                 */
                                fun getCriarAtpveComprador(codigoTransferenciaVeiculo: String, body: criarAtpveCompradorBody) {
                                    createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getCriarAtpveComprador(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                                        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                            try {
                                                if (response.isSuccessful) {
                                                    val _response = Response<String>()
                                                    _response.data = response.body()
                                                    _response.message = response.message()
                                                    _response.resultCode = response.code()
                                                    mutableAssinarAtpveComprador!!.value = _response
                                                } else {
                                                    mutableAssinarAtpveComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                                                }
                                            } catch (e: Exception) {
                                                mutableAssinarAtpveComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                            }
                                        }

                                        override fun onFailure(call: Call<String>, t: Throwable) {
                                            mutableAssinarAtpveComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                        }
                                    })
                                }

                        /**
                         * Backs getListaVeiculoComprador only, apart from
                         * mutableEncontrarTransfVeiculo even though the payload type matches.
                         */
                        val listaVeiculoCompradorObservables: MutableLiveData<Response<EncontrarTransfVeiculo>> get() {
                            if (mutableListaVeiculoComprador == null) {
                                mutableListaVeiculoComprador = MutableLiveData()
                            }
                            return mutableListaVeiculoComprador!!
                        }

                                /**
                                 * Forwards codigoComprador and ativa unchanged. Calling it again
                                 * with a different ativa replaces the previous list in the stream
                                 * rather than adding to it.
                                 */
                                fun getListaVeiculoComprador(codigoComprador: String, ativa: Boolean) {
                                    createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getListaVeiculoComprador(codigoComprador, ativa).enqueue(object : Callback<EncontrarTransfVeiculo> {
                                        override fun onResponse(call: Call<EncontrarTransfVeiculo>, response: retrofit2.Response<EncontrarTransfVeiculo>) {
                                            try {
                                                if (response.isSuccessful) {
                                                    val _response = Response<EncontrarTransfVeiculo>()
                                                    _response.data = response.body()
                                                    _response.message = response.message()
                                                    _response.resultCode = response.code()
                                                    mutableListaVeiculoComprador!!.value = _response
                                                } else {
                                                    mutableListaVeiculoComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                                                }
                                            } catch (e: Exception) {
                                                mutableListaVeiculoComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                            }
                                        }

                                        override fun onFailure(call: Call<EncontrarTransfVeiculo>, t: Throwable) {
                                            mutableListaVeiculoComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                        }
                                    })
                                }

                            /**
                             * Backs getVerificarErro. Its Unit payload means observers branch on
                             * resultCode.
                             */
                            val verificarErroObservables: MutableLiveData<Response<Unit>> get() {
                                if (mutableVerificarErro == null) {
                                    mutableVerificarErro = MutableLiveData()
                                }
                                return mutableVerificarErro!!
                            }

                            /**
                             * Calls the getVerificaErro endpoint method with an obterTransf body.
                             * A 2xx publishes only resultCode and message, because a Unit body has
                             * no content. A non-2xx still carries the error body text, as with the
                             * other methods.
                             */
                            fun getVerificarErro(body: obterTransf) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getVerificaErro(body).enqueue(object : Callback<Unit> {
                                    override fun onResponse(call: Call<Unit>, response: retrofit2.Response<Unit>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<Unit>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableVerificarErro!!.value = _response
                                            } else {
                                                mutableVerificarErro!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableVerificarErro!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<Unit>, t: Throwable) {
                                        mutableVerificarErro!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                        /**
                         * Backs getObterAutodeclaracaoResidencia only.
                         */
                        val obterAutodeclaracaoResidenciaObservables: MutableLiveData<Response<ObterTransfVeiculo>> get() {
                            if (mutableObterAutodeclaracaoResidencia == null) {
                                mutableObterAutodeclaracaoResidencia = MutableLiveData()
                            }
                            return mutableObterAutodeclaracaoResidencia!!
                        }

                        /**
                         * Sends codigoTransferenciaVeiculo and expects an ObterTransfVeiculo. The
                         * reply goes to its own field, not to mutableObterTransfVeiculo, even
                         * though the type is the same.
                         */
                        fun getObterAutodeclaracaoResidencia(codigoTransferenciaVeiculo: String) {
                            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getObterAutodeclaracaoResidencia(codigoTransferenciaVeiculo).enqueue(object : Callback<ObterTransfVeiculo> {
                                override fun onResponse(call: Call<ObterTransfVeiculo>, response: retrofit2.Response<ObterTransfVeiculo>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<ObterTransfVeiculo>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableObterAutodeclaracaoResidencia!!.value = _response
                                        } else {
                                            mutableObterAutodeclaracaoResidencia!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableObterAutodeclaracaoResidencia!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<ObterTransfVeiculo>, t: Throwable) {
                                    mutableObterAutodeclaracaoResidencia!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                    /**
                     * Function form of the lazy getter for getEnviarMensComprador.
                     */
                    fun getEnviarMensCompradorObservables(): MutableLiveData<Response<enviarMensCompradorResponse>> {
                        if (mutableEnviarMensComprador == null) {
                            mutableEnviarMensComprador = MutableLiveData()
                        }
                        return mutableEnviarMensComprador!!
                    }

                            /**
                             * Forwards xClientId, attestationInfo, authorization, xAccessToken and
                             * body in that order, with no check for empty values. This call goes
                             * through createServiceNowTDV. getListaSolicitacoes and
                             * getAtualizarEstadoTransf take the same four values but go through
                             * the class client instead.
                             */
                            fun getEnviarMensComprador(xClientId: String, attestationInfo: String, authorization: String, xAccessToken: String, body: enviarMensCompradorBody) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getEnviarMensComprador(xClientId, attestationInfo, authorization, xAccessToken, body).enqueue(object : Callback<enviarMensCompradorResponse> {
                                    override fun onResponse(call: Call<enviarMensCompradorResponse>, response: retrofit2.Response<enviarMensCompradorResponse>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<enviarMensCompradorResponse>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableEnviarMensComprador!!.value = _response
                                            } else {
                                                mutableEnviarMensComprador!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableEnviarMensComprador!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<enviarMensCompradorResponse>, t: Throwable) {
                                        mutableEnviarMensComprador!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                        /**
                         * Function form of the lazy getter for getMarcarMensagemLida.
                         */
                        fun getMarcarMensagemLidaObservables(): MutableLiveData<Response<String>> {
                            if (mutableMarcarMensagemLida == null) {
                                mutableMarcarMensagemLida = MutableLiveData()
                            }
                            return mutableMarcarMensagemLida!!
                        }

                                /**
                                 * Forwards codigoMensagem and body to the getMarcarComoLida
                                 * endpoint method. A 2xx puts the body text in data.
                                 */
                                fun getMarcarMensagemLida(codigoMensagem: String, body: marcarComoLidaBody) {
                                    createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getMarcarComoLida(codigoMensagem, body).enqueue(object : Callback<String> {
                                        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                            try {
                                                if (response.isSuccessful) {
                                                    val _response = Response<String>()
                                                    _response.data = response.body()
                                                    _response.message = response.message()
                                                    _response.resultCode = response.code()
                                                    mutableMarcarMensagemLida!!.value = _response
                                                } else {
                                                    mutableMarcarMensagemLida!!.value = Response(null, response.code(), response.errorBody()?.string())
                                                }
                                            } catch (e: Exception) {
                                                mutableMarcarMensagemLida!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                            }
                                        }

                                        override fun onFailure(call: Call<String>, t: Throwable) {
                                            mutableMarcarMensagemLida!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                        }
                                    })
                                }

                            /**
                             * Function form of the lazy getter for getObterTransfVeiculo.
                             */
                            fun getObterTransfVeiculoObservables(): MutableLiveData<Response<ObterTransfVeiculo>> {
                                if (mutableObterTransfVeiculo == null) {
                                    mutableObterTransfVeiculo = MutableLiveData()
                                }
                                return mutableObterTransfVeiculo!!
                            }

                            /**
                             * Sends codigoSolicitacao and publishes to mutableObterTransfVeiculo.
                             * getConsultarTransfVeiculo calls the same endpoint method but
                             * publishes elsewhere.
                             */
                            fun getObterTransfVeiculo(codigoSolicitacao: String) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getObterTransfVeiculo(codigoSolicitacao).enqueue(object : Callback<ObterTransfVeiculo> {
                                    override fun onResponse(call: Call<ObterTransfVeiculo>, response: retrofit2.Response<ObterTransfVeiculo>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<ObterTransfVeiculo>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableObterTransfVeiculo!!.value = _response
                                            } else {
                                                mutableObterTransfVeiculo!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableObterTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<ObterTransfVeiculo>, t: Throwable) {
                                        mutableObterTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                        /**
                         * Backs getConsultarTransfVeiculo only.
                         */
                        val consultarTransfVeiculoObservables: MutableLiveData<Response<ObterTransfVeiculo>> get() {
                            if (mutableConsultarTransfVeiculo == null) {
                                mutableConsultarTransfVeiculo = MutableLiveData()
                            }
                            return mutableConsultarTransfVeiculo!!
                        }

                        /**
                         * Calls the getObterTransfVeiculo endpoint method, like
                         * getObterTransfVeiculo, but writes mutableConsultarTransfVeiculo. Two
                         * screens can therefore fetch the same kind of record without one
                         * overwriting the other's stream.
                         */
                        fun getConsultarTransfVeiculo(codigoSolicitacao: String) {
                            createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getObterTransfVeiculo(codigoSolicitacao).enqueue(object : Callback<ObterTransfVeiculo> {
                                override fun onResponse(call: Call<ObterTransfVeiculo>, response: retrofit2.Response<ObterTransfVeiculo>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<ObterTransfVeiculo>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableConsultarTransfVeiculo!!.value = _response
                                        } else {
                                            mutableConsultarTransfVeiculo!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableConsultarTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<ObterTransfVeiculo>, t: Throwable) {
                                    mutableConsultarTransfVeiculo!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                    /**
                     * Backs getImprimirCrlv only.
                     */
                    val imprimirCrlvObservables: MutableLiveData<Response<String>> get() {
                        if (mutableImprimirCrlv == null) {
                            mutableImprimirCrlv = MutableLiveData()
                        }
                        return mutableImprimirCrlv!!
                    }

                            /**
                             * Calls the getImprimirCRLV endpoint method for
                             * codigoTransferenciaVeiculo. On a 2xx, data is the reply body as a
                             * String, and on an error the same place stays null while message
                             * holds the error text.
                             */
                            fun getImprimirCrlv(codigoTransferenciaVeiculo: String) {
                                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getImprimirCRLV(codigoTransferenciaVeiculo).enqueue(object : Callback<String> {
                                    override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                        try {
                                            if (response.isSuccessful) {
                                                val _response = Response<String>()
                                                _response.data = response.body()
                                                _response.message = response.message()
                                                _response.resultCode = response.code()
                                                mutableImprimirCrlv!!.value = _response
                                            } else {
                                                mutableImprimirCrlv!!.value = Response(null, response.code(), response.errorBody()?.string())
                                            }
                                        } catch (e: Exception) {
                                            mutableImprimirCrlv!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                        }
                                    }

                                    override fun onFailure(call: Call<String>, t: Throwable) {
                                        mutableImprimirCrlv!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                    }
                                })
                            }

                        /**
                         * Returns the shared mutableAtualizarDadosVenda, the same as
                         * atualizarDadosVendaObservables and atualizarEstadoObservables.
                         */
                        fun getAtualizarEstadoTransfObservables(): MutableLiveData<Response<String>> {
                            if (mutableAtualizarDadosVenda == null) {
                                mutableAtualizarDadosVenda = MutableLiveData()
                            }
                            return mutableAtualizarDadosVenda!!
                        }

                        /**
                         * Builds its own Retrofit on every call instead of using
                         * createServiceNowTDV. It goes through the class client, with its 120
                         * second timeouts and its logging.
                         */
                        fun getAtualizarEstadoTransf(xClientId: String, attestationInfo: String, authorization: String, xAccessToken: String, codigoTransferenciaVeiculo: String, body: estadoTransfBody) {
                            // A new Retrofit and service proxy are built on each call, while the
                            // OkHttpClient is shared, so its connection pool is reused. Scalars is
                            // registered before Gson, and Retrofit asks converters in order. The
                            // String reply is therefore read as raw text rather than parsed as
                            // JSON, and an estadoTransfBody, which Scalars declines, is serialized
                            // by Gson.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(BaseUrl.TRANSF)
                                .client(client)
                                .addConverterFactory(ScalarsConverterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()

                            val service = retrofit.create(TransferenciaApi::class.java)
                            // Forwards the four caller-supplied values, codigoTransferenciaVeiculo
                            // and body in that order. The result goes to the shared
                            // mutableAtualizarDadosVenda, the stream that
                            // getAtualizarEstadoTransfObservables returns.
                            service.getAtualizarEstadoTransf(xClientId,attestationInfo, authorization, xAccessToken,codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                                override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<String>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableAtualizarDadosVenda!!.value = _response
                                        } else {
                                            mutableAtualizarDadosVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<String>, t: Throwable) {
                                    mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                        /**
                         * Function form of the lazy getter for getListaSolicitacoes.
                         */
                        fun getListaSolicitacoesObservables(): MutableLiveData<Response<listaSolicitacoesResponse>> {
                            if (mutableListaSolicitacoes == null) {
                                mutableListaSolicitacoes = MutableLiveData()
                            }
                            return mutableListaSolicitacoes!!
                        }

                        /**
                         * Uses the class client on BaseUrl.TRANSF, as getAtualizarEstadoTransf
                         * does, so the 120 second timeouts and logging apply. It sends the four
                         * caller-supplied values and no body.
                         */
                        fun getListaSolicitacoes(xClientId: String, attestationInfo: String, authorization: String, xAccessToken: String) {
                            // Same converter order as getAtualizarEstadoTransf. Here the result is
                            // a listaSolicitacoesResponse object, which Scalars declines and Gson
                            // parses from JSON.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(BaseUrl.TRANSF)
                                .client(client)
                                .addConverterFactory(ScalarsConverterFactory.create())
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()

                            val service = retrofit.create(TransferenciaApi::class.java)
                            service.getListaSolicitacoes(xClientId, attestationInfo, authorization, xAccessToken).enqueue(object : Callback<listaSolicitacoesResponse> {
                                override fun onResponse(call: Call<listaSolicitacoesResponse>, response: retrofit2.Response<listaSolicitacoesResponse>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<listaSolicitacoesResponse>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableListaSolicitacoes!!.value = _response
                                        } else {
                                            mutableListaSolicitacoes!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableListaSolicitacoes!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<listaSolicitacoesResponse>, t: Throwable) {
                                    mutableListaSolicitacoes!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                        /**
                         * Backs getProvaVidaLiveness only.
                         */
                        val provaVidaLivenessObservables: MutableLiveData<Response<provaVidaResponse>> get() {
                            if (mutableProvaVidaLiveness == null) {
                                mutableProvaVidaLiveness = MutableLiveData()
                            }
                            return mutableProvaVidaLiveness!!
                        }

                        /**
                         * Targets BaseUrl.PROVA_VIDA_LIVENESS instead of BaseUrl.TRANSF. It passes
                         * authorization, attestation, user_agent and body exactly as given by the
                         * caller.
                         */
                        fun getProvaVidaLiveness(authorization: String, attestation: String, user_agent: String, body: provaVidaBody) {
                            // No .client(client) here, so Retrofit creates its own OkHttpClient on
                            // each call. Neither HeaderInterceptorServiceNowTDV, the logging
                            // interceptor nor the 120 second timeouts apply, and OkHttp's default
                            // timeouts govern. Only Gson is registered, which covers the object
                            // result type.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(BaseUrl.PROVA_VIDA_LIVENESS)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()

                            val service = retrofit.create(TransferenciaApi::class.java)
                            service.getProvaVida(authorization, attestation, user_agent, body).enqueue(object : Callback<provaVidaResponse> {
                                override fun onResponse(call: Call<provaVidaResponse>, response: retrofit2.Response<provaVidaResponse>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<provaVidaResponse>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableProvaVidaLiveness!!.value = _response
                                        } else {
                                            mutableProvaVidaLiveness!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableProvaVidaLiveness!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<provaVidaResponse>, t: Throwable) {
                                    mutableProvaVidaLiveness!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                        /**
                         * Backs getMatch only.
                         */
                        val matchObservables: MutableLiveData<Response<matchResponse>> get() {
                            if (mutableMatch == null) {
                                mutableMatch = MutableLiveData()
                            }
                            return mutableMatch!!
                        }

                        /**
                         * Same base URL and client setup as getProvaVidaLiveness, with an extra id
                         * forwarded to the getMatch endpoint method along with body.
                         */
                        fun getMatch(authorization: String, attestation: String, user_agent: String, id: String, body: matchBody) {
                            val retrofit = Retrofit.Builder()
                                .baseUrl(BaseUrl.PROVA_VIDA_LIVENESS)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()

                            val service = retrofit.create(TransferenciaApi::class.java)
                            service.getMatch(authorization, attestation, user_agent, id, body).enqueue(object : Callback<matchResponse> {
                                override fun onResponse(call: Call<matchResponse>, response: retrofit2.Response<matchResponse>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<matchResponse>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableMatch!!.value = _response
                                        } else {
                                            mutableMatch!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableMatch!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<matchResponse>, t: Throwable) {
                                    mutableMatch!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                        /**
                         * Function form of the lazy getter, named without the get prefix the
                         * others use. It returns the field uploadImage writes.
                         */
                        fun uploadImageObservables(): MutableLiveData<Response<gravarImagemResponse>> {
                            if (mutableUploadImage == null) {
                                mutableUploadImage = MutableLiveData()
                            }
                            return mutableUploadImage!!
                        }

                        /**
                         * Sends requestBody as given to BaseUrl.GRAVAR_IMAGEM_PROVA_VIDA, along
                         * with authorization, traceId, cpf and localId. The caller builds the
                         * RequestBody, including its media type, and nothing here inspects it.
                         */
                        fun uploadImage(authorization: String,traceId: String, cpf: String, localId: String, requestBody: RequestBody) {
                            // Like the liveness calls, this Retrofit has no .client(client). The
                            // upload therefore runs on a fresh default OkHttpClient, without the
                            // class interceptors or 120 second timeouts.
                            val retrofit = Retrofit.Builder()
                                .baseUrl(BaseUrl.GRAVAR_IMAGEM_PROVA_VIDA)
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()

                            val service = retrofit.create(TransferenciaApi::class.java)
                            service.uploadImage(authorization, traceId, cpf, localId, requestBody).enqueue(object : Callback<gravarImagemResponse> {
                                override fun onResponse(call: Call<gravarImagemResponse>, response: retrofit2.Response<gravarImagemResponse>) {
                                    try {
                                        if (response.isSuccessful) {
                                            val _response = Response<gravarImagemResponse>()
                                            _response.data = response.body()
                                            _response.message = response.message()
                                            _response.resultCode = response.code()
                                            mutableUploadImage!!.value = _response
                                        } else {
                                            mutableUploadImage!!.value = Response(null, response.code(), response.errorBody()?.string())
                                        }
                                    } catch (e: Exception) {
                                        mutableUploadImage!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                                    }
                                }

                                override fun onFailure(call: Call<gravarImagemResponse>, t: Throwable) {
                                    mutableUploadImage!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                                }
                            })
                        }

                        /**
                         * Fourth getter on the shared mutableAtualizarDadosVenda. The field's
                         * comment names the methods that write it.
                         */
                        val atualizarDeclaracaoObservables: MutableLiveData<Response<String>> get() {
                            if (mutableAtualizarDadosVenda == null) {
                                mutableAtualizarDadosVenda = MutableLiveData()
                            }
                            return mutableAtualizarDadosVenda!!
                        }

                    /**
                     * Builds its own Retrofit with the class client, as getAtualizarEstadoTransf
                     * does, but takes no caller-supplied header values. It sends only
                     * codigoTransferenciaVeiculo and an atualizarAutodeclaracaoBody. The result
                     * lands on the shared mutableAtualizarDadosVenda, not on a stream of its own.
                     */
                    fun getAtualizarDeclaracao(codigoTransferenciaVeiculo: String, body: atualizarAutodeclaracaoBody) {
                    // Scalars is ahead of Gson, so the String reply stays raw text while the body
                    // object is serialized by Gson.
                    val retrofit = Retrofit.Builder()
                        .baseUrl(BaseUrl.TRANSF)
                        .client(client)
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()

                    val service = retrofit.create(TransferenciaApi::class.java)
                    service.getAtualizarAutodeclaracao(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                        override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                            try {
                                if (response.isSuccessful) {
                                    val _response = Response<String>()
                                    _response.data = response.body()
                                    _response.message = response.message()
                                    _response.resultCode = response.code()
                                    mutableAtualizarDadosVenda!!.value = _response
                                } else {
                                    mutableAtualizarDadosVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                                }
                            } catch (e: Exception) {
                                mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                            }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            mutableAtualizarDadosVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                        }
                    })

                }

            /**
             * Backed by mutableAtualizarTermoVenda, which only getAtualizarTermoDeclaracao writes.
             * It is not shared like atualizarDeclaracaoObservables.
             */
            val atualizarTermoDeclaracaoObservables: MutableLiveData<Response<String>> get() {
                if (mutableAtualizarTermoVenda == null) {
                    mutableAtualizarTermoVenda = MutableLiveData()
                }
                return mutableAtualizarTermoVenda!!
            }


            /**
             * Same setup as getAtualizarDeclaracao, but it calls getAtualizarTermoAutodeclaracao
             * with an atualizarAutodeclaracaoTermoBody. It publishes to
             * mutableAtualizarTermoVenda, so its result never mixes with the four shared update
             * methods.
             */
            fun getAtualizarTermoDeclaracao(codigoTransferenciaVeiculo: String, body: atualizarAutodeclaracaoTermoBody) {
            val retrofit = Retrofit.Builder()
                .baseUrl(BaseUrl.TRANSF)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()

            val service = retrofit.create(TransferenciaApi::class.java)
            service.getAtualizarTermoAutodeclaracao(codigoTransferenciaVeiculo, body).enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: retrofit2.Response<String>) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<String>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            mutableAtualizarTermoVenda!!.value = _response
                        } else {
                            mutableAtualizarTermoVenda!!.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableAtualizarTermoVenda!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    mutableAtualizarTermoVenda!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })

        }



            /**
             * Backs getAutodeclaracaoResidencia only.
             */
            val autodeclaracaoResidenciaObservables: MutableLiveData<Response<autodeclaracaoResidenciaResponse>> get() {
                if (mutableAutodeclaracaoResidencia == null) {
                    mutableAutodeclaracaoResidencia = MutableLiveData()
                }
                return mutableAutodeclaracaoResidencia!!
            }
            /**
             * Sends the cpf passed by the caller, not the one stored in LoginDao, together with
             * body, through createServiceNowTDV.
             */
            fun getAutodeclaracaoResidencia(cpf: String, body: autodeclaracaoResidenciaBody) {
                createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getAutodeclaracaoResidencia(cpf, body).enqueue(object : Callback<autodeclaracaoResidenciaResponse> {
                    override fun onResponse(call: Call<autodeclaracaoResidenciaResponse>, response: retrofit2.Response<autodeclaracaoResidenciaResponse>) {
                        try {
                            if (response.isSuccessful) {
                                val _response = Response<autodeclaracaoResidenciaResponse>()
                                _response.data = response.body()
                                _response.message = response.message()
                                _response.resultCode = response.code()
                                mutableAutodeclaracaoResidencia!!.value = _response
                            } else {
                                mutableAutodeclaracaoResidencia!!.value = Response(null, response.code(), response.errorBody()?.string())
                            }
                        } catch (e: Exception) {
                            mutableAutodeclaracaoResidencia!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                        }
                    }

                    override fun onFailure(call: Call<autodeclaracaoResidenciaResponse>, t: Throwable) {
                        mutableAutodeclaracaoResidencia!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }
                })
            }

    /**
     * Backs getDebts only.
     */
    val debtsObservables: MutableLiveData<Response<DebtsSheetResponse>> get() {
        if (mutableDebtsCheck == null) {
            mutableDebtsCheck= MutableLiveData()
        }
        return mutableDebtsCheck!!
    }

    /**
     * Sends codigoTransf together with the cpf of the user stored in LoginDao. The cpf is read on
     * each call, so a change of stored user takes effect on the next request.
     */
    fun getDebts(codigoTransf: String) {
        // The arguments are evaluated on the caller's thread before enqueue. If
        // LoginDao(getApplication()).user is null, the !! throws a NullPointerException at once
        // and nothing is published to mutableDebtsCheck.
        createServiceNowTDV(TransferenciaApi::class.java, BaseUrl.TRANSF).getDebts(
            LoginDao(getApplication()).user!!.cpf, codigoTransf).enqueue(object :
            Callback<DebtsSheetResponse> {
            override fun onResponse(call: Call<DebtsSheetResponse>, response:
                                    retrofit2.Response<DebtsSheetResponse>) {
                try {
                    if (response.isSuccessful) {
                        val _response = Response<DebtsSheetResponse>()
                        _response.data = response.body()
                        _response.message = response.message()
                        _response.resultCode = response.code()
                        mutableDebtsCheck!!.value = _response
                    } else {
                        mutableDebtsCheck!!.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                } catch (e: Exception) {
                    mutableDebtsCheck!!.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<DebtsSheetResponse>, t: Throwable) {
                mutableDebtsCheck!!.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }

        /**
         * Backs getQrCode only.
         */
        val qrcodeObservables: MutableLiveData<Response<QrCodePixResponse>> get() {
            if (mutablePix == null) {
                mutablePix = MutableLiveData()
            }
            return mutablePix!!
        }

        /**
         * Backs getQrCodeStatus only.
         */
        val qrcodeCheckObservables: MutableLiveData<Response<QrCodePixCheckResponse>> get() {
            if (mutablePixCheck == null) {
                mutablePixCheck = MutableLiveData()
            }
            return mutablePixCheck!!
        }

        /**
         * Sends the stored user's cpf, codigoTransf and forcarNovo, all forwarded unchanged. The
         * result lands in mutablePix. As in getDebts, a null stored user makes the !! throw before
         * any request starts.
         */
        fun getQrCode(codigoTransf: String, forcarNovo: Boolean) {
            createServiceNowTDV(
                TransferenciaApi::class.java,
                BaseUrl.TRANSF
            ).getQrcode(
                LoginDao(getApplication()).user!!.cpf, codigoTransf, forcarNovo
            ).enqueue(object :
                Callback<QrCodePixResponse> {
                override fun onResponse(
                    call: Call<QrCodePixResponse>,
                    response: retrofit2.Response<QrCodePixResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<QrCodePixResponse>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            mutablePix!!.value = _response
                        } else {
                            // A non-2xx reply, for example a 500 with a text body, gives null
                            // data, resultCode 500 and that text. The observer must handle data
                            // being null here.
                            mutablePix!!.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (e: Exception) {
                        mutablePix!!.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<QrCodePixResponse>, t: Throwable) {
                    mutablePix!!.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
        }

        /**
         * Takes the same arguments as getQrCode but calls the getQrcodeStatus endpoint method and
         * publishes to mutablePixCheck. When called repeatedly, each reply replaces the previous
         * one, and an observer that was inactive between replies receives only the latest. The
         * stored user must be non-null, as in getQrCode.
         */
        fun getQrCodeStatus(codigoTransf: String, forcarNovo: Boolean) {
            createServiceNowTDV(
                TransferenciaApi::class.java,
                BaseUrl.TRANSF
            ).getQrcodeStatus(
                LoginDao(getApplication()).user!!.cpf, codigoTransf, forcarNovo
            ).enqueue(object :
                Callback<QrCodePixCheckResponse> {
                override fun onResponse(
                    call: Call<QrCodePixCheckResponse>,
                    response: retrofit2.Response<QrCodePixCheckResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val _response = Response<QrCodePixCheckResponse>()
                            _response.data = response.body()
                            _response.message = response.message()
                            _response.resultCode = response.code()
                            // Only this path sets a status with data. The error and failure paths
                            // leave data null, so a polling screen must check resultCode before
                            // reading a status.
                            mutablePixCheck!!.value = _response
                        } else {
                            mutablePixCheck!!.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (e: Exception) {
                        mutablePixCheck!!.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<QrCodePixCheckResponse>, t: Throwable) {
                    mutablePixCheck!!.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
        }

    }
