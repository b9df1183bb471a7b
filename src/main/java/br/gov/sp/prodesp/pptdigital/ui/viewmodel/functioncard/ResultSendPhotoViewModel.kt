/*
 * Runs the network steps of a functional card flow and publishes each outcome as a Response on its
 * own LiveData: uploading a local image, fetching a photo, requesting a photo match, and
 * generating or fetching cards. Each request method builds a Retrofit service and enqueues one
 * asynchronous call. Every call maps its result the same way. Success carries the body, the HTTP
 * reason phrase and the code; an HTTP error carries null data, the code and the error body text;
 * any exception or transport failure carries code 0 and the generic error string. Each LiveData is
 * created lazily by its observable getter, so a screen must read the matching getter before
 * starting that request. Repeated calls post to the same LiveData, in the order their responses
 * arrive.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.functioncard

import android.app.Application
import android.util.Base64

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.FuncionalApi
import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.PhotoTseMatchAndSendToServerRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.RecuperarFotoResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.SendProfilePhotoToServerResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.PickImageSupport
import br.gov.sp.sousp.feature.carteira.model.CarteiraImageRequest

import java.io.File
import java.io.FileInputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

/**
 * Extends AndroidViewModel, so string resources and LoginDao are reached through getApplication
 * rather than a screen's context.
 */
class ResultSendPhotoViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing store for sendPhotoObservable. It stays unset until that function is first called,
     * and sendPhoto writes to it without checking, so an early request fails when it tries to
     * publish.
     */
    private lateinit var mutableSendPhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<SendProfilePhotoToServerResponse>>
    private lateinit var mutableGetPhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<RecuperarFotoResponse>>
    /**
     * Holds the raw match response, because the service call is typed to ResponseBody and nothing
     * parses it here.
     */
    private lateinit var mutableGetTseMatch: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>>
    private lateinit var mutableGenerateCard: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>>
    /**
     * Typed to Void: the estadual generation call declares no body, so only resultCode and message
     * show the outcome.
     */
    private lateinit var mutableGenerateEstadualCard: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<Void>>
    private lateinit var mutableGetCard: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>>
    private lateinit var mutableGetEstadualCard: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>>

    /**
     * This one is a function rather than a property getter, but it follows the same lazy rule. The
     * first call creates the LiveData, and later calls return that same instance, so observers and
     * writers share it.
     */
    fun sendPhotoObservable() : MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<SendProfilePhotoToServerResponse>> {
        if(!::mutableSendPhoto.isInitialized)
            mutableSendPhoto = MutableLiveData()
        return mutableSendPhoto
    }

    /**
     * Created on first read. A getPhoto started before this getter is read has no LiveData to
     * publish into.
     */
    val photoObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<RecuperarFotoResponse>> get() {
        if(!::mutableGetPhoto.isInitialized)
            mutableGetPhoto = MutableLiveData()
        return mutableGetPhoto
    }

    val tseMatchObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>> get() {
        if(!::mutableGetTseMatch.isInitialized)
            mutableGetTseMatch = MutableLiveData()
        return mutableGetTseMatch
    }

    /**
     * Shared by generateCard and generateCardMock, so the real and the fixed result reach the same
     * observers.
     */
    val generatecardObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>> get() {
        if(!::mutableGenerateCard.isInitialized)
            mutableGenerateCard = MutableLiveData()
        return mutableGenerateCard
    }

    val generatecardEstadualObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<Void>> get() {
        if(!::mutableGenerateEstadualCard.isInitialized)
            mutableGenerateEstadualCard = MutableLiveData()
        return mutableGenerateEstadualCard
    }

    val cardObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>> get() {
        if(!::mutableGetCard.isInitialized)
            mutableGetCard = MutableLiveData()
        return mutableGetCard
    }

    /**
     * Kept separate from cardObservable even though both carry CarteiraFuncional, so estadual and
     * regular card results never mix.
     */
    val cardEstadualObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>> get() {
        if(!::mutableGetEstadualCard.isInitialized)
            mutableGetEstadualCard = MutableLiveData()
        return mutableGetEstadualCard
    }

    /**
     * file is a filesystem path. The whole file is read into memory and encoded before any request
     * is made.
     */
    fun sendPhoto(file: String) {
        try {
            val f = File(file)
            // FileInputStream throws if the path is missing or unreadable. The outer catch turns
            // that into a code 0 generic error without touching the network.
            val bFile = PickImageSupport.readFile(FileInputStream(f))
            // NO_WRAP keeps the Base64 text on one line with no inserted newlines. Every 3 bytes
            // become 4 characters, so a 300 KB image becomes about 400 KB of text.
            val base64Img = Base64.encodeToString(bFile, Base64.NO_WRAP)
            // The format is always sent as the fixed label JPEG; the bytes themselves are not
            // inspected.
            val request = CarteiraImageRequest(base64Img, "JPEG")
            // Only this request passes BaseUrl.BASE_URL_ARQUIVOS to the factory; the other
            // requests use the one-argument form.
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java, BaseUrl.BASE_URL_ARQUIVOS)
            // The !! throws when LoginDao has no stored user. The outer catch reports that as code
            // 0.
            val user = LoginDao(getApplication<Application>()).user!!
            // The stored user's cpf goes into the call alongside the encoded image.
            funcionalApi.sendProfilePhotoToServer(user.cpf, request).enqueue(object: Callback<SendProfilePhotoToServerResponse?> {
                override fun onResponse(call: Call<SendProfilePhotoToServerResponse?>, response: retrofit2.Response<SendProfilePhotoToServerResponse?>) {
                    try {
                        // isSuccessful is true for HTTP codes 200 through 299; anything else takes
                        // the error branch below.
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<SendProfilePhotoToServerResponse>()
                            retorno.data = response.body()
                            // message is the HTTP reason phrase from the status line, not text
                            // from the body, and it can be empty.
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableSendPhoto.value = retorno
                        } else {
                            // Example: a 400 with a text body becomes data null, resultCode 400,
                            // message set to that body text. With no error body, message is null.
                            // string() reads and consumes the error body.
                            mutableSendPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        // Reached if reading the error body or building the Response throws. Code
                        // 0 marks a local failure rather than an HTTP status.
                        mutableSendPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<SendProfilePhotoToServerResponse?>, t: Throwable) {
                    // Retrofit calls onFailure for no connection, timeouts and bodies its
                    // converter cannot parse. These all publish code 0 too, so observers cannot
                    // tell them from local errors.
                    mutableSendPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Catches failures before the call is enqueued. It runs synchronously on the caller's
            // thread, and LiveData's value setter requires the main thread.
            mutableSendPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    /**
     * Fetches the profile photo from the given URL and publishes it through photoObservable.
     */
    fun getPhoto(url: String) {
        try {
            // Built without the BASE_URL_ARQUIVOS argument that sendPhoto passes. A new service
            // object is created on every call.
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // url is handed to the service as given, and the parsed RecuperarFotoResponse reaches
            // observers unchanged in data.
            funcionalApi.getProfilePhoto(url).enqueue(object : Callback<RecuperarFotoResponse?> {
                override fun onResponse(call: Call<RecuperarFotoResponse?>, response: retrofit2.Response<RecuperarFotoResponse?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<RecuperarFotoResponse>()
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableGetPhoto.value = retorno
                        } else {
                            // Same error mapping as sendPhoto: null data, the HTTP code, and the
                            // error body text or null.
                            mutableGetPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGetPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<RecuperarFotoResponse?>, t: Throwable) {
                    mutableGetPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Covers exceptions thrown while building the service or enqueueing the call.
            mutableGetPhoto.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    fun getTseMatch(url: String) {
        try {
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // The url is wrapped in PhotoTseMatchAndSendToServerRequest as the request body.
            funcionalApi.doPhotoTseMatchAndSendToServer(PhotoTseMatchAndSendToServerRequest(url)).enqueue(object : Callback<ResponseBody?> {
                override fun onResponse(call: Call<ResponseBody?>, response: retrofit2.Response<ResponseBody?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>()
                            // The ResponseBody reaches observers unread. It can be read only once,
                            // and whoever reads it should close it.
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableGetTseMatch.value = retorno
                        } else {
                            // An error status publishes null data, so observers must branch on
                            // resultCode rather than on a body.
                            mutableGetTseMatch.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGetTseMatch.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    mutableGetTseMatch.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Synchronous failures publish the same code 0 result as network failures.
            mutableGetTseMatch.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    /**
     * Requests a new functional card for the given vinculo and publishes it through
     * generatecardObservable.
     */
    fun generateCard(vinculo: String) {
        try {
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // vinculo is wrapped in FuncionalWalletRequest and posted. The result goes to
            // generatecardObservable, which generateCardMock also feeds.
            funcionalApi.postCarteiraFuncional(FuncionalWalletRequest(vinculo)).enqueue(object : Callback<CarteiraFuncional?> {
                override fun onResponse(call: Call<CarteiraFuncional?>, response: retrofit2.Response<CarteiraFuncional?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>()
                            // body() can be null even on a success code such as 204, so observers
                            // should check data for null.
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableGenerateCard.value = retorno
                        } else {
                            mutableGenerateCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGenerateCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CarteiraFuncional?>, t: Throwable) {
                    mutableGenerateCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Catches failures raised before the call is enqueued.
            mutableGenerateCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    fun generateCardEstadual(vinculo: FuncionalEstadualWalletRequest) {
        try {
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // The prepared request object is posted unchanged; nothing is read from it here.
            funcionalApi.postCarteiraFuncionalEstadual(vinculo).enqueue(object : Callback<Void?> {
                override fun onResponse(call: Call<Void?>, response: retrofit2.Response<Void?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<Void>()
                            // For a Void call body() is always null, so data stays null even on
                            // success, and success is read from resultCode.
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableGenerateEstadualCard.value = retorno
                        } else {
                            // The error body text is the only detail available here, since a
                            // failed Void call carries no parsed result.
                            mutableGenerateEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGenerateEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<Void?>, t: Throwable) {
                    mutableGenerateEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Same code 0 fallback as the other requests.
            mutableGenerateEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    /**
     * Publishes a fixed card with code 200 on the generateCard observable without any network
     * call. generatecardObservable must have been called first.
     */
    fun generateCardMock() {
        // Fixed constructor values with code 200 and an empty message. This skips the isSuccessful
        // mapping, so message is empty rather than a reason phrase.
        mutableGenerateCard.value = br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>(CarteiraFuncional(1, 1, "1234", "12/09/2025", "", "", ""), 200, "")
    }

    fun getCard(vinculo: String) {
        try {
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // vinculo is passed straight to fetchCarteiraFuncional. The result goes to
            // cardObservable, separate from the generate observable, so a screen can watch both.
            funcionalApi.fetchCarteiraFuncional(vinculo).enqueue(object : Callback<CarteiraFuncional?> {
                override fun onResponse(call: Call<CarteiraFuncional?>, response: retrofit2.Response<CarteiraFuncional?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>()
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            mutableGetCard.value = retorno
                        } else {
                            // Error status: data null, code kept, message from the error body.
                            mutableGetCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGetCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CarteiraFuncional?>, t: Throwable) {
                    mutableGetCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Catches failures raised before the call is enqueued.
            mutableGetCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

    fun getCardEstadual(vinculo: VinculoEstadual) {
        try {
            val funcionalApi = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            // The four VinculoEstadual fields are passed as separate arguments in this order:
            // codigo, sigla, identificacao, pv.
            funcionalApi.fetchCarteiraFuncionalEstadual(vinculo.codigo, vinculo.sigla, vinculo.identificacao, vinculo.pv).enqueue(object : Callback<CarteiraFuncional?> {
                override fun onResponse(call: Call<CarteiraFuncional?>, response: retrofit2.Response<CarteiraFuncional?>) {
                    try {
                        if (response.isSuccessful) {
                            val retorno = br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>()
                            retorno.data = response.body()
                            retorno.message = response.message()
                            retorno.resultCode = response.code()
                            // Published to cardEstadualObservable only, never to cardObservable.
                            mutableGetEstadualCard.value = retorno
                        } else {
                            mutableGetEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGetEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CarteiraFuncional?>, t: Throwable) {
                    mutableGetEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception) {
            // Synchronous failures here also publish code 0 with the generic error string.
            mutableGetEstadualCard.value = br.gov.sp.prodesp.pptdigital.model.Response(null, 0, getApplication<Application>().getResources().getString(R.string.erro_generico))
        }
    }

}
