/*
 * Runs three licensing lookups by plate and renavam through Retrofit and posts each outcome into
 * its own LiveData. Each observable getter creates its backing MutableLiveData on first access.
 * The callbacks write straight to the backing field, so the matching getter must be read before a
 * request completes. Every outcome becomes a Response: a success carries the body, message and
 * HTTP code; a non-2xx reply carries the error body text and its code; a transport failure or
 * exception carries null data, code 0 and the generic error string. getVehicles builds its service
 * with createServiceNowVehicle, and the other two use createServiceNow.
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

import retrofit2.Call
import retrofit2.Callback

class AnotherVehicleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * These backing fields stay unassigned until the matching getter runs, and the request
     * callbacks below write to them directly.
     */
    lateinit var mutableVehicles: MutableLiveData<Response<CheckVehicleResponse>>
    lateinit var mutableCheckVehicles: MutableLiveData<Response<CheckVehicleResponse>>
    lateinit var mutableDebits: MutableLiveData<Response<DebitsReponse>>

    /**
     * Creates the LiveData on first read and returns the same instance afterwards, so observers
     * attached once go on receiving every later result of getVehicles.
     */
    val vehiclesObservable: MutableLiveData<Response<CheckVehicleResponse>> get() {
        if (!::mutableVehicles.isInitialized)
            mutableVehicles = MutableLiveData()

        return mutableVehicles
    }

    val checkVehiclesObservable: MutableLiveData<Response<CheckVehicleResponse>> get() {
        if (!::mutableCheckVehicles.isInitialized)
            mutableCheckVehicles = MutableLiveData()

        return mutableCheckVehicles
    }

    val debitsObservable: MutableLiveData<Response<DebitsReponse>> get() {
        if (!::mutableDebits.isInitialized)
            mutableDebits = MutableLiveData()

        return mutableDebits
    }

    /**
     * The parameters arrive as placa, renavam but are passed to getVehicle as renavam, placa. The
     * request is asynchronous, and its outcome lands only in mutableVehicles.
     */
    fun getVehicles(placa: String, renavam: String) {
        RetrofitService
                .createServiceNowVehicle(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
                .getVehicle(
                        renavam,
                        placa
                )
                .enqueue(object : Callback<CheckVehicleResponse> {
                    // On a transport failure, such as no connection, data is null and resultCode
                    // is 0, a value no HTTP status uses, so observers can tell it apart from a
                    // server reply.
                    override fun onFailure(call: Call<CheckVehicleResponse>, t: Throwable) {
                        mutableVehicles.value =
                                Response(
                                        null,
                                        0,
                                        getApplication<Application>().getString(R.string.erro_generico)
                                )
                    }

                    override fun onResponse(call: Call<CheckVehicleResponse>, response: retrofit2.Response<CheckVehicleResponse>) {
                        try{
                            // isSuccessful covers codes 200 to 299. body() may still be null, for
                            // example with a 204, and is passed on unchanged.
                            if(response.isSuccessful) {
                                val result = Response<CheckVehicleResponse>()
                                result.data = response.body()
                                result.message = response.message()
                                result.resultCode = response.code()
                                // Setting value rather than calling postValue needs the main
                                // thread, which is where Retrofit on Android runs callbacks by
                                // default.
                                mutableVehicles.value = result
                            } else {
                                // For a non-2xx reply, the error body text becomes the message, or
                                // null when there is none, and the real status such as 404 is
                                // kept.
                                mutableVehicles.value =
                                        Response(
                                                null,
                                                response.code(),
                                                response.errorBody()?.string()
                                        )
                            }
                        } catch (e: Exception) {
                            // This is reached when reading the error body throws, for example an
                            // IOException from string(). The result then looks like a transport
                            // failure, with code 0.
                            mutableVehicles.value =
                                    Response(
                                            null,
                                            0,
                                            getApplication<Application>()
                                                    .resources
                                                    .getString(R.string.erro_generico)
                                    )
                        }
                    }
                })
    }

    /**
     * Same handling as getVehicles, but it posts to mutableCheckVehicles, which
     * checkVehiclesObservable must have created first.
     */
    fun getCheckVehicles(placa: String, renavam: String) {
        // Unlike getVehicles, the service comes from createServiceNow; renavam again goes before
        // placa in the call.
        RetrofitService
                .createServiceNow(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
                .checkVehichle(
                        renavam,
                        placa
                )
                .enqueue(object : Callback<CheckVehicleResponse> {
                    // Same mapping as getVehicles: code 0 and the generic message for any
                    // transport failure.
                    override fun onFailure(call: Call<CheckVehicleResponse>, t: Throwable) {
                        mutableCheckVehicles.value =
                                Response(
                                        null,
                                        0,
                                        getApplication<Application>().getString(R.string.erro_generico)
                                )
                    }

                    override fun onResponse(call: Call<CheckVehicleResponse>, response: retrofit2.Response<CheckVehicleResponse>) {
                        try{
                            if(response.isSuccessful) {
                                val result = Response<CheckVehicleResponse>()
                                result.data = response.body()
                                result.message = response.message()
                                result.resultCode = response.code()
                                // A success writes only to mutableCheckVehicles, so observers of
                                // vehiclesObservable never see this result, even though both carry
                                // a CheckVehicleResponse.
                                mutableCheckVehicles.value = result
                            } else {
                                mutableCheckVehicles.value =
                                    Response(
                                            null,
                                            response.code(),
                                            response.errorBody()?.string()
                                    )
                            }
                        } catch (e: Exception) {
                            mutableCheckVehicles.value =
                                    Response(
                                            null,
                                            0,
                                            getApplication<Application>()
                                                    .resources
                                                    .getString(R.string.erro_generico)
                                    )
                        }
                    }
                })
    }

    /**
     * Same handling, posting to mutableDebits, which debitsObservable must have created first.
     * Here renavam comes first in the signature.
     */
    fun getDebits(renavam: String, placa: String) {
        // Here the argument order matches the call, renavam then placa, unlike the other two
        // methods.
        RetrofitService
                .createServiceNow(LicenciamentoApi::class.java, BaseUrl.LICENSING_SERVICE_NOW)
                .getVehiclesDebits(
                        renavam,
                        placa
                )
                .enqueue(object : Callback<DebitsReponse> {
                    override fun onFailure(call: Call<DebitsReponse>, t: Throwable) {
                        mutableDebits.value =
                                Response(
                                        null,
                                        0,
                                        getApplication<Application>().getString(R.string.erro_generico)
                                )
                    }

                    // Same three-way split: a 2xx copies body, message and code; other codes keep
                    // the code and error text; exceptions give code 0 with the generic message.
                    override fun onResponse(call: Call<DebitsReponse>, response: retrofit2.Response<DebitsReponse>) {
                        try{
                            if(response.isSuccessful) {
                                val result = Response<DebitsReponse>()
                                result.data = response.body()
                                result.message = response.message()
                                result.resultCode = response.code()
                                mutableDebits.value = result
                            } else {
                                mutableDebits.value =
                                        Response(
                                                null,
                                                response.code(),
                                                response.errorBody()?.string()
                                        )
                            }
                        } catch (e: Exception) {
                            // Catches failures while reading the error body. string() consumes the
                            // body stream, so it cannot be read again.
                            mutableDebits.value =
                                    Response(
                                            null,
                                            0,
                                            getApplication<Application>()
                                                    .resources
                                                    .getString(R.string.erro_generico)
                                    )
                        }
                    }
                })
    }
}
