/*
 * Fetches the logged-in user's oncology regulation record and publishes the outcome through
 * LiveData. A caller observes regulationOncologyObservable, which creates the backing holder on
 * first read, and then calls getRegulationOncology. The asynchronous Retrofit callbacks write each
 * outcome into that same holder, wrapped in the app's Response type. Success, HTTP error,
 * exception and failure each set exactly one value per request.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.repository.OncologyApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.oncology.RegulationOncology

import retrofit2.Call
import retrofit2.Callback

class OncologyRegulationViewModel(application: Application): AndroidViewModel(application) {
    /**
     * Backing holder, created lazily by the getter below. The callbacks in getRegulationOncology
     * write to it directly, so the getter must have been read before a reply arrives.
     */
    private lateinit var mutableRegulationOncology: MutableLiveData<Response<RegulationOncology?>>

    val regulationOncologyObservable: MutableLiveData<Response<RegulationOncology?>> get() {
        if (!::mutableRegulationOncology.isInitialized) {
            mutableRegulationOncology = MutableLiveData()
        }
        return mutableRegulationOncology
    }

    fun getRegulationOncology() {
        val service = RetrofitService.createService(
            OncologyApi::class.java, BaseUrl.CARTA_SERVICOS
        )
        // The CPF of the stored login user is the only request parameter, so a user must already
        // be saved when this runs.
        val user = LoginDao(getApplication()).getUser()!!
        service.getRegulationOncology(user.cpf).enqueue(object : Callback<RegulationOncology> {
            //foi necessário tiponizar o retrofit2.Response para diferenciar dos modelos Response
            override fun onResponse(call: Call<RegulationOncology>, response: retrofit2.Response<RegulationOncology>) {
                try {
                    if (response.isSuccessful) {
                        // On a 2xx reply the body, HTTP status message and code are copied as they
                        // are. The body may be null, which the nullable type parameter allows.
                        var response1 = Response<RegulationOncology?>()
                        response1.data = response.body()
                        response1.message = response.message()
                        response1.resultCode = response.code()
                        mutableRegulationOncology.value = response1
                    } else {
                        // A non-2xx reply carries no data. The raw error body text becomes the
                        // message, or null when there is no error body.
                        mutableRegulationOncology.value = Response(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while building the result, such as reading the error body, is
                    // reported as code 0 with the generic error string.
                    mutableRegulationOncology.value = Response(
                        null,
                        0, getApplication<Application>().resources.getString(R.string.erro_generico)
                    )
                }
            }

            // Network or conversion failures get the same code 0 and generic message, so observers
            // see them exactly like the exception case above.
            override fun onFailure(call: Call<RegulationOncology?>, t: Throwable) {
                mutableRegulationOncology.value = Response(
                    null,
                    0, getApplication<Application>().getString(R.string.erro_generico)
                )
            }
        })
    }

}
