/*
 * Turns a point picked on the map into an address, checks its CEP, and looks up the city hall's
 * data for that city before letting the user confirm. Screen state goes out through uiState.
 * One-off actions such as moving the marker, errors and navigation go out through uiEvent. A
 * lookup runs in cityJob, so a new selection cancels the old one. If the lookup by name finds no
 * match, one retry runs with the IBGE code. The last City loaded is cached in lastCityData, so
 * picking another point in the same city skips the network. tempBrasaoPath and codigoIbge carry
 * the current city's data through to onConfirmClick.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation

import android.location.Address
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetAddressFromLocationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetCityHallDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.GetIbgeDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria.SaveBrasaoTempUseCase
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.City
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.isCEP
import br.gov.sp.prodesp.pptdigital.util.MockData
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChooseLocationViewModel(
    private val getCityHallDataUseCase: GetCityHallDataUseCase,
    private val getIbgeDataUseCase: GetIbgeDataUseCase,
    private val saveBrasaoTempUseCase: SaveBrasaoTempUseCase,
    private val getAddressFromLocationUseCase: GetAddressFromLocationUseCase
) : ViewModel() {


    /**
     * The screen starts in Loading, and only this class can change the state.
     */
    private val _uiState = MutableStateFlow<ChooseLocationUiState>(ChooseLocationUiState.Loading)
    val uiState: StateFlow<ChooseLocationUiState> = _uiState

    /**
     * This flow has no replay and no buffer, so an event emitted while nothing is collecting is
     * dropped.
     */
    private val _uiEvent = MutableSharedFlow<ChooseLocationUiEvent>()
    val uiEvent: SharedFlow<ChooseLocationUiEvent> = _uiEvent

    private var currentAddress: Address? = null
    private var lastValidLatLng: LatLng? = null

    private var lastValidAddress: Address? = null
    /**
     * This field is set only by handleCityResponse. onMapPositionSelected reuses it by city name,
     * and emitError finishes the screen when it is still null.
     */
    private var lastCityData: City? = null
    /**
     * Guards the single IBGE-code retry per lookup: set just before the retry call and consumed
     * by the loadCity call that it starts.
     */
    private var hasRetriedWithIbge = false
    /**
     * loadCity clears this path. It is set again from the city's brasao in handleCityResponse or
     * on the cache branch of onMapPositionSelected.
     */
    var tempBrasaoPath: String? = null
        private set
    /**
     * onConfirmClick sends 0 when this is still null, for example while a lookup started by
     * loadCity has not yet returned.
     */
    private var codigoIbge: Int? = null
    private var cityJob: Job? = null


    /**
     * The method moves the marker and reverse-geocodes the point. It then either shows an
     * invalid-address state, answers from the cached city, or starts loadCity for a new city.
     */
    fun onMapPositionSelected(lat: Double, lng: Double, serviceData: ServiceData) {
        viewModelScope.launch {
            _uiState.value = ChooseLocationUiState.Loading
            // Cancelling first keeps a slower lookup for an earlier point from overwriting the
            // state for this one.
            cityJob?.cancel()
            try {
                val newLatLng = LatLng(lat, lng)
                _uiEvent.emit(ChooseLocationUiEvent.MoveMarker(newLatLng))

                val newAddress = getAddressFromLocationUseCase(lat, lng)

                if (newAddress == null) {
                    // Conversão falhou (endereço inválido)
                    _uiState.value = ChooseLocationUiState.InvalidAddress(
                        "Não disponível",
                        "Endereço inválido. Selecione um endereço com CEP válido " +
                                "ou digite o endereço manualmente."
                    )
                    return@launch
                }

                // A postal code that fails isCEP still updates the marker and the current address,
                // but lastValidLatLng and lastValidAddress are not changed.
                if (!newAddress.postalCode.isCEP()) {
                    handleInvalidAddress(newAddress, lat, lng)
                } else {
                    lastValidLatLng = newLatLng
                    lastValidAddress = newAddress
                    currentAddress = newAddress

                    _uiEvent.emit(ChooseLocationUiEvent.UpdateCurrentAddress(currentAddress!!))

                    val cityName = MockData.mapAbbreviations(newAddress.subAdminArea)
                    if (!cityName.isNullOrEmpty()) {
                        // Cache hit, for example: lastCityData.nome is "Campinas" and the new
                        // point's mapped name is "campinas". The names match ignoring case, so the
                        // state is built from the cached City with no request.
                        if (cityName.equals(lastCityData?.nome, true)) {
                            codigoIbge = lastCityData!!.codigoIbge
                            // The brasao is saved again only when no path is kept. A path is kept
                            // from the last handleCityResponse unless loadCity has cleared it
                            // since.
                            if (tempBrasaoPath == null) {
                                tempBrasaoPath = lastCityData!!.brasao?.let { saveBrasaoTempUseCase(it) }
                            }
                            if (lastCityData!!.ativo) {
                                // Estado de sucesso
                                _uiState.value = ChooseLocationUiState.CitySuccess(
                                    lastCityData!!, // Passa os dados completos
                                    newAddress.getAddressLine(0), // Passa o endereço formatado
                                    tempBrasaoPath // Passa o path do brasão
                                )
                            } else {
                                emitUnavailable(
                                    newAddress,
                                    lastCityData!!.mensagem ?: "No momento, o serviço não está disponível em ${newAddress.subAdminArea}",
                                    lastCityData!!.link,
                                    tempBrasaoPath
                                )
                            }
                        } else {
                            // A different city name goes to the network lookup, which clears the
                            // brasao path and the IBGE code.
                            loadCity(serviceData.id, newAddress)
                        }
                    } else {
                        // No usable city name means there is nothing to look up, so the city is
                        // reported as unavailable.
                        emitUnavailable(
                            newAddress,
                            "No momento, o serviço não está disponível em ${newAddress.subAdminArea}",
                            null,
                            tempBrasaoPath
                        )
                    }
                }

            } catch (e: Exception) {
                _uiState.value = ChooseLocationUiState.InvalidAddress(
                    "Não disponível",
                    "Endereço inválido. Selecione um endereço com CEP válido " +
                            "ou digite o endereço manualmente."
                )
            }
        }
    }

    /**
     * The method reads and clears the retry flag before launching, so the flag applies only to
     * this one call. numeroIbge is passed to the city hall lookup, and it is null unless the call
     * comes from fetchIbgeAndRetrty.
     */
    fun loadCity(idService: String, address: Address, numeroIbge: Int? = null) {
        this.tempBrasaoPath = null
        this.codigoIbge = null
        // Trace: the first call sees false, gets no matching item and calls fetchIbgeAndRetrty.
        // That sets the flag and calls back in, and the second call sees true. If that call also
        // finds no match, it reports unavailable instead of retrying again.
        val isIbgeRetry = hasRetriedWithIbge
        hasRetriedWithIbge = false
        // When called from fetchIbgeAndRetrty, this cancels the coroutine that is making the call.
        // That coroutine returns right after, and the new launch replaces it.
        cityJob?.cancel()

        cityJob = viewModelScope.launch {
            _uiState.value = ChooseLocationUiState.Loading

            // The CEP is checked again because this public method can be called with any Address.
            if (!address.postalCode.isCEP()) {
                _uiState.value = ChooseLocationUiState.InvalidAddress(
                    address.subAdminArea ?: "Não disponível",
                    "Endereço inválido. Selecione um endereço com CEP válido " +
                            "ou digite o endereço manualmente."
                )
                return@launch
            }

            val cityName = MockData.mapAbbreviations(address.subAdminArea)

            if (cityName.isNullOrEmpty()) {
                emitUnavailable(address, "Cidade não disponível", null, null)
                return@launch
            }

            try {
                val response = getCityHallDataUseCase(cityName, idService, numeroIbge)

                if (response.items.isEmpty() && !isIbgeRetry) {
                    fetchIbgeAndRetrty(idService, address)
                    return@launch
                }

                // Only an item whose nome equals the mapped city name, ignoring case, is used.
                // Other items are ignored.
                val data = response.items.find { it.nome.equals(cityName, ignoreCase = true) }

                if (data != null) {
                    handleCityResponse(data, address)
                } else if (!isIbgeRetry) {
                    fetchIbgeAndRetrty(idService, address)
                    return@launch
                } else {
                    emitUnavailable(
                        address,
                        "No momento, o serviço não está disponível em ${address.subAdminArea}",
                        null, null
                    )
                }

            } catch (e: HttpException) {
                when (e.code()) {
                    // These codes emit ExpiratedAuth. Other HTTP errors show an error that
                    // finishes the screen only if no city has loaded yet.
                    301, 401, 403 -> {
                        _uiEvent.emit(ChooseLocationUiEvent.ExpiratedAuth)
                    }
                    else -> {
                        emitError(lastCityData == null)
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emitError(lastCityData == null)
            }
        }
    }

    /**
     * The method derives the state code from adminArea and asks for IBGE data. It then matches
     * municipio to the mapped city name with exact equality and retries loadCity with that entry's
     * numeroIBGE.
     */
    private suspend fun fetchIbgeAndRetrty(idService: String, address: Address) {
        val uf = MockData.obterSiglaEstado(address.adminArea ?: "")

        if (uf.isNullOrEmpty()) {
            emitUnavailable(
                address,
                "No momento, o serviço não está disponível em ${address.subAdminArea}",
                null, null
            )
            return
        }

        try {
            val ibgeResponse = getIbgeDataUseCase(address.subAdminArea, uf)
            val municipio = ibgeResponse.find {
                it.municipio == MockData.mapAbbreviations(address.subAdminArea)
            }

            if (municipio != null) {
                // The flag must be set right before loadCity, because loadCity reads it and clears
                // it as its first steps.
                hasRetriedWithIbge = true
                loadCity(idService, address, municipio.numeroIBGE)
            } else {
                emitUnavailable(
                    address,
                    "No momento, o serviço não está disponível em ${address.subAdminArea}",
                    null, null
                )
            }

        } catch (e: HttpException) {
            when (e.code()) {
                301, 401, 403 -> {
                    _uiEvent.emit(ChooseLocationUiEvent.ExpiratedAuth)
                }
                else -> {
                    emitError(lastCityData == null)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emitError(lastCityData == null)
        }
    }

    /**
     * This runs inside cityJob, but it launches a new coroutine and stores it in cityJob. A later
     * selection can therefore still cancel the brasao save and the state update.
     */
    private fun handleCityResponse(response: City, address: Address) {
        hasRetriedWithIbge = false
        // The address text falls back to the AddressRequest string when the Address has no first
        // line.
        val addressText = address.getAddressLine(0)
            ?: AddressRequest.fromAddress(address).toString()

        cityJob = viewModelScope.launch {
            response.brasao?.let { brasaoBase64 ->
                tempBrasaoPath = saveBrasaoTempUseCase(brasaoBase64)
            }

            // These values are stored before the state is published. A same-city selection later
            // reuses lastCityData and its codigoIbge.
            codigoIbge = response.codigoIbge
            lastCityData = response
            hasRetriedWithIbge = false

            // The ativo flag picks success or unavailable. When unavailable, the city's own
            // mensagem and link are used if present.
            if (response.ativo) {
                _uiState.value = ChooseLocationUiState.CitySuccess(
                    data = response,
                    addressText = addressText,
                    brasaoPath = tempBrasaoPath
                )
            } else {
                emitUnavailable(
                    address,
                    response.mensagem
                        ?: "No momento, o serviço não está disponível em ${address.subAdminArea}",
                    response.link,
                    tempBrasaoPath
                )
            }
        }
    }

    /**
     * A MoveMarker event is emitted here again for the same point. currentAddress is set so the
     * screen shows the address even though its CEP was rejected.
     */
    private suspend fun handleInvalidAddress(
        address: Address,
        lat: Double,
        lng: Double
    ) {
        val latLng = LatLng(lat, lng)
        _uiEvent.emit(ChooseLocationUiEvent.MoveMarker(latLng))

        currentAddress = address
        _uiEvent.emit(ChooseLocationUiEvent.UpdateCurrentAddress(address))

        _uiState.value = ChooseLocationUiState.InvalidAddress(
            address.subAdminArea ?: "",
            "Endereço inválido. Selecione um endereço com CEP válido ou digite manualmente."
        )
    }

    private fun emitUnavailable(
        address: Address,
        message: String,
        link: String?,
        brasao: String?
    ) {
        // A missing subAdminArea gives an empty city name here, not a placeholder.
        _uiState.value = ChooseLocationUiState.CityUnavailable(
            cityName = address.subAdminArea ?: "",
            messageHtml = message,
            link = link,
            brasaoPath = brasao
        )
    }

    /**
     * The method launches its own coroutine so that it can emit without being suspending.
     * shouldFinish tells the screen to close when it has no city data to fall back on.
     */
    private fun emitError(shouldFinish: Boolean = false) {
        viewModelScope.launch {
            _uiEvent.emit(
                ChooseLocationUiEvent.ShowError(
                    message = "Ocorreu um erro ao consultar dados do município.",
                    finish = shouldFinish
                )
            )
        }
    }

    /**
     * The typed-address screen receives the current brasao path and the last loaded city name, and
     * either may be null.
     */
    fun onClickTypeAddress() {
        viewModelScope.launch {
            _uiEvent.emit(
                ChooseLocationUiEvent.NavigateToTypeAddress(
                    tempBrasaoPath,
                    lastCityData?.nome
                )
            )
        }
    }

    fun onUnavailableCityLinkClicked(link: String) {
        viewModelScope.launch {
            _uiEvent.emit(ChooseLocationUiEvent.OpenExternalLink(link))
        }
    }

    fun showAlertGPSScreen() {
        viewModelScope.launch {
            _uiEvent.emit(ChooseLocationUiEvent.DisableGPS)
        }
    }


    /**
     * The request uses the cached city's id, or an empty string if no city loaded, and a
     * codigoIbge of 0 when none is known.
     */
    fun onConfirmClick(address: Address, serviceData: ServiceData) {
        val cityCode = lastCityData?.id ?: ""
        val addressRequest = AddressRequest.fromAddress(address, cityCode)

        viewModelScope.launch {
            _uiEvent.emit(
                ChooseLocationUiEvent.NavigateToAddPhotos(
                    request = addressRequest,
                    brasaoPath = tempBrasaoPath,
                    codigoIbge = codigoIbge ?: 0,
                    serviceData = serviceData
                )
            )

        }

    }
}
