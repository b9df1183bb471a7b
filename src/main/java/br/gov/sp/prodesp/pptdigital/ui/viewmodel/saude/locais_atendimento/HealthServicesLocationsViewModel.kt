/*
 * Loads the location filters for a health service (regions, zones, cities and neighborhoods) and
 * then the matching service units from the remote API, and publishes each result on its own
 * LiveData. Each get method builds an API client through RetrofitService and enqueues an
 * asynchronous call. The callback wraps the outcome in the app's Response type, and the outcome
 * takes one of three shapes. On success it carries the body, message and status code. On an HTTP
 * error it carries the raw error text and the status code. When reading the response throws, or
 * the request fails, it carries the generic error string and code 0. The callbacks write straight
 * to the lateinit backing fields, so the matching observable getter must be read before a response
 * arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.locais_atendimento

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.repository.BloodCenterApi
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.BloodCenterUnitsResponse
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.City
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.Region
import br.gov.sp.prodesp.pptdigital.model.saude.hemocentro.Zone
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes

import retrofit2.Call
import retrofit2.Callback

/**
 * Keeps one LiveData per lookup level. Each finished request overwrites that level's value, so
 * when two requests overlap, observers keep whichever response arrived last.
 */
class HealthServicesLocationsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing field for the regions result. It is created only on the first read of
     * regionsObservable, and it is uninitialized until then.
     */
    private lateinit var mutableRegions: MutableLiveData<Response<ArrayList<Region>>>
    /**
     * Creates the LiveData on the first read and returns that same instance afterwards, so
     * observers attached early still receive later results.
     */
    val regionsObservable: MutableLiveData<Response<ArrayList<Region>>>
        get() {
            if (!this::mutableRegions.isInitialized) {
                mutableRegions = MutableLiveData()
            }
            return mutableRegions
        }

    /**
     * Zones backing field, created lazily by zonesObservable in the same way as the regions field.
     */
    private lateinit var mutableZone: MutableLiveData<Response<ArrayList<Zone>>>
    val zonesObservable: MutableLiveData<Response<ArrayList<Zone>>>
        get() {
            if (!this::mutableZone.isInitialized) {
                mutableZone = MutableLiveData()
            }
            return mutableZone
        }

    /**
     * Cities backing field, created lazily by citiesObservable.
     */
    private lateinit var mutableCities: MutableLiveData<Response<ArrayList<City>>>
    val citiesObservable: MutableLiveData<Response<ArrayList<City>>>
        get() {
            if (!this::mutableCities.isInitialized) {
                mutableCities = MutableLiveData()
            }
            return mutableCities
        }

    /**
     * Neighborhoods arrive as plain names rather than objects, and the lazily created LiveData
     * carries those strings.
     */
    private lateinit var mutableNeighborhoods: MutableLiveData<Response<ArrayList<String>>>
    val neighborhoodsObservable: MutableLiveData<Response<ArrayList<String>>>
        get() {
            if (!this::mutableNeighborhoods.isInitialized) {
                mutableNeighborhoods = MutableLiveData()
            }
            return mutableNeighborhoods
        }

    /**
     * Units backing field, created lazily by unitsObservable; getUnits fills it with the final
     * search results.
     */
    private lateinit var mutableUnits: MutableLiveData<Response<ArrayList<BloodCenterUnitsResponse>>>
    val unitsObservable: MutableLiveData<Response<ArrayList<BloodCenterUnitsResponse>>>
        get() {
            if (!this::mutableUnits.isInitialized) {
                mutableUnits = MutableLiveData()
            }
            return mutableUnits
        }

    /**
     * Asks for the regions offered for serviceId. Unlike the city, neighborhood and unit lookups,
     * it sends no extra boolean flag.
     */
    fun getRegions(serviceId: Int) {
        RetrofitService.createService(BloodCenterApi::class.java).getRegions(serviceId)
            .enqueue(object : Callback<ArrayList<Region>> {
                override fun onResponse(
                    call: Call<ArrayList<Region>>,
                    response: retrofit2.Response<ArrayList<Region>>
                ) {
                    try {
                        // isSuccessful covers status codes 200 to 299. The body can still be null,
                        // and a null body then reaches observers as null data with a success code.
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<Region>>()
                            result.data = response.body()
                            // message() holds the HTTP reason phrase from the status line, not
                            // text taken from the body.
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableRegions.value = result
                        } else {
                            // For a non-2xx status, data is null, the real status code is kept and
                            // the message becomes the raw error body text. That text is null when
                            // the server sent no error body.
                            mutableRegions.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (exception: Exception) {
                        // Code 0 marks a local failure, such as an exception while building the
                        // result, as distinct from a real HTTP status.
                        mutableRegions.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Runs for network errors or a body that cannot be converted. It publishes the
                // same shape as the catch branch: null data, code 0 and the generic message.
                override fun onFailure(call: Call<ArrayList<Region>>, t: Throwable) {
                    mutableRegions.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })

    }

    /**
     * Passes region through unchanged, including null, together with serviceId. The result lands
     * on zonesObservable through the same three-way success, HTTP error and failure handling.
     */
    fun getZones(region: Int?, serviceId: Int) {
        RetrofitService.createService(BloodCenterApi::class.java).getZones(region, serviceId)
            .enqueue(object : Callback<ArrayList<Zone>> {
                override fun onResponse(
                    call: Call<ArrayList<Zone>>,
                    response: retrofit2.Response<ArrayList<Zone>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<Zone>>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableZone.value = result
                        } else {
                            mutableZone.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (exception: Exception) {
                        mutableZone.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                override fun onFailure(call: Call<ArrayList<Zone>>, t: Throwable) {
                    mutableZone.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
    }

    fun getCities(region: Int?, serviceId: Int) {
        // The last argument is true only when serviceId matches the placeId of HEPATITE_MED_SUS or
        // HEPATITE_MED_NAO_SUS, and null for every other service. For example, passing
        // HEPATITE_MED_SUS.placeId sends true.
        RetrofitService.createService(BloodCenterApi::class.java).getCities(
            region,
            serviceId,
            if (serviceId == HealthServicesTypes.HEPATITE_MED_SUS.placeId || serviceId == HealthServicesTypes.HEPATITE_MED_NAO_SUS.placeId) true else null)
            .enqueue(object : Callback<ArrayList<City>> {
                override fun onResponse(
                    call: Call<ArrayList<City>>,
                    response: retrofit2.Response<ArrayList<City>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<City>>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableCities.value = result
                        } else {
                            mutableCities.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (exception: Exception) {
                        mutableCities.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Same failure handling as the other lookups, but it updates only the cities
                // LiveData.
                override fun onFailure(call: Call<ArrayList<City>>, t: Throwable) {
                    mutableCities.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
    }

    /**
     * zone and city default to null, but serviceId comes after them and has no default. A caller
     * that leaves out zone or city must therefore pass serviceId as a named argument.
     */
    fun getNeighborhoods(
        region: Int?,
        zone: Int? = null,
        city: Int? = null,
        serviceId: Int
    ) {
        // The flag rule is the same as in getCities: true for the two hepatitis medication service
        // types and null otherwise.
        RetrofitService.createService(BloodCenterApi::class.java).getNeighborhoods(
            region,
            zone,
            city,
            serviceId,
            if (serviceId == HealthServicesTypes.HEPATITE_MED_SUS.placeId || serviceId == HealthServicesTypes.HEPATITE_MED_NAO_SUS.placeId) true else null)
            .enqueue(object : Callback<ArrayList<String>> {
                override fun onResponse(
                    call: Call<ArrayList<String>>,
                    response: retrofit2.Response<ArrayList<String>>
                ) {
                    try {
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<String>>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableNeighborhoods.value = result
                        } else {
                            mutableNeighborhoods.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (exception: Exception) {
                        mutableNeighborhoods.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Publishes the generic error with code 0, so the neighborhood list is null after
                // a network failure.
                override fun onFailure(call: Call<ArrayList<String>>, t: Throwable) {
                    mutableNeighborhoods.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
    }

    /**
     * neighborhood has no default and must always be given, though it may be null. The API
     * receives the arguments in a different order from this method's parameters: neighborhood,
     * city, zone, serviceId, flag.
     */
    fun getUnits(
        zone: Int? = null,
        city: Int? = null,
        neighborhood: String?,
        serviceId: Int
    ) {
        // A city or zone of -1 is sent as no filter
        RetrofitService.createService(BloodCenterApi::class.java).getUnits(
            neighborhood,
            if (city != null && city == -1) null else city,
            if (zone != null && zone == -1) null else zone,
            serviceId,
            if (serviceId == HealthServicesTypes.HEPATITE_MED_SUS.placeId || serviceId == HealthServicesTypes.HEPATITE_MED_NAO_SUS.placeId) true else null)
            .enqueue(object : Callback<ArrayList<BloodCenterUnitsResponse>> {
                // This handler turns the unit search into the same Response shape as the lookups
                // above and publishes it on unitsObservable.
                override fun onResponse(
                    call: Call<ArrayList<BloodCenterUnitsResponse>>,
                    response: retrofit2.Response<ArrayList<BloodCenterUnitsResponse>>
                ) {
                    try {
                        // With getUnits(zone = 5, city = -1, neighborhood = "X", serviceId = s),
                        // the request sends city null and zone 5. A null city or zone is sent as
                        // null unchanged.
                        if (response.isSuccessful) {
                            val result = Response<ArrayList<BloodCenterUnitsResponse>>()
                            result.data = response.body()
                            result.message = response.message()
                            result.resultCode = response.code()
                            mutableUnits.value = result
                        } else {
                            mutableUnits.value = Response(
                                null,
                                response.code(),
                                response.errorBody()?.string()
                            )
                        }
                    } catch (exception: Exception) {
                        // If reading the response throws, the units result becomes null data with
                        // code 0 and the generic error message.
                        mutableUnits.value = Response(
                            null,
                            0,
                            getApplication<Application>().resources.getString(R.string.erro_generico)
                        )
                    }
                }

                // Network or conversion failures publish the same code-0 generic result as the
                // catch branch above.
                override fun onFailure(call: Call<ArrayList<BloodCenterUnitsResponse>>, t: Throwable) {
                    mutableUnits.value = Response(
                        null,
                        0,
                        getApplication<Application>().getString(R.string.erro_generico)
                    )
                }
            })
    }
}
