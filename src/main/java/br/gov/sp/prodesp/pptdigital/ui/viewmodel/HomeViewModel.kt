/*
 * Holds the home screen's remote data as LiveData and fills it from several HTTP services through
 * Retrofit. Two styles coexist: the older request methods enqueue a callback and write into a
 * lazily created MutableLiveData, while fetchInitialData and getLastOmbudsmanRequests run suspend
 * calls in viewModelScope. Most outcomes are folded into a Response carrying data, resultCode and
 * message, where resultCode 0 marks a local failure such as a lost connection or an exception
 * rather than an HTTP status. Each callback-based request needs its matching observable getter to
 * have been read first, because the callback dereferences the backing field with !!.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.LicenciamentoApi
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.data.ServidorApi.ResponseRecad
import br.gov.sp.prodesp.pptdigital.data.api.CensusApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.data.remote.api.OuvidoriaAPI
import br.gov.sp.prodesp.pptdigital.data.remote.mapper.toDomain
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResponseHandler
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDetails
import br.gov.sp.prodesp.pptdigital.model.Cards
import br.gov.sp.prodesp.pptdigital.model.Event
import br.gov.sp.prodesp.pptdigital.model.Evento
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowupResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.StatusResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import kotlin.coroutines.cancellation.CancellationException

/**
 * Extends AndroidViewModel so the Application is at hand for string resources and for LoginDao,
 * which supplies the stored token and the user's CPF.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {


    /**
     * This field, _cards and _lastRequests are written only by fetchInitialData, and all three are
     * set in one step after every request has finished.
     */
    private val _categories = MutableLiveData<Response<ArrayList<Categories>>>()
    val categories: LiveData<Response<ArrayList<Categories>>> = _categories

    private val _cards = MutableLiveData<Response<ArrayList<Cards>>>()
    val cards: LiveData<Response<ArrayList<Cards>>> = _cards

    private val _lastRequests = MutableLiveData<Response<FollowupResponse>>()
    val lastRequests: LiveData<Response<FollowupResponse>> = _lastRequests

    /**
     * Set to true while fetchInitialData waits on its three requests. It goes back to false even
     * when some of them fail, because safeApiCall turns failures into Response values instead of
     * throwing.
     */
    private val _loadingUi = MutableLiveData<Boolean>()
    val loadingUi: LiveData<Boolean> = _loadingUi

    /**
     * Stays null until serviceObservables is first read. That getter creates the field once and
     * returns the same instance on every later read. getServiceById writes to it with !!, so the
     * getter must be read before that request is made, or the callback throws.
     */
    private var mutableServices: MutableLiveData<Response<ArrayList<Services>>>? =null
    val serviceObservables: MutableLiveData<Response<ArrayList<Services>>>
        get() {
            if (mutableServices == null) {
                mutableServices = MutableLiveData()
            }

            return mutableServices!!
        }


    /**
     * Created lazily in the same way as the services field. The callbacks in contabilizar assume
     * that contabObservables was read first.
     */
    private var mutableContabilizadorServices: MutableLiveData<Response<ResponseBody>>?=null
    val contabObservables: MutableLiveData<Response<ResponseBody>>
        get() {
            if (mutableContabilizadorServices == null) {
                mutableContabilizadorServices = MutableLiveData()
            }

            return mutableContabilizadorServices!!
        }


    /**
     * Created lazily. The callbacks in confiabilidades assume that confiabilidadeObservables was
     * read first.
     */
    private var mutableContabilidade: MutableLiveData<Response<String?>>?=null
    val confiabilidadeObservables: MutableLiveData<Response<String?>>
        get() {
            if (mutableContabilidade == null) {
                mutableContabilidade = MutableLiveData()
            }

            return mutableContabilidade!!
        }

    private var mutableBCadastro: MutableLiveData<Response<BCadastroPFisica?>>?=null
    val bCadastroObservables: MutableLiveData<Response<BCadastroPFisica?>>
        get() {
            if (mutableBCadastro == null) {
                mutableBCadastro = MutableLiveData()
            }

            return mutableBCadastro!!
        }

    /**
     * Created lazily. The callbacks in recad assume that recadObservables was read first.
     */
    private var mutableRecad: MutableLiveData<Response<ResponseRecad?>>?=null
    val recadObservables: MutableLiveData<Response<ResponseRecad?>>
        get() {
            if (mutableRecad == null) {
                mutableRecad = MutableLiveData()
            }

            return mutableRecad!!
        }

    private var mutableCards: MutableLiveData<Response<ArrayList<Cards>>>? =null


    /**
     * Same rule: statusObservable must be read before getStatus.
     */
    private var mutableStatus: MutableLiveData<Response<StatusResponse>>? = null

    val statusObservable: MutableLiveData<Response<StatusResponse>>
        get() {
            if (mutableStatus == null) {
                mutableStatus = MutableLiveData()
            }

            return mutableStatus!!
        }
    /**
     * Same rule: countObservable must be read before count.
     */
    private var mutableCountService: MutableLiveData<Response<ResponseBody>>? = null

    val countObservable: MutableLiveData<Response<ResponseBody>>
        get() {
            if (mutableCountService == null) {
                mutableCountService = MutableLiveData()
            }

            return mutableCountService!!
        }
    private var mutableLastRequest: MutableLiveData<Response<FollowupResponse?>>?=null
    val lastRequestsObservable: MutableLiveData<Response<FollowupResponse?>>
        get() {
            if (mutableLastRequest == null) {
                mutableLastRequest = MutableLiveData()
            }

            return mutableLastRequest!!
        }

    /**
     * Created lazily. getLastOmbudsmanRequests needs lastRequestsOmbudsmanObservable to be read
     * first. Unlike the other fields, this one holds a plain nullable list rather than a Response.
     */
    private var mutableLastRequestOmbudsman: MutableLiveData<List<ManifestationDetails>?>? = null

    val lastRequestsOmbudsmanObservable: MutableLiveData<List<ManifestationDetails>?>
        get(){
            if (mutableLastRequestOmbudsman == null) {
                mutableLastRequestOmbudsman = MutableLiveData()
            }

            return mutableLastRequestOmbudsman!!
        }




    /**
     * Fetches one service's details by id from the CARTA_SERVICOS base URL and publishes the
     * result to serviceObservables. Retrofit's Android callbacks run on the main thread, so
     * assigning value directly works here.
     */
    fun getServiceById(serviceId: String) {
        val service = RetrofitService.createService(CensusApi::class.java,BaseUrl.CARTA_SERVICOS)

        service.serviceDetais(serviceId).enqueue(object : retrofit2.Callback<ArrayList<Services>> {
            override fun onResponse(
                call: Call<ArrayList<Services>>,
                response: retrofit2.Response<ArrayList<Services>>
            ) {
                try {
                    // A 2xx response keeps the parsed body, which may be null, along with the HTTP
                    // code and reason phrase. A 404, for example, instead becomes resultCode 404
                    // with the error body text as the message.
                    if (response.isSuccessful) {
                        val baseResponse = Response<ArrayList<Services>>()

                        baseResponse.data = response.body()
                        baseResponse.message = response.message()
                        baseResponse.resultCode = response.code()
                        mutableServices!!.value = baseResponse
                    } else {
                        mutableServices!!.value =
                            Response(resultCode = response.code(), message = response.errorBody()?.string())
                    }
                } catch (ex: Exception) {
                    // Reached when building the result throws, for instance when reading the error
                    // body fails. The observer then receives the generic error text with
                    // resultCode 0.
                    mutableServices!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ArrayList<Services>>, t: Throwable) {
                // Transport failures such as no connection or a timeout have no HTTP code, so
                // resultCode 0 is used to signal them.
                mutableServices!!.value =
                    Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }




    /**
     * Sends an Evento through the gateway service and publishes the raw body or the error to
     * contabObservables. Outcomes are mapped the same way as in getServiceById.
     */
    fun contabilizar(event: Evento) {

        val service = RetrofitService.createServiceGateway(CensusApi::class.java)

        service.contabilizar(event).enqueue(object : retrofit2.Callback<ResponseBody> {

            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.isSuccessful) {
                        val baseResponse = Response<ResponseBody>()

                        baseResponse.data = response.body()
                        baseResponse.message = response.message()
                        baseResponse.resultCode = response.code()
                        mutableContabilizadorServices!!.value = baseResponse
                    } else {
                        mutableContabilizadorServices!!.value =
                            Response(resultCode = response.code(), message = response.errorBody()?.string())
                    }
                } catch (ex: Exception) {
                    mutableContabilizadorServices!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableContabilizadorServices!!.value =
                    Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }



    /**
     * Sends an Event and publishes the outcome to countObservable. As in the other callback
     * requests, exceptions and transport failures produce resultCode 0 with the generic error
     * text.
     */
    fun count(event: Event)  {
        val service = RetrofitService.createService(CensusApi::class.java, 5)
        service.count(event).enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    try {
                        if (response.isSuccessful) {
                            mutableCountService!!.value = Response<ResponseBody>().apply {
                                data = response.body()
                                message = response.message()
                                resultCode = response.code()
                            }
                        } else {
                            mutableCountService!!.value =
                                Response(resultCode = response.code(), message = response.errorBody()?.string())}
                    }catch (ex:Exception){
                        mutableCountService!!.value = Response(resultCode = 0,message = getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableCountService!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }




    /**
     * Sends the given token and publishes the answer to confiabilidadeObservables. The body is
     * typed as a nullable String, so a successful result can still carry null data.
     */
    fun confiabilidades(token: String) {

        val service = RetrofitService.createServiceConfiabilidade(ServidorApi::class.java)

        service.getConfiabilidade(token).enqueue(object : retrofit2.Callback<String?> {

            override fun onResponse(call: Call<String?>, response: retrofit2.Response<String?>) {
                try {
                    if (response.isSuccessful) {
                        val baseResponse = Response<String?>()

                        baseResponse.data = response.body()
                        baseResponse.message = response.message()
                        baseResponse.resultCode = response.code()
                        mutableContabilidade!!.value = baseResponse
                    } else {
                        mutableContabilidade!!.value =
                            Response(resultCode = response.code(), message = response.errorBody()?.string())
                    }
                } catch (ex: Exception) {
                    mutableContabilidade!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<String?>, t: Throwable) {
                mutableContabilidade!!.value =
                    Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }



    fun recad() {
        val service = RetrofitService.createServiceConfiabilidade(ServidorApi::class.java)
        // The token and user are read before anything is enqueued. If no user is stored, user!!
        // throws here on the caller's thread, and nothing is requested or published.
        val token = LoginDao(getApplication()).token
        val key = "10"
        val id_source = LoginActivity.userAgent()
        val attestation = Attestation.get(SpGovApplication.getInstance())
        val cpf = LoginDao(getApplication()).user!!.cpf

        // Results go to recadObservables and are mapped the same way as in the other callback
        // requests.
        service.getRecad(token,key,id_source,attestation,cpf).enqueue(object : retrofit2.Callback<ResponseRecad?> {

            override fun onResponse(call: Call<ResponseRecad?>, response: retrofit2.Response<ResponseRecad?>) {
                try {
                    if (response.isSuccessful) {
                        val baseResponse = Response<ResponseRecad?>()

                        baseResponse.data = response.body()
                        baseResponse.message = response.message()
                        baseResponse.resultCode = response.code()
                        mutableRecad!!.value = baseResponse
                    } else {
                        mutableRecad!!.value =
                            Response(resultCode = response.code(), message = response.errorBody()?.string())
                    }
                } catch (ex: Exception) {
                    mutableRecad!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ResponseRecad?>, t: Throwable) {
                mutableRecad!!.value =
                    Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }


    /**
     * Requests the status from LicenciamentoApi on the LICENSING_SERVICE_NOW base URL and
     * publishes the outcome to statusObservable, using the shared success, error and failure
     * mapping.
     */
    fun getStatus() {
        val service = RetrofitService.createServiceNow(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)

        service.status.enqueue(object : retrofit2.Callback<StatusResponse> {

            override fun onResponse(call: Call<StatusResponse>, response: retrofit2.Response<StatusResponse>) {
                try {
                    if (response.isSuccessful) {
                        val baseResponse = Response<StatusResponse>()

                        baseResponse.data = response.body()
                        baseResponse.message = response.message()
                        baseResponse.resultCode = response.code()
                        mutableStatus!!.value = baseResponse
                    } else {
                        mutableStatus!!.value =
                            Response(resultCode = response.code(), message = response.errorBody()?.string())
                    }
                } catch (ex: Exception) {
                    mutableStatus!!.value =
                        Response(resultCode = 0, message = getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<StatusResponse>, t: Throwable) {
                mutableStatus!!.value =
                    Response(resultCode = 0, message = getApplication<Application>().getString(R.string.erro_generico))
            }
        })
    }



    /**
     * Loads categories, cards and the latest requests at the same time. The three LiveData values
     * are only set after all three requests have finished, and the loading flag brackets the whole
     * operation.
     */
    fun fetchInitialData() {
        viewModelScope.launch {
            _loadingUi.value = true

            // coroutineScope waits for all three children. Because safeApiCall returns a Response
            // for every non-cancellation exception, one failed request does not cancel its
            // siblings.
            val data = coroutineScope {
                val categoriesDeferred = async { getCategories() }
                val cardsDeferred      = async { getCards() }
                val requestsDeferred   = async { getLastRequests() }

                Triple(
                    categoriesDeferred.await(),
                    cardsDeferred.await(),
                    requestsDeferred.await()
                )
            }

            // These assignments run on the main thread, since viewModelScope uses the main
            // dispatcher. That is why value is set directly instead of posted.
            _categories.value   = data.first
            _cards.value        = data.second
            _lastRequests.value = data.third

            _loadingUi.value = false
        }
    }


    /**
     * The default argument is the literal four-letter text "null", not a Kotlin null, and it is
     * passed to categories2 as a String.
     */
    private suspend fun getCategories(categoryParent: String = "null"): Response<ArrayList<Categories>> {
        val api = RetrofitService.createService(CensusApi::class.java,BaseUrl.CARTA_SERVICOS)
        return safeApiCall({ api.categories2(categoryParent) }, getApplication<Application>().getString(R.string.falha_conexao))
    }

    private suspend fun getCards(): Response<ArrayList<Cards>> {
        val api = RetrofitService.createService(CensusApi::class.java)
        // cpf!! is evaluated inside the lambda, so a missing stored user throws within
        // safeApiCall's try. That becomes a resultCode 0 response with the connection-failure
        // message rather than escaping the coroutine.
        return safeApiCall({ api.getCardsProAtivo2(LoginDao(getApplication()).user?.cpf!!) }, getApplication<Application>().getString(R.string.falha_conexao))
    }

    private suspend fun getLastRequests(): Response<FollowupResponse> {
        val api = RetrofitService.createService(CidadesApi::class.java)
        // As in getCards, a missing stored user is caught inside safeApiCall instead of breaking
        // fetchInitialData.
        return safeApiCall({ api.getRequests(LoginDao(getApplication()).user?.cpf!!, 3)
        }, getApplication<Application>().getString(R.string.falha_conexao))
    }

    /**
     * Requests one page of size 3 of manifestations for the stored CPF and publishes them,
     * converted to domain objects, to lastRequestsOmbudsmanObservable.
     */
    fun getLastOmbudsmanRequests(){
        viewModelScope.launch {
            try {
                val api = RetrofitService.createService(OuvidoriaAPI::class.java,BaseUrl.BACKEND)
                val response = api.getManifestations(
                    cpf = LoginDao(getApplication()).user?.cpf!!,
                    pageSize = 3
                )
                when(val result = ApiResponseHandler().handlePagedResponse(response)) {
                    is ApiResult.Success -> {
                        mutableLastRequestOmbudsman!!.value = result.data.items.map { it.toDomain() }
                    }

                    is ApiResult.Failure -> {
                        mutableLastRequestOmbudsman!!.value = emptyList()
                    }

                    else -> {
                        mutableLastRequestOmbudsman!!.value = null
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a missing stored user from cpf!!, leaves the observer
                // holding null.
                mutableLastRequestOmbudsman!!.value = null
            }

        }
    }


    /**
     * Wraps a suspend Retrofit call into the screen's Response type. It never throws for an
     * Exception raised by the call, except to propagate coroutine cancellation. A success may
     * still carry null data when the body is empty.
     */
    private suspend fun <T> safeApiCall(call: suspend () -> retrofit2.Response<T>, errorMessage: String): Response<T> {
        // An HTTP error keeps its status code and error body text. For example, a 500 with body
        // text "x" yields Response(null, 500, "x").
        return try {
            val response = call()
            if (response.isSuccessful)
                Response(data = response.body(), resultCode = response.code(), message = response.message())
            else
                Response(null, response.code(), response.errorBody()?.string())

        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope stops the enclosing coroutine, instead of
            // being reported as a failed request.
            throw e
        } catch (e: Exception) {
            // Uses the text "no message" when the exception's message is null or empty, so the log
            // line always has some content.
            val exceptionMsg = e.message.takeIf { !it.isNullOrEmpty() } ?: "no message"

            // The log line and custom key record only whether a stored user exists. The CPF value
            // itself is not written to them.
            if (LoginDao(getApplication()).user != null) {
                FirebaseCrashlytics.getInstance().log("LogApp HomeViewModel CPF is set : $exceptionMsg")
                FirebaseCrashlytics.getInstance().setUserId("")
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp HomeViewModel", "CPF is set : $exceptionMsg")
            } else {
                FirebaseCrashlytics.getInstance().log("LogApp HomeViewModel CPF is null : $exceptionMsg")
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp HomeViewModel", "CPF is null : $exceptionMsg")
            }

            // The exception is recorded as a non-fatal report before the screen receives
            // resultCode 0 with errorMessage. All three callers pass the connection-failure string
            // as that message.
            FirebaseCrashlytics.getInstance().recordException(e)
            Response(resultCode = 0, message = errorMessage)
        }
    }

}
