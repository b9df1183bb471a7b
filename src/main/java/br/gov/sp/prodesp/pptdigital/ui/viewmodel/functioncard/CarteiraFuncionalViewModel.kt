/*
 * Fetches a functional card, creates or reads its wallet entry, uploads, fetches and replaces a
 * profile photo, and deletes a card over Retrofit, publishing each outcome as a Response on a
 * LiveData for that operation. Each operation follows the same path: build a FuncionalApi service
 * through RetrofitService, enqueue one call, and in its callback wrap either the body, the HTTP
 * error or a localized generic message into a Response. Callers must read the matching observable
 * before starting a request, because the callbacks write the lateinit backing fields directly, not
 * through the getters. A resultCode of 0 always means no HTTP response was obtained.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.functioncard

import android.app.Application
import android.util.Base64

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.FuncionalApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.funcional.CarteiraFuncional
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.PhotoTseMatchAndSendToServerRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.RecuperarFotoResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.SendProfilePhotoToServerResponse
import br.gov.sp.prodesp.pptdigital.ui.PickImageSupport
import br.gov.sp.sousp.feature.carteira.model.CarteiraImageRequest

import java.io.File
import java.io.FileInputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

/**
 * Extends AndroidViewModel so every failure path can load R.string.erro_generico from the
 * Application. No state is kept between requests beyond the last value each LiveData holds.
 */
class CarteiraFuncionalViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Seven backing fields, one per operation, each created on first read of its getter and never
     * reassigned afterwards, so repeated requests and all observers of one operation share the
     * same LiveData instance.
     */
    private lateinit var mutableGetCard: MutableLiveData<Response<CarteiraFuncional>>
    private lateinit var mutablePostWallet: MutableLiveData<Response<FuncionalWalletResponse>>
    private lateinit var mutableGetWallet: MutableLiveData<Response<FuncionalWalletResponse>>
    private lateinit var mutableUploadPhoto: MutableLiveData<Response<SendProfilePhotoToServerResponse>>
    private lateinit var mutableGetPhoto: MutableLiveData<Response<RecuperarFotoResponse>>
    private lateinit var mutableReplacePhoto: MutableLiveData<Response<ResponseBody>>
    private lateinit var mutableDeleteCard: MutableLiveData<Response<ResponseBody>>

    /**
     * Reading this property is what creates mutableGetCard. It must happen before
     * getCarteiraFuncional's callback runs, since the callback uses the backing field and would
     * hit an uninitialized lateinit otherwise.
     */
    val cardObservable: MutableLiveData<Response<CarteiraFuncional>> get() {
        if (!::mutableGetCard.isInitialized)
            mutableGetCard = MutableLiveData()

        return mutableGetCard
    }

    /**
     * Same create-once pattern; read it before calling createWallet.
     */
    val postWalletObservable: MutableLiveData<Response<FuncionalWalletResponse>> get() {
        if (!::mutablePostWallet.isInitialized)
            mutablePostWallet = MutableLiveData()

        return mutablePostWallet
    }

    /**
     * Same create-once pattern; read it before calling getWallet.
     */
    val walletObservable: MutableLiveData<Response<FuncionalWalletResponse>> get() {
        if (!::mutableGetWallet.isInitialized)
            mutableGetWallet = MutableLiveData()

        return mutableGetWallet
    }

    /**
     * A function rather than a property, but with the same create-once behaviour. It must be
     * called before uploadPhoto, which can publish an error synchronously, before any request is
     * sent.
     */
    fun uploadPhotoObservable(): MutableLiveData<Response<SendProfilePhotoToServerResponse>> {
        if (!::mutableUploadPhoto.isInitialized)
            mutableUploadPhoto = MutableLiveData()

        return mutableUploadPhoto
    }

    val photoObservable: MutableLiveData<Response<RecuperarFotoResponse>> get() {
        if (!::mutableGetPhoto.isInitialized)
            mutableGetPhoto = MutableLiveData()

        return mutableGetPhoto
    }

    /**
     * Same create-once pattern; call it before replacePhotoInServer.
     */
    fun replacePhotoObservable(): MutableLiveData<Response<ResponseBody>> {
        if (!::mutableReplacePhoto.isInitialized)
            mutableReplacePhoto = MutableLiveData()

        return mutableReplacePhoto
    }

    /**
     * Same create-once pattern; call it before deleteCard.
     */
    fun deleteCardObservable(): MutableLiveData<Response<ResponseBody>> {
        if (!::mutableDeleteCard.isInitialized)
            mutableDeleteCard = MutableLiveData()

        return mutableDeleteCard
    }

    /**
     * The result lands in cardObservable. Retrofit on Android runs enqueue callbacks on the
     * main thread, which is what lets them use setValue rather than postValue.
     */
    fun getCarteiraFuncional(id: String) {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            .fetchCarteiraFuncional(id)
            .enqueue(object : Callback<CarteiraFuncional> {
                // A non-2xx status still arrives here, not in onFailure, so the else branch keeps
                // the real status, for example 404, with response.message() as the message and
                // data left null.
                override fun onResponse(
                    call: Call<CarteiraFuncional>,
                    response: retrofit2.Response<CarteiraFuncional>
                ) {
                    // An exception thrown while building either Response here is replaced by the
                    // generic-error Response with resultCode 0.
                    try {
                        if (response.isSuccessful) {
                            // data is response.body(), which Retrofit can return as null even on
                            // success, for example for a 204, so a 2xx resultCode does not
                            // guarantee non-null data.
                            mutableGetCard.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            // In this method and the two wallet methods, message on an HTTP error
                            // is the status line's reason phrase, not the server's error body.
                            mutableGetCard.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.message()
                            )
                        }
                    } catch (e: Exception) {
                        mutableGetCard.value = Response(
                            data = null,
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // onFailure covers transport problems such as no connection, a timeout or a body
                // that could not be converted. None of these has a status code, hence resultCode
                // 0. The Throwable t is not passed on to observers.
                override fun onFailure(call: Call<CarteiraFuncional>, t: Throwable) {
                    mutableGetCard.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            })
    }

    /**
     * Same result shape as getCarteiraFuncional, published to postWalletObservable.
     */
    fun createWallet(id: String) {
        // The id is sent wrapped in a FuncionalWalletRequest body, whereas getWallet passes the
        // bare id to its API method.
        RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            .postCarteiraFuncionalOnGoogleWallet(FuncionalWalletRequest(id))
            .enqueue(object : Callback<FuncionalWalletResponse> {
                override fun onResponse(
                    call: Call<FuncionalWalletResponse>,
                    response: retrofit2.Response<FuncionalWalletResponse>
                ) {
                    // Same success, HTTP-error and exception handling as getCarteiraFuncional,
                    // writing to mutablePostWallet.
                    try {
                        if (response.isSuccessful) {
                            mutablePostWallet.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            mutablePostWallet.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.message()
                            )
                        }
                    } catch (e: Exception) {
                        mutablePostWallet.value = Response(
                            data = null,
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<FuncionalWalletResponse>, t: Throwable) {
                    mutablePostWallet.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            })
    }

    /**
     * Same result shape as getCarteiraFuncional, published to walletObservable.
     */
    fun getWallet(id: String) {
        RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            .getCarteiraFuncionalFromGoogleWallet(id)
            .enqueue(object : Callback<FuncionalWalletResponse> {
                override fun onResponse(
                    call: Call<FuncionalWalletResponse>,
                    response: retrofit2.Response<FuncionalWalletResponse>
                ) {
                    // Same handling again, writing to mutableGetWallet.
                    try {
                        if (response.isSuccessful) {
                            mutableGetWallet.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            mutableGetWallet.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.message()
                            )
                        }
                    } catch (e: Exception) {
                        mutableGetWallet.value = Response(
                            data = null,
                            resultCode = 0,
                            message = getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<FuncionalWalletResponse>, t: Throwable) {
                    mutableGetWallet.value = Response(
                        null,
                        0,
                        getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            })
    }

    /**
     * Reads the image at path file, sends it Base64-encoded with cpf as localId, and publishes the
     * result to uploadPhotoObservable. Unlike the card and wallet methods, its HTTP-error message
     * is the server's error body.
     */
    fun uploadPhoto(cpf: String, file: String) {
        // The try covers only the synchronous part: opening and reading the file, encoding, and
        // building and enqueuing the call. A missing or unreadable path lands in the catch and
        // publishes the error right away on the calling thread. Because that publish uses
        // setValue, the method must be called from the main thread.
        try {
            val fileImage = File(file)
            val fileInputStreamReader = FileInputStream(fileImage)
            val bytes = PickImageSupport.readFile(fileInputStreamReader)
            // NO_WRAP keeps the Base64 text on one line, with no newline every 76 characters.
            // Every 3 input bytes become 4 characters, so a 30,000-byte image is sent as 40,000
            // characters.
            val base64: String = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // The format label is always "JPEG", whatever the file at the path actually contains.
            val request = CarteiraImageRequest(base64, "JPEG")
            // This is the only request here that passes BaseUrl.BASE_URL_ARQUIVOS. The other
            // methods call createServiceFuncional with no base URL argument.
            RetrofitService.createServiceFuncional(
                FuncionalApi::class.java,
                BaseUrl.BASE_URL_ARQUIVOS
            ).sendProfilePhotoToServer(
                localId = cpf, requestBody = request
            ).enqueue(object : Callback<SendProfilePhotoToServerResponse> {
                override fun onResponse(
                    call: Call<SendProfilePhotoToServerResponse>,
                    response: retrofit2.Response<SendProfilePhotoToServerResponse>
                ) {
                    // Unlike the card and wallet callbacks, onResponse has no try/catch of its
                    // own.
                    if (response.isSuccessful) {
                        mutableUploadPhoto.value = Response(
                            data = response.body(),
                            resultCode = response.code(),
                            message = response.message()
                        )
                    } else {
                        // errorBody()?.string() reads the whole raw error body into message, or
                        // gives null when there is none. An OkHttp response body can be read only
                        // once.
                        mutableUploadPhoto.value = Response(
                            data = null,
                            resultCode = response.code(),
                            message = response.errorBody()?.string()
                        )
                    }
                }

                // A transport failure produces the same shape as the outer catch: resultCode 0
                // with the generic message. Observers therefore cannot tell a network failure from
                // an unreadable file.
                override fun onFailure(call: Call<SendProfilePhotoToServerResponse>, t: Throwable) {
                    mutableUploadPhoto.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }

            })
        } catch (ex: Exception) {
            mutableUploadPhoto.value = Response(
                null,
                0,
                getApplication<Application>().getString(R.string.erro_generico)
            )
        }
    }

    /**
     * url is handed to getProfilePhoto as given, and the result goes to photoObservable.
     */
    fun getUploadedPhoto(url: String) {
        // The try guards only creating and enqueuing the call. Problems during the request itself
        // reach onFailure instead.
        try {
            RetrofitService.createServiceFuncional(FuncionalApi::class.java)
                .getProfilePhoto(url = url)
                .enqueue(object : Callback<RecuperarFotoResponse> {
                    override fun onResponse(
                        call: Call<RecuperarFotoResponse>,
                        response: retrofit2.Response<RecuperarFotoResponse>
                    ) {
                        if (response.isSuccessful) {
                            mutableGetPhoto.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            // Same error-body handling as uploadPhoto: the raw server text or null
                            // becomes message, with the real status as resultCode.
                            mutableGetPhoto.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.errorBody()?.string()
                            )
                        }
                    }

                    override fun onFailure(call: Call<RecuperarFotoResponse>, t: Throwable) {
                        mutableGetPhoto.value = Response(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.erro_generico)
                        )
                    }

                })
        } catch (ex: Exception) {
            // Published synchronously on the calling thread, before any callback, if building or
            // enqueuing the call throws.
            mutableGetPhoto.value = Response(
                data = null,
                resultCode = 0,
                message = getApplication<Application>().resources.getString(R.string.erro_generico)
            )
        }
    }

    /**
     * Wraps url in a PhotoTseMatchAndSendToServerRequest body and publishes the outcome to
     * replacePhotoObservable.
     */
    fun replacePhotoInServer(url: String) {
        try {
            val request = PhotoTseMatchAndSendToServerRequest(url)
            RetrofitService.createServiceFuncional(FuncionalApi::class.java)
                .replacePhotoInServer(request = request)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // On success, data is the raw ResponseBody; this method neither parses nor
                        // reads it.
                        if (response.isSuccessful) {
                            mutableReplacePhoto.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            // The error body becomes message, so a server explanation reaches
                            // observers instead of the reason phrase.
                            mutableReplacePhoto.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.errorBody()?.string()
                            )
                        }
                    }

                    // No status code exists here, hence resultCode 0 and the generic message.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        mutableReplacePhoto.value = Response(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.erro_generico)
                        )
                    }

                })
        } catch (ex: Exception) {
            // Reached only if building the request or enqueuing the call throws.
            mutableReplacePhoto.value = Response(
                null,
                0,
                getApplication<Application>().resources.getString(R.string.erro_generico)
            )
        }
    }

    /**
     * Removes the card whose id is passed as vinculoId and publishes the raw ResponseBody outcome
     * to deleteCardObservable.
     */
    fun deleteCard(id: String) {
        try {
            RetrofitService.createServiceFuncional(FuncionalApi::class.java)
                .removeCarteiraFuncional(vinculoId = id)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: retrofit2.Response<ResponseBody>
                    ) {
                        // Success is signalled by the 2xx resultCode; data is whatever body,
                        // possibly null, the server returned.
                        if (response.isSuccessful) {
                            mutableDeleteCard.value = Response(
                                data = response.body(),
                                resultCode = response.code(),
                                message = response.message()
                            )
                        } else {
                            // The error body, if any, becomes message, as in the photo methods.
                            mutableDeleteCard.value = Response(
                                data = null,
                                resultCode = response.code(),
                                message = response.errorBody()?.string()
                            )
                        }
                    }

                    // A transport failure yields resultCode 0, the same as the synchronous catch
                    // below.
                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        mutableDeleteCard.value = Response(
                            null,
                            0,
                            getApplication<Application>().getString(R.string.erro_generico)
                        )
                    }

                })
        } catch (ex: Exception) {
            // Reached only if creating the service or enqueuing the call throws. It is published
            // synchronously, so deleteCard must be called from the main thread.
            mutableDeleteCard.value = Response(
                null,
                0,
                getApplication<Application>().resources.getString(R.string.erro_generico)
            )
        }
    }
}
