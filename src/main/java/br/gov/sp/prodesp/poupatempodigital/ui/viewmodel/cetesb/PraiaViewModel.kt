/*
 * Serves beach quality data in two forms: local TbQualidadePraia records read and saved through
 * QualidadePraiaRepository, and one remote Praia object fetched for a given municipality. getPraia
 * enqueues the request, and its callbacks wrap success, HTTP errors, mapping exceptions and
 * transport failures in a Response posted to the LiveData from getPraiaObservable. That getter
 * must be called before getPraia, because the callbacks assign the lateinit field directly.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.PraiaService
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.ServicePraia
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Praia
import br.gov.sp.prodesp.poupatempodigital.repository.QualidadePraiaRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.concurrent.ExecutionException

import retrofit2.Call
import retrofit2.Callback

class PraiaViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Unlike the list based view models, this holds a single Praia per result. The latest outcome
     * replaces any earlier one.
     */
    private lateinit var mutableLivePraia: MutableLiveData<Response<Praia>>
    /**
     * Shared repository instance obtained through getInstance with this application.
     */
    private val repository: QualidadePraiaRepository =
        QualidadePraiaRepository.getInstance(application)

    /**
     * The annotation declares InterruptedException and ExecutionException for Java callers. Kotlin
     * callers are not forced to handle them.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getQualidadePraia(cidadaoId: String): LiveData<TbQualidadePraia> =
        repository.getQualidadePraia(cidadaoId)

    fun getQualidadePraiaSync(cidadaoId: String) =
        repository.getQualidadePraiaSync(cidadaoId)

    fun save(tbQualidadePraia: TbQualidadePraia): Long =
        repository.save(tbQualidadePraia)

    /**
     * A plain function rather than a property getter. It creates the LiveData on the first call
     * and returns the same instance afterwards.
     */
    fun getPraiaObservable(): MutableLiveData<Response<Praia>> {
        if (!this::mutableLivePraia.isInitialized) {
            mutableLivePraia = MutableLiveData()
        }
        return mutableLivePraia
    }

    /**
     * idMunicipio is the only argument specific to this endpoint and selects which municipality's
     * beach data the service returns. Each call creates a new service and request.
     */
    fun getPraia(attestation: String, token: String, idAtt: String, idCid: String, idMunicipio: Int) {
        val call: Call<Praia>

        val service = ServicePraia.createService(PraiaService::class.java)

        // The header string is "Android/ppt/" followed by Constantes.versionCode, for example
        // "Android/ppt/42" when that value is 42.
        call = service.praia("Android/ppt/${Constantes.versionCode}", attestation, token, idAtt, idCid, idMunicipio)
        call.enqueue(object : Callback<Praia> {
            override fun onResponse(
                call: Call<Praia>,
                response: retrofit2.Response<Praia>
            ) {
                try {
                    // A 2xx code stores the body even when it is null, together with the status
                    // message and code.
                    if (response.isSuccessful) {
                        val response1 = Response<Praia>()
                        response1.data = response.body()
                        response1.message = response.message()
                        response1.resultCode = response.code()

                        mutableLivePraia.value = response1
                    } else {
                        // For a non-2xx code, such as 500, resultCode is 500, data is null, and
                        // the message comes from Utils.getServerError, given the error body text
                        // or null.
                        mutableLivePraia.value = Response(
                            resultCode = response.code(),
                            message = Utils.getServerError(
                                getApplication(),
                                response.errorBody()?.string()
                            ),
                            data = null
                        )
                    }
                } catch (ex: Exception) {
                    // Exceptions while handling the reply are reported as a connection error with
                    // resultCode 0.
                    mutableLivePraia.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>()
                            .resources
                            .getString(R.string.msg_erro_conexao_servidor),
                        data = null
                    )
                }
            }

            // Failures before any HTTP reply also yield resultCode 0 and the same message, so
            // observers handle both local error paths alike.
            override fun onFailure(call: Call<Praia>, t: Throwable) {
                mutableLivePraia.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor),
                    data = null
                )
            }
        })
    }
}
