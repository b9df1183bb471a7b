/*
 * Fetches air quality station records from a remote service and also passes local TbQualidadeAr
 * reads and saves through to QualidadeArRepository. getEstacao starts an asynchronous call, wraps
 * whatever happens in a Response and posts it to the LiveData returned by estacaoObservable.
 * Callers must read estacaoObservable before calling getEstacao, because the callbacks assign the
 * lateinit field directly and not through the getter.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.EstacaoService
import br.gov.sp.prodesp.poupatempodigital.data.cetesb.ServiceEstacao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.repository.QualidadeArRepository
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback

class EstacaoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created lazily by the getter below. Each outcome of getEstacao overwrites its value, so
     * observers see only the most recent result.
     */
    private lateinit var mutableLiveEstacao: MutableLiveData<Response<ArrayList<TbQualidadeAr>>>
    /**
     * Taken from the repository's shared getInstance for this application, once per ViewModel
     * instance.
     */
    private val repository: QualidadeArRepository =
        QualidadeArRepository.getInstance(application)

    fun getQualidadeAr(cidadaoId: String): LiveData<TbQualidadeAr> =
        repository.getQualidadeAr(cidadaoId)

    fun getQualidadeArSync(cidadaoId: String) =
        repository.getQualidadeArSync(cidadaoId)

    fun save (tbQualidadeAr: TbQualidadeAr): Long = repository.save(tbQualidadeAr)

    /**
     * Repeated reads return the same instance once it is created. The type is MutableLiveData, so
     * observers hold a writable reference.
     */
    val estacaoObservable: MutableLiveData<Response<ArrayList<TbQualidadeAr>>>
        get() {
        if (!this::mutableLiveEstacao.isInitialized) {
            mutableLiveEstacao = MutableLiveData()
        }
        return mutableLiveEstacao
    }

    /**
     * Builds a new service and call on every invocation and returns at once; the result arrives
     * later through the callbacks. If two calls overlap, whichever finishes last sets the final
     * value.
     */
    fun getEstacao(attestation: String, token: String, idAtt: String, idCid: String) {
        val call: Call<ArrayList<TbQualidadeAr>>?

        val service = ServiceEstacao.createService(EstacaoService::class.java)

        // The first argument joins a fixed prefix with Constantes.versionCode, so versionCode 42
        // gives "Android/ppt/42". The other four arguments pass through unchanged.
        call = service.estacao("Android/ppt/${Constantes.versionCode}", attestation, token, idAtt, idCid)
        call.enqueue(object : Callback<ArrayList<TbQualidadeAr>> {
            override fun onResponse(
                call: Call<ArrayList<TbQualidadeAr>>,
                response: retrofit2.Response<ArrayList<TbQualidadeAr>>
            ) {
                try {
                    // isSuccessful means an HTTP code from 200 to 299. The body can still be null,
                    // and data is then null as well.
                    if (response.isSuccessful) {
                        val response1 = Response<ArrayList<TbQualidadeAr>>()
                        response1.data = response.body()
                        response1.message = response.message()
                        response1.resultCode = response.code()

                        mutableLiveEstacao.value = response1
                    } else {
                        // For other codes the HTTP code is kept (for example, 404 stays 404), and
                        // the error body text, or null when there is none, goes to
                        // Utils.getServerError to produce the message.
                        mutableLiveEstacao.value = Response(
                            resultCode = response.code(),
                            message = Utils.getServerError(
                                getApplication(),
                                response.errorBody()?.string()
                            ),
                            data = null
                        )
                    }
                } catch (ex: Exception) {
                    // Any exception thrown while building the result, such as while reading the
                    // error body, is reported like a connection failure.
                    mutableLiveEstacao.value = Response(
                        resultCode = 0,
                        message = getApplication<Application>()
                            .resources
                            .getString(R.string.msg_erro_conexao_servidor),
                        data = null
                    )
                }
            }

            override fun onFailure(call: Call<ArrayList<TbQualidadeAr>>, t: Throwable) {
                // Network and conversion errors come here instead of onResponse. resultCode 0 can
                // never be a real HTTP status, so it separates local failures from server replies.
                mutableLiveEstacao.value = Response(
                    resultCode = 0,
                    message = getApplication<Application>().getString(R.string.msg_erro_conexao_servidor),
                    data = null
                )
            }
        })
    }
}
