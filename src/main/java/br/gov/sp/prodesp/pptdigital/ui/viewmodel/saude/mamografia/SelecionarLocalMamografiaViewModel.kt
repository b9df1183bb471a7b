/*
 * Loads the lists a user steps through to choose where to book a mammography: municipalities, then
 * neighbourhoods, then units. Each list is fetched from MamografiaApi using the CPF passed in.
 * Each of the three fetch methods enqueues an asynchronous Retrofit call and publishes a wrapped
 * Response to its own LiveData. That value holds the body on success, the error body text on an
 * HTTP error, or a generic message with code 0 when no HTTP reply came. The observable getters
 * create each LiveData on first read, and the callbacks write straight into those backing fields.
 * So a screen must read an observable before the matching request completes.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.MamografiaApi
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.BairroAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.MunicipioAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.UnidadeAgendamento

import retrofit2.Call
import retrofit2.Callback

/**
 * Extends AndroidViewModel so the failure callbacks can read R.string.erro_generico from the
 * Application without holding an Activity.
 */
class SelecionarLocalMamografiaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These stay unset until the matching observable getter runs; the callbacks below assign into
     * them directly rather than through the getters.
     */
    private lateinit var mutableMunicipioMamografia: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>>
    private lateinit var mutableBairroMamografia: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>>

    private lateinit var mutableUnidadesMamografia: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>>

    /**
     * Creates the LiveData on first access and returns that same instance afterwards, so observers
     * registered at different times share one stream; it is typed MutableLiveData, so callers can
     * set values too.
     */
    val municipioObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>>
        get() {
            if (!::mutableMunicipioMamografia.isInitialized) {
                mutableMunicipioMamografia = MutableLiveData()
            }
            return mutableMunicipioMamografia
        }

    /**
     * Same lazy creation as municipioObservable, for the neighbourhood list.
     */
    val bairroObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>>
        get() {
            if (!::mutableBairroMamografia.isInitialized) {
                mutableBairroMamografia = MutableLiveData()
            }
            return mutableBairroMamografia
        }

    /**
     * Same lazy creation, for the unit list.
     */
    val unidadesObservable: MutableLiveData<br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>>
        get() {
            if (!::mutableUnidadesMamografia.isInitialized) {
                mutableUnidadesMamografia = MutableLiveData()
            }
            return mutableUnidadesMamografia
        }

    /**
     * Every call starts a new request, so overlapping calls each emit and the reply that arrives
     * last overwrites the earlier one in municipioObservable.
     */
    fun getMunicipios(cpf: String) {
        // A service instance is created per request rather than kept in the ViewModel.
        val mamografiaService = RetrofitService.createService(MamografiaApi::class.java)
        mamografiaService.getAgendamentoMunicipios(cpf).enqueue(object :
            Callback<ArrayList<MunicipioAgendamento>> {

            override fun onResponse(
                call: Call<ArrayList<MunicipioAgendamento>>,
                response: retrofit2.Response<ArrayList<MunicipioAgendamento>>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Success path: data is the parsed body, which may be null for an empty
                        // reply, message is the HTTP reason phrase from the status line, and
                        // resultCode is the status, e.g. 200.
                        mutableMunicipioMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>().also {
                            it.data = response.body()
                            it.message = response.message()
                            it.resultCode = response.code()
                        }
                    } else {
                        // HTTP error path, e.g. a 404: no data, the status code, and the raw error
                        // body read as text, or null when there is no error body.
                        mutableMunicipioMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    // Any exception thrown while building or publishing the result is mapped to
                    // the same error shape, so observers still receive a value carrying the status
                    // code.
                    mutableMunicipioMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>(
                        null,
                        response.code(),
                        response.errorBody()?.string() ?: null
                    )
                }
            }

            override fun onFailure(call: Call<ArrayList<MunicipioAgendamento>>, t: Throwable) {
                // Reached when no HTTP response was produced, such as no connection, a timeout or
                // a body that could not be converted. resultCode 0 marks this case, since real
                // HTTP statuses start at 100, and the message is the app's generic error string.
                mutableMunicipioMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<MunicipioAgendamento>>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

        })

    }

    /**
     * A null municipio is sent as an empty string, so the request is still made and the server
     * decides what an empty filter returns.
     */
    fun getBairros(cpf: String, municipio: String?) {
        val mamografiaService = RetrofitService.createService(MamografiaApi::class.java)
        mamografiaService.getAgendamentoBairros(cpf, municipio ?: "").enqueue(object :
            Callback<ArrayList<BairroAgendamento>> {

            override fun onResponse(
                call: Call<ArrayList<BairroAgendamento>>,
                response: retrofit2.Response<ArrayList<BairroAgendamento>>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Same success mapping as for municipalities, published to
                        // bairroObservable.
                        mutableBairroMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>().also {
                            it.data = response.body()
                            it.message = response.message()
                            it.resultCode = response.code()
                        }
                    } else {
                        mutableBairroMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableBairroMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>(
                        null,
                        response.code(),
                        response.errorBody()?.string() ?: null
                    )
                }
            }

            // Transport failure for neighbourhoods, again reported with code 0 and the generic
            // message.
            override fun onFailure(call: Call<ArrayList<BairroAgendamento>>, t: Throwable) {
                mutableBairroMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<BairroAgendamento>>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

        })

    }

    /**
     * Both ids fall back to empty strings when null. For example, getUnits(cpf, "12", null)
     * requests units with municipioId "12" and bairroId "".
     */
    fun getUnits(cpf: String, municipioId: String?, bairroId: String?) {
        val mamografiaService = RetrofitService.createService(MamografiaApi::class.java)
        mamografiaService.getUnidades(cpf, municipioId ?: "", bairroId ?: "").enqueue(object :
            Callback<ArrayList<UnidadeAgendamento>> {

            override fun onResponse(
                call: Call<ArrayList<UnidadeAgendamento>>,
                response: retrofit2.Response<ArrayList<UnidadeAgendamento>>
            ) {
                try {
                    if (response.isSuccessful) {
                        // Same success mapping, published to unidadesObservable; an empty list and
                        // a null body both reach observers as distinct data values.
                        mutableUnidadesMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>().also {
                            it.data = response.body()
                            it.message = response.message()
                            it.resultCode = response.code()
                        }
                    } else {
                        mutableUnidadesMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>(
                            null,
                            response.code(),
                            response.errorBody()?.string()
                        )
                    }
                } catch (e: Exception) {
                    mutableUnidadesMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>(
                        null,
                        response.code(),
                        response.errorBody()?.string() ?: null
                    )
                }
            }

            // Transport failure for units, reported with code 0 and the generic message like the
            // other two lists.
            override fun onFailure(call: Call<ArrayList<UnidadeAgendamento>>, t: Throwable) {
                mutableUnidadesMamografia.value = br.gov.sp.prodesp.pptdigital.model.Response<ArrayList<UnidadeAgendamento>>(
                    null,
                    0,
                    getApplication<Application>().getString(R.string.erro_generico)
                )
            }

        })

    }
}
