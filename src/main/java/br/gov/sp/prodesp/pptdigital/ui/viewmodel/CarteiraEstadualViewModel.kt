/*
 * Drives the state functional card screens against a remote API: each public method builds a
 * Retrofit service, enqueues one asynchronous call and publishes the outcome into its own
 * LiveData, which the screen reads through the matching observable accessor. Every outcome is
 * wrapped in the shared Response type. On success it carries the body, on an HTTP error the status
 * and error body text, and when the call fails locally it carries code 0 with the app's generic
 * error string. The LiveData objects are created lazily by their accessors, so an accessor has to
 * be read before its request's callback runs. Beyond these LiveData objects the class keeps no
 * state.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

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
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalWalletResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.PhotoTseMatchAndSendToServerRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.RecuperarFotoResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.SendProfilePhotoToServerResponse
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.PickImageSupport
import br.gov.sp.sousp.feature.carteira.model.CarteiraImageRequest

import java.io.File
import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

/**
 * One field and accessor pair per endpoint keeps results apart: a wallet GET and a wallet POST
 * both yield FuncionalWalletResponse but land in different LiveData, so one never overwrites the
 * other. Values are set through value, which LiveData accepts only on the main thread, so the
 * Retrofit callbacks must be delivered there.
 */
class CarteiraEstadualViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing field for carteiraFuncionalObservable, left uninitialized until the accessor is
     * first read. The callbacks below write to these fields directly, not through the accessors.
     */
    private lateinit var mutableCarteiraFuncional: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>>

    private lateinit var mutableVinculosEstadualResponse: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<VinculoEstadual>>>

    private lateinit var mutableGetWalletEstadualResponse: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<FuncionalWalletResponse>>

    private lateinit var mutablePostWalletEstadualResponse: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<FuncionalWalletResponse>>

    private lateinit var mutableUploadPhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<SendProfilePhotoToServerResponse>>

    private lateinit var mutableGetPhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<RecuperarFotoResponse>>

    private lateinit var mutableReplacePhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>>

    private lateinit var mutableDeletePhoto: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>>

    private lateinit var mutableDeleteCardEstadual: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<Void>>

    /**
     * Creates the LiveData on first read and returns the same instance afterwards. If
     * getCarteiraFuncional's response arrives before this accessor was ever read, the callback
     * touches an uninitialized lateinit field, which throws UninitializedPropertyAccessException.
     * Observe first, then fetch; the same holds for every accessor below.
     */
    val carteiraFuncionalObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<CarteiraFuncional>> get() {
        if (!::mutableCarteiraFuncional.isInitialized) {
            mutableCarteiraFuncional = MutableLiveData()
        }
        return mutableCarteiraFuncional
    }

    val vinculosEstadualObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<VinculoEstadual>>> get() {
        if (!::mutableVinculosEstadualResponse.isInitialized) {
            mutableVinculosEstadualResponse = MutableLiveData()
        }
        return mutableVinculosEstadualResponse
    }

    val walletEstadualObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<FuncionalWalletResponse>> get() {
        if (!::mutableGetWalletEstadualResponse.isInitialized) {
            mutableGetWalletEstadualResponse = MutableLiveData()
        }
        return mutableGetWalletEstadualResponse
    }

    val postWalletEstadualObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<FuncionalWalletResponse>> get() {
        if (!::mutablePostWalletEstadualResponse.isInitialized) {
            mutablePostWalletEstadualResponse = MutableLiveData()
        }
        return mutablePostWalletEstadualResponse
    }

    /**
     * Exposed as a function rather than a property, unlike some siblings, but with the same lazy
     * creation and the same read-before-upload rule.
     */
    fun uploadPhotoObservable() : MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<SendProfilePhotoToServerResponse>> {
        if (!::mutableUploadPhoto.isInitialized) {
            mutableUploadPhoto = MutableLiveData()
        }
        return mutableUploadPhoto
    }

    val photoObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<RecuperarFotoResponse>> get() {
        if (!::mutableGetPhoto.isInitialized) {
            mutableGetPhoto = MutableLiveData()
        }
        return mutableGetPhoto
    }

    fun replacePhotoObservable() : MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>> {
        if (!::mutableReplacePhoto.isInitialized) {
            mutableReplacePhoto = MutableLiveData()
        }
        return mutableReplacePhoto
    }

    fun deletePhotoObservable() : MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ResponseBody>> {
        if (!::mutableDeletePhoto.isInitialized) {
            mutableDeletePhoto = MutableLiveData()
        }
        return mutableDeletePhoto
    }

    /**
     * Result of deleteCard. Its payload type is Void, so only the status code and message carry
     * information.
     */
    fun deleteCardObservable(): MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<Void>> {
        if (!::mutableDeleteCardEstadual.isInitialized) {
            mutableDeleteCardEstadual = MutableLiveData()
        }
        return mutableDeleteCardEstadual
    }

    /**
     * Lists the state bonds for a CPF. getCarteiraFuncional, getCarteiraWalletFuncional and
     * deleteCard each take a VinculoEstadual, the element type this list returns.
     */
    fun fetchVinculosEstadual(cpf: String){
        // A fresh service instance is created on every call; nothing is cached in the view model.
        val request = RetrofitService.createService(FuncionalApi::class.java)
        request.fetchVinculosState(cpf).enqueue(object: Callback<java.util.ArrayList<VinculoEstadual>>{
            override fun onResponse(
                call: Call<ArrayList<VinculoEstadual>>,
                response: retrofit2.Response<ArrayList<VinculoEstadual>>
            ) {
                try{
                    if (response.isSuccessful){
                        // Any 2xx status counts as success even if the body is null, for example
                        // an empty 204 reply, so observers should not assume data is present.
                        mutableVinculosEstadualResponse.value = Response(data=response.body(),message=response.message(),resultCode=response.code())
                    }else{
                        // Reading errorBody().string() consumes the stream and can throw; inside
                        // this try such an exception lands in the catch below and the HTTP status
                        // is lost. For example, a 404 with body text is published as status 404
                        // with that text as the message.
                        mutableVinculosEstadualResponse.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    // Code 0 never matches a real HTTP status, so it marks a local problem; any
                    // server text is replaced by the generic message.
                    mutableVinculosEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ArrayList<VinculoEstadual>>, t: Throwable) {
                // Reached when no HTTP response exists at all, such as a network error or a body
                // that could not be converted. It is reported exactly like the catch above.
                mutableVinculosEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        })
    }

    fun getCarteiraFuncional(vinculoEstadual: VinculoEstadual){
        val api = RetrofitService.createService(FuncionalApi::class.java)

        // The four VinculoEstadual fields are passed positionally, so their order must follow the
        // parameter order of fetchCarteiraFuncionalEstadual.
        api.fetchCarteiraFuncionalEstadual(
            vinculoEstadual.codigo,
            vinculoEstadual.sigla,
            vinculoEstadual.identificacao,
            vinculoEstadual.pv
        )
            .enqueue(object: Callback<CarteiraFuncional> {
                override fun onResponse(call: Call<CarteiraFuncional>, response: retrofit2.Response<CarteiraFuncional>) {
                    try {
                        if(response.isSuccessful){
                            mutableCarteiraFuncional.value = Response(
                                data = response.body(),
                                message = response.message(),
                                resultCode = response.code()
                            )
                        }else{
                            mutableCarteiraFuncional.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableCarteiraFuncional.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CarteiraFuncional>, t: Throwable) {
                    mutableCarteiraFuncional.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Uses the same bond key as getCarteiraFuncional but a wallet endpoint. Its result goes to
     * walletEstadualObservable, kept separate from the POST result.
     */
    fun getCarteiraWalletFuncional(vinculoEstadual: VinculoEstadual){
        val api = RetrofitService.createService(FuncionalApi::class.java)

        api.getCarteiraFuncionalEstadualFromGoogleWallet(
            vinculoEstadual.codigo,
            vinculoEstadual.sigla,
            vinculoEstadual.identificacao,
            vinculoEstadual.pv
        )
            .enqueue(object: Callback<FuncionalWalletResponse> {
                override fun onResponse(call: Call<FuncionalWalletResponse>, response: retrofit2.Response<FuncionalWalletResponse>) {
                    try {
                        if(response.isSuccessful){
                            mutableGetWalletEstadualResponse.value = Response(
                                data = response.body(),
                                message = response.message(),
                                resultCode = response.code()
                            )
                        }else{
                            mutableGetWalletEstadualResponse.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableGetWalletEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<FuncionalWalletResponse>, t: Throwable) {
                    mutableGetWalletEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Sends the wallet request object unchanged; the reply is published to
     * postWalletEstadualObservable, never to the GET LiveData.
     */
    fun postCarteiraWalletFuncional(funcionalEstadualWalletRequest: FuncionalEstadualWalletRequest) {
        val api = RetrofitService.createService(FuncionalApi::class.java)

        api.postCarteiraFuncionalEstadualOnGoogleWallet(funcionalEstadualWalletRequest)
            .enqueue(object: Callback<FuncionalWalletResponse> {
                override fun onResponse(call: Call<FuncionalWalletResponse>, response: retrofit2.Response<FuncionalWalletResponse>) {
                    try {
                        if(response.isSuccessful){
                            mutablePostWalletEstadualResponse.value = Response(
                                data = response.body(),
                                message = response.message(),
                                resultCode = response.code()
                            )
                        }else{
                            mutablePostWalletEstadualResponse.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutablePostWalletEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<FuncionalWalletResponse>, t: Throwable) {
                    mutablePostWalletEstadualResponse.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Takes a file path, not a URI. The whole file is loaded into memory and Base64 encoded before
     * any network call, so a large photo also costs about four thirds of its size as a string.
     */
    fun uploadPhoto(cpf: String, file: String){
        try {
            val file64 = File(file)
            // NO_WRAP leaves out line breaks, so the text is a single line. Base64 turns every 3
            // bytes into 4 characters, so a 30,000 byte file becomes a 40,000 character string.
            val base64 = Base64.encodeToString(PickImageSupport.readFile(file64.inputStream()), Base64.NO_WRAP)

            // Unlike the other calls, this service is built with the files base URL.
            val api = RetrofitService.createServiceFuncional(FuncionalApi::class.java, BaseUrl.BASE_URL_ARQUIVOS)

            // The format label is always JPEG, whatever the file actually contains.
            val requestBody = CarteiraImageRequest(base64, "JPEG")

            api.sendProfilePhotoToServer(cpf, requestBody)
                .enqueue(object: Callback<SendProfilePhotoToServerResponse>{
                    override fun onResponse(
                        call: Call<SendProfilePhotoToServerResponse>,
                        response: retrofit2.Response<SendProfilePhotoToServerResponse>
                    ) {
                        // This onResponse has no try of its own. The outer try only guards the
                        // synchronous setup, which has finished by the time the callback runs, so
                        // an exception from errorBody().string() here is not turned into a generic
                        // error.
                        if (response.isSuccessful){
                            mutableUploadPhoto.value = Response(
                                data = response.body(),
                                message = response.message(),
                                resultCode = response.code()
                            )
                        }else{
                            mutableUploadPhoto.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    }

                    override fun onFailure(call: Call<SendProfilePhotoToServerResponse>, t: Throwable) {
                        mutableUploadPhoto.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                    }

                })
        }catch (e: Exception){
            // Catches failures before the request is enqueued, such as a missing or unreadable
            // file, and reports them like a transport failure with code 0.
            mutableUploadPhoto.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
        }
    }

    /**
     * Fetches a previously uploaded photo by the given URL string. As in uploadPhoto, the try
     * covers only creating the service and enqueueing.
     */
    fun getUploadedPhoto(url: String){
        try {
            val api = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
            api.getProfilePhoto(url).enqueue(object: Callback<RecuperarFotoResponse> {
                override fun onResponse(
                    call: Call<RecuperarFotoResponse>,
                    response: retrofit2.Response<RecuperarFotoResponse>
                ) {
                    if(response.isSuccessful){
                        mutableGetPhoto.value = Response(
                            data = response.body(),
                            message = response.message(),
                            resultCode = response.code()
                        )
                    }else{
                        mutableGetPhoto.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                }

                override fun onFailure(call: Call<RecuperarFotoResponse>, t: Throwable) {
                    mutableGetPhoto.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        } catch (e: Exception){
            // Only setup errors reach here; errors raised later inside the callback do not.
            mutableGetPhoto.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
        }
    }

    /**
     * Wraps the URL in PhotoTseMatchAndSendToServerRequest and asks the server to replace the
     * stored photo. A success carries the raw OkHttp ResponseBody, which the observer is left to
     * read or close.
     */
    fun replacePhotoInServer(url: String){
        try {
            val api = RetrofitService.createServiceFuncional(FuncionalApi::class.java)

            api.replacePhotoInServer(
                PhotoTseMatchAndSendToServerRequest(url)
            ).enqueue(object: Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: retrofit2.Response<ResponseBody>
                ) {
                    if(response.isSuccessful){
                        mutableReplacePhoto.value = Response(
                            data = response.body(),
                            message = response.message(),
                            resultCode = response.code()
                        )
                    }else{
                        // Same error mapping as the other calls, but without a surrounding try, so
                        // a failure while reading the error body is not converted to code 0.
                        mutableReplacePhoto.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableReplacePhoto.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
        }catch (e: Exception){
            mutableReplacePhoto.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
        }
    }

    /**
     * Takes no arguments, so the request alone decides which photo is deleted. Unlike the upload,
     * fetch and replace methods, its try sits inside onResponse.
     */
    fun deletePhoto(){
        val api = RetrofitService.createServiceFuncional(FuncionalApi::class.java)

        api.deletePhoto().enqueue(object: Callback<ResponseBody>{
            override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
                try {
                    if (response.isSuccessful){
                        mutableDeletePhoto.value = Response(
                            data = response.body(),
                            message = response.message(),
                            resultCode = response.code()
                        )
                    }else{
                        mutableDeletePhoto.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                }catch (e: Exception){
                    mutableDeletePhoto.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                mutableDeletePhoto.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }

        })
    }

    /**
     * Removes the card for one bond, using the same four-field key, in the same order, as the
     * fetch methods.
     */
    fun deleteCard(vinculoEstadual: VinculoEstadual){
        val api = RetrofitService.createServiceFuncional(FuncionalApi::class.java)
        api.deleteCarteiraFuncionalEstadual(
            vinculoEstadual.codigo,
            vinculoEstadual.sigla,
            vinculoEstadual.identificacao,
            vinculoEstadual.pv
        ).enqueue(object: Callback<Void> {
            override fun onResponse(call: Call<Void>, response: retrofit2.Response<Void>) {
                try{
                    if (response.isSuccessful){
                        // Retrofit yields a null body for Void, so data is null even on success;
                        // observers should check resultCode, such as 200 or 204, instead.
                        mutableDeleteCardEstadual.value = Response(
                            data = response.body(),
                            message = response.message(),
                            resultCode = response.code()
                        )
                    }else{
                        mutableDeleteCardEstadual.value = Response(null, response.code(), response.errorBody()?.string())
                    }
                }catch (e:Exception){
                    mutableDeleteCardEstadual.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            // Reported with code 0, so observers can tell a request that never got a reply from a
            // server refusal such as 404.
            override fun onFailure(call: Call<Void>, t: Throwable) {
                mutableDeleteCardEstadual.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
            }
        })
    }
}
