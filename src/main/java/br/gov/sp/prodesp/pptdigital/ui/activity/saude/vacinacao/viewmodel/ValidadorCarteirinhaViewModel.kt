/*
 * Sends a scanned QR code value to the vaccination API to validate a vaccination card and
 * publishes the outcome on qrCodeRequestObservable. postQrCode wraps the value in a QrCodeRequest
 * and posts it. A success carries the card response body, while an HTTP error is reduced to the
 * first entry of the messages list in its JSON error body. The backing LiveData is only created by
 * the getter, so the observable is read before the response arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.VacinacaoApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.CarteirinhaVacinacaoResponse
import br.gov.sp.prodesp.pptdigital.model.saude.vacinacao.QrCodeRequest

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback

class ValidadorCarteirinhaViewModel(application: Application): AndroidViewModel(application) {

    private lateinit var mutableQrCodeRequestObservable: MutableLiveData<Response<CarteirinhaVacinacaoResponse>>
    /**
     * Lazily creates one LiveData and returns that same instance on every later read.
     */
    val qrCodeRequestObservable: MutableLiveData<Response<CarteirinhaVacinacaoResponse>>
        get() {
            if (!::mutableQrCodeRequestObservable.isInitialized) {
                mutableQrCodeRequestObservable = MutableLiveData()
            }
            return mutableQrCodeRequestObservable
        }

    /**
     * No user lookup is needed here; only the scanned value is posted.
     */
    fun postQrCode(qrcodeValue: String){
        val api = RetrofitService.createService(VacinacaoApi::class.java, 60)
        api.postQrCode(QrCodeRequest(qrcodeValue)).enqueue(object : Callback<CarteirinhaVacinacaoResponse> {
            override fun onResponse(call: Call<CarteirinhaVacinacaoResponse>, response: retrofit2.Response<CarteirinhaVacinacaoResponse>) {
                try {
                    if (response.isSuccessful) {
                        mutableQrCodeRequestObservable.value = Response(
                            response.body(),
                            response.code(),
                            response.message()
                        )
                    } else {
                        // The error body carries a "messages" array; the first entry is shown
                        val jsonError = response.errorBody()?.string()
                        // A missing error body leaves jsonObject null, and a body that is not
                        // JSON, lacks messages or holds an empty array throws; each of these cases
                        // falls to the catch and shows the generic message. Example:
                        // {"messages":["Invalid","Expired"]} yields Invalid.
                        val jsonObject = jsonError?.let { JSONObject(it) }
                        // getString returns the array's JSON text, which JSONArray then parses
                        // back into its entries.
                        val jsonArray = JSONArray(jsonObject?.getString("messages"))
                        val message = jsonArray.get(0).toString()
                        mutableQrCodeRequestObservable.value = Response(
                            null, resultCode = response.code(), message = message
                        )

                    }
                } catch (e: Exception) {
                    // Code 0 marks a local reading or parsing failure rather than an HTTP status.
                    mutableQrCodeRequestObservable.value = Response(
                        null, resultCode = 0, message = getApplication<Application>().resources.getString(
                            R.string.erro_generico)
                    )
                }
            }

            // Transport failures also report code 0 with the generic message.
            override fun onFailure(call: Call<CarteirinhaVacinacaoResponse>, t: Throwable) {
                mutableQrCodeRequestObservable.value = Response(null, resultCode = 0, message = getApplication<Application>()
                    .getString(R.string.erro_generico)
                )
            }
        })
    }

}
