/*
 * Loads the list of Municipio entries from a remote service and delivers the outcome through
 * municipioObservable. There is no local storage here: getMunicipio enqueues one call per
 * invocation, and each callback path writes one Response into the shared LiveData. Read
 * municipioObservable before calling getMunicipio, since the callbacks write to the lateinit field
 * without initializing it.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.MunicipioService
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.ServiceMunicipio
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Municipio
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback

class MunicipioViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Holds only the latest outcome. Each success, HTTP error or failure replaces the previous
     * value.
     */
    private lateinit var mutableLiveMunicipio: MutableLiveData<Response<ArrayList<Municipio>>>

    /**
     * Initializes the field on the first read. Later reads return that same instance.
     */
    val municipioObservable: MutableLiveData<Response<ArrayList<Municipio>>>
        get() {
        if (!this::mutableLiveMunicipio.isInitialized) {
            mutableLiveMunicipio = MutableLiveData()
        }
        return mutableLiveMunicipio
    }

    /**
     * Returns immediately. Retrofit runs the request in the background, and on Android it delivers
     * the callbacks on the main thread, which is why setting value directly is allowed there.
     */
    fun getMunicipio(attestation: String, token: String, idAtt: String, idCid: String) {
        val call: Call<ArrayList<Municipio>>?

        val service = ServiceMunicipio.createService(MunicipioService::class.java)

        // The user agent style string uses Constantes.versionCode after the "Android/ppt/" prefix.
        // The remaining arguments are forwarded as given.
        call = service.municipio("Android/ppt/${Constantes.versionCode}", attestation, token, idAtt, idCid)
        call.enqueue(object : Callback<ArrayList<Municipio>> {
            override fun onResponse(
                call: Call<ArrayList<Municipio>>,
                response: retrofit2.Response<ArrayList<Municipio>>
            ) {
                try {
                    // For a 2xx reply, the body, status text and code are copied as they are. An
                    // empty body leaves data null.
                    if (response.isSuccessful) {
                        val response1 = Response<ArrayList<Municipio>>()
                        response1.data = response.body()
                        response1.message = response.message()
                        response1.resultCode = response.code()

                        mutableLiveMunicipio.value = response1
                    } else {
                        // For a non-2xx reply, data is null and the message comes from
                        // Utils.getServerError applied to the error body text.
                        mutableLiveMunicipio.value = Response(
                            resultCode = response.code(),
                            message = Utils.getServerError(
                                getApplication(),
                                response.errorBody()?.string()
                            ),
                            data = null
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions raised while mapping the reply produce the generic connection
                    // error message with resultCode 0.
                    mutableLiveMunicipio.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>()
                            .resources
                            .getString(R.string.msg_erro_conexao_servidor),
                        data = null
                    )
                }
            }

            // Transport failures also use resultCode 0, which keeps them apart from every real
            // HTTP code.
            override fun onFailure(call: Call<ArrayList<Municipio>>, t: Throwable) {
                mutableLiveMunicipio.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor),
                    data = null
                )
            }
        })
    }
}
