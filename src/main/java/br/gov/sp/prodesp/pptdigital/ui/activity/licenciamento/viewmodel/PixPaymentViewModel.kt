/*
 * Holds two LiveData streams for a Pix QR code flow and fills them from asynchronous Retrofit
 * calls to the licensing API. A screen first gets each stream through its observable getter, which
 * creates it lazily, and then calls generateQRCode or getQRCode. The matching callback posts one
 * Response. It carries either the body with the HTTP message and code, or the raw error body with
 * the code, or a generic error string with code 0. The getters must run before the request
 * methods, because the callbacks write to the lateinit fields directly.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.LicenciamentoApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.licenciamento.QRCodeResponse

import retrofit2.Call
import retrofit2.Callback

class PixPaymentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created lazily by generateQRCodeObservable and written only from the generateQRCode
     * callbacks, so touching it before the getter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mutableGenerateQRCode: MutableLiveData<Response<QRCodeResponse>>
    lateinit var mutableGetQRCode: MutableLiveData<Response<QRCodeResponse>>

    /**
     * Returns the same instance on every call after the first, so observers attached earlier keep
     * receiving results.
     */
    fun generateQRCodeObservable(): MutableLiveData<Response<QRCodeResponse>> {
        if (!::mutableGenerateQRCode.isInitialized) mutableGenerateQRCode =
            MutableLiveData()
        return mutableGenerateQRCode
    }

    fun getQRCodeObservable(): MutableLiveData<Response<QRCodeResponse>> {
        if (!::mutableGetQRCode.isInitialized) mutableGetQRCode =
            MutableLiveData()
        return mutableGetQRCode
    }

    fun generateQRCode(renavam: String, placa: String) {
        val service = RetrofitService.createServiceNow(
            LicenciamentoApi::class.java,
            BaseUrl.LICENSING_SERVICE_NOW
        )


        // Retrofit delivers enqueue callbacks on the Android main thread, which is why value is
        // set directly instead of posted.
        service.generateQRCode(renavam, placa).enqueue(object : Callback<QRCodeResponse> {
            override fun onResponse(
                call: Call<QRCodeResponse>,
                response: retrofit2.Response<QRCodeResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val resp = Response<QRCodeResponse>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutableGenerateQRCode.value = resp
                    } else {
                        val errorBody = response.errorBody()
                        // string() consumes the error body; if reading it throws, the catch below
                        // replaces the result with the generic message.
                        val errorJson = errorBody?.string()
                        mutableGenerateQRCode.value =
                            Response(null, response.code(), errorJson)
                    }
                } catch (e: Exception) {
                    // Code 0 marks a local failure rather than an HTTP status, both here and in
                    // onFailure.
                    mutableGenerateQRCode.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<QRCodeResponse>, t: Throwable) {
                mutableGenerateQRCode.value =
                    Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))

            }
        })
    }

    fun getQRCode(renavam: String, qrCodeID: String, placa: String) {
        val service = RetrofitService.createServiceNow(
            LicenciamentoApi::class.java,
            BaseUrl.LICENSING_SERVICE_NOW
        )

        // Mirrors generateQRCode step by step but reports into mutableGetQRCode, so each stream
        // only sees the outcome of its own request.
        service.getQRCode(renavam, placa).enqueue(object : Callback<QRCodeResponse> {
            override fun onResponse(
                call: Call<QRCodeResponse>,
                response: retrofit2.Response<QRCodeResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        val resp = Response<QRCodeResponse>()
                        resp.data = response.body()
                        resp.message = response.message()
                        resp.resultCode = response.code()
                        mutableGetQRCode.value = resp
                    } else {
                        val errorBody = response.errorBody()
                        val errorJson = errorBody?.string()
                        mutableGetQRCode.value =
                            Response(null, response.code(), errorJson)
                    }
                } catch (e: Exception) {
                    mutableGetQRCode.value =
                        Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                }
            }

            override fun onFailure(call: Call<QRCodeResponse>, t: Throwable) {
                mutableGetQRCode.value =
                    Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))

            }
        })
    }
}
