/*
 * Fetches a vehicle list, a plate/renavam check, debits and fines from the licensing service, and
 * publishes each result into its own LiveData holder. Each fetch starts an asynchronous Retrofit
 * request with enqueue. Its callback wraps the outcome in the app's Response type: the body with
 * the HTTP code and message on success, the error body text on an HTTP error, and code 0 with a
 * generic message on an exception or transport failure. The four observable getters create their
 * holders lazily. Each getter must be read before its fetch completes, because the callbacks
 * assign the lateinit field directly.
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
import br.gov.sp.prodesp.pptdigital.model.licenciamento.CheckVehicleResponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.FinesReponse
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleResponse

import retrofit2.Call
import retrofit2.Callback

class ChooseVehicleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These backing holders are public and lateinit. Touching one before its observable getter has
     * created it throws UninitializedPropertyAccessException.
     */
    lateinit var mutableVehicles: MutableLiveData<Response<VehicleResponse>>
    lateinit var mutableCheckVehicles: MutableLiveData<Response<CheckVehicleResponse>>
    lateinit var mutableDebits: MutableLiveData<Response<DebitsReponse>>
    lateinit var mutableFines: MutableLiveData<Response<FinesReponse>>

    /**
     * Creates the holder on first read and returns the same instance afterwards, so observers
     * registered on it receive every later result of getVehicles.
     */
    val vehiclesObservable: MutableLiveData<Response<VehicleResponse>> get() {
        if (!::mutableVehicles.isInitialized) {
            mutableVehicles = MutableLiveData()
        }
        return mutableVehicles
    }

    val checkVehiclesObservable: MutableLiveData<Response<CheckVehicleResponse>> get() {
        if (!::mutableCheckVehicles.isInitialized) {
            mutableCheckVehicles = MutableLiveData()
        }
        return mutableCheckVehicles
    }

    val debitsObservable: MutableLiveData<Response<DebitsReponse>> get() {
        if (!::mutableDebits.isInitialized) {
            mutableDebits = MutableLiveData()
        }
        return mutableDebits
    }

    val finesObservable: MutableLiveData<Response<FinesReponse>> get() {
        if (!::mutableFines.isInitialized) {
            mutableFines = MutableLiveData()
        }
        return mutableFines
    }

    /**
     * Nothing cancels a request that is already running, so calling this again starts a second
     * request. Whichever response arrives last sets the value that observers see.
     */
    fun getVehicles() {
        // Uses the createServiceNowVehicle factory and BaseUrl.LICENSING_SERVICE_NOW, the same
        // factory and URL as the other three fetches in this class.
        RetrofitService.createServiceNowVehicle(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
            .getVehicles()
            .enqueue(object: Callback<VehicleResponse> {
                override fun onResponse(
                    call: Call<VehicleResponse>,
                    response: retrofit2.Response<VehicleResponse>
                ) {
                    try {
                        // isSuccessful covers HTTP 200–299, but body() can still be null here. For
                        // example, a 204 is published as null data with resultCode 204.
                        if (response.isSuccessful) {
                            val formResponse = Response<VehicleResponse>()
                            formResponse.data = response.body()
                            // message() is the HTTP reason phrase, such as OK, and not text taken
                            // from the response body.
                            formResponse.message = response.message()
                            formResponse.resultCode = response.code()
                            // This assigns value directly rather than posting it, which requires
                            // this callback to run on the main thread.
                            mutableVehicles.value = formResponse
                        } else {
                            // A 404 gives Response(null, 404, raw error body text). Because the
                            // call is null-safe, a missing error body yields a null message.
                            mutableVehicles.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        // Reading the error body can throw an IOException. That exception, or any
                        // other thrown above, lands here with resultCode 0 and the generic error
                        // string instead of an HTTP code.
                        mutableVehicles.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<VehicleResponse>, t: Throwable) {
                    // Transport failures, such as no connectivity or a body that cannot be
                    // converted, also use code 0. Observers therefore cannot tell them apart from
                    // the exception path by code alone.
                    mutableVehicles.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Takes placa first but passes renavam first to checkVehichle. Callers must follow this
     * method's parameter order, not the API's.
     */
    fun getCheckVehicles(placa : String, renavam: String) {
        RetrofitService.createServiceNowVehicle(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
            .checkVehichle(renavam, placa)
            .enqueue(object: Callback<CheckVehicleResponse> {
                // Maps the outcome exactly as getVehicles does, but writes to
                // mutableCheckVehicles, which checkVehiclesObservable must have created.
                override fun onResponse(
                    call: Call<CheckVehicleResponse>,
                    response: retrofit2.Response<CheckVehicleResponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val formResponse = Response<CheckVehicleResponse>()
                            formResponse.data = response.body()
                            formResponse.message = response.message()
                            formResponse.resultCode = response.code()
                            mutableCheckVehicles.value = formResponse
                        } else {
                            mutableCheckVehicles.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableCheckVehicles.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<CheckVehicleResponse>, t: Throwable) {
                    mutableCheckVehicles.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Unlike getCheckVehicles, the parameter order here matches getVehiclesDebits: renavam, then
     * placa.
     */
    fun getDebits(renavam: String, placa: String) {
        RetrofitService.createServiceNowVehicle(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
            .getVehiclesDebits(renavam, placa)
            .enqueue(object: Callback<DebitsReponse> {
                // Uses the same mapping as getVehicles: data and the HTTP code on success, error
                // body text on an HTTP failure, and code 0 otherwise.
                override fun onResponse(
                    call: Call<DebitsReponse>,
                    response: retrofit2.Response<DebitsReponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val formResponse = Response<DebitsReponse>()
                            formResponse.data = response.body()
                            formResponse.message = response.message()
                            formResponse.resultCode = response.code()
                            mutableDebits.value = formResponse
                        } else {
                            mutableDebits.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableDebits.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<DebitsReponse>, t: Throwable) {
                    mutableDebits.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

    /**
     * Uses the same parameter order and outcome mapping as getDebits. Results go to mutableFines,
     * so finesObservable must be read before the response arrives.
     */
    fun getFines(renavam: String, placa: String) {
        RetrofitService.createServiceNowVehicle(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
            .getVehiclesFines(renavam, placa)
            .enqueue(object: Callback<FinesReponse> {
                override fun onResponse(
                    call: Call<FinesReponse>,
                    response: retrofit2.Response<FinesReponse>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val formResponse = Response<FinesReponse>()
                            formResponse.data = response.body()
                            formResponse.message = response.message()
                            formResponse.resultCode = response.code()
                            mutableFines.value = formResponse
                        } else {
                            mutableFines.value = Response(null, response.code(), response.errorBody()?.string())
                        }
                    } catch (e: Exception) {
                        mutableFines.value = Response(null, 0, getApplication<Application>().resources.getString(R.string.erro_generico))
                    }
                }

                override fun onFailure(call: Call<FinesReponse>, t: Throwable) {
                    mutableFines.value = Response(null, 0, getApplication<Application>().getString(R.string.erro_generico))
                }
            })
    }

}
