/*
 * Fetches a CDHU boleto for a given mutuario and boleto number from the remote service. The
 * outcome is posted as a Response on one LiveData that is created on first use. getBoleto enqueues
 * the call, and its callbacks post one of three things: the body with its HTTP code and message,
 * an HTTP error code with the server's message, or code 0 with a generic connection message.
 * pontosCnhObservable must be read before getBoleto is called, because the callbacks assign to the
 * backing field directly.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cdhu

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cdhu.BoletoCdhuService
import br.gov.sp.prodesp.poupatempodigital.data.cdhu.ServiceCdhu
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.BoletoCdhu
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback

class BoletoCdhuViewModel(application: Application) : AndroidViewModel(application) {
    private lateinit var mutableLiveBoleto: MutableLiveData<Response<BoletoCdhu>>

    val pontosCnhObservable: MutableLiveData<Response<BoletoCdhu>>
        get() {
        if (!::mutableLiveBoleto.isInitialized)
            mutableLiveBoleto = MutableLiveData()
        return mutableLiveBoleto
    }

    fun getBoleto(attestation: String,
                   token:String,
                   idAtt: String,
                   idCid: String,
                   mutuario:String,
                   boleto:String){

        val service: BoletoCdhuService = ServiceCdhu.createService(BoletoCdhuService::class.java)

        service.boletoCdhu (
            userAgent = "Android/ppt/${Constantes.versionCode}",
            attestation = attestation,
            token = token,
            idAtt = idAtt,
            idCid = idCid,
            mutuario = mutuario,
            boleto = boleto
        ).enqueue(object : Callback<BoletoCdhu> {
            override fun onResponse(call: Call<BoletoCdhu>, response: retrofit2.Response<BoletoCdhu>) {
                try {
                    // A successful response with an empty body is posted as it is, with null data
                    // and the HTTP code, because nothing here dereferences the body.
                    if (response.isSuccessful) {
                        val rsp = Response<BoletoCdhu>()
                        rsp.data = response.body()
                        rsp.message = response.message()
                        rsp.resultCode = response.code()
                        mutableLiveBoleto.value = rsp
                    } else {
                        // The error body text is passed to Utils.getServerError, and it is null
                        // when the response has none.
                        mutableLiveBoleto.value = Response(
                            resultCode = response.code(),
                            message = Utils.getServerError(getApplication(), response.errorBody()?.string())
                        )
                    }
                } catch (e: Exception) {
                    // Any exception, including one thrown while reading the error body, is
                    // reported with code 0 whatever the HTTP status was.
                    mutableLiveBoleto.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>().resources.getString(R.string.msg_erro_conexao_servidor)
                    )
                }
            }

            // Code 0, the same as in the catch above, tells observers that no usable HTTP status
            // was received.
            override fun onFailure(call: Call<BoletoCdhu>, t: Throwable) {

                mutableLiveBoleto.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor)
                )

            }
        })
    }
}
