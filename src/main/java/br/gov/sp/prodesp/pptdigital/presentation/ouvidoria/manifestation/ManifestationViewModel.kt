/*
 * Resolves the user's city from the device location, looks up that city's data, stores it as the
 * current city, loads the manifestation types offered for it, and finally builds a manifestation
 * draft and signals navigation to the form. Control usually runs getLocationAddress, then
 * getCityData, then updateCurrentCity, then loadManifestationTypes, and each step starts its own
 * coroutine in viewModelScope and returns at once. All of them share one ManifestationUiState,
 * which is replaced by a copy of its latest value on each change. Loading types and creating a
 * draft both read currentCity, so a city must be set first by loadCurrentCity or
 * updateCurrentCity.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationDraft
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.ClearManifestationDraftUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationTypesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.UpdateManifestationDataUserCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ClearAttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.CheckGPSUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.CreateCityWithBrandUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCityDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.LocationUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationFormScreenEvent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class ManifestationViewModel(
    private val getManifestationTypesUseCase: GetManifestationTypesUseCase,
    private val getCityDataUseCase: GetCityDataUseCase,
    private val createCityWithBrandUseCase: CreateCityWithBrandUseCase,
    private val setCurrentCityUseCase: SetCurrentCityUseCase,
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
    private val locationUseCase: LocationUseCase,
    private val checkGPSUseCase: CheckGPSUseCase,
    private val clearManifestationDraftUseCase: ClearManifestationDraftUseCase,
    private val clearAttachmentsUseCase: ClearAttachmentsUseCase,
    private val updateManifestationDataUserCase: UpdateManifestationDataUserCase
) : ViewModel() {
    /**
     * Single holder of screen state, observable by Compose. Each update copies the current value,
     * so fields a step does not name keep whatever an earlier or concurrent step wrote.
     */
    private val _uiState: MutableState<ManifestationUiState> =
        mutableStateOf(ManifestationUiState())

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost, and emit
     * suspends until every active collector has received it.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationFormScreenEvent>()
    var navigationEvent: SharedFlow<NavigationFormScreenEvent> = _navigationEvent

    private fun setUiState(state: ManifestationUiState) {
        _uiState.value = state
    }

    /**
     * Returns the snapshot at the moment of reading, so code after a suspension sees the writes
     * made meanwhile by other coroutines.
     */
    val uiState: ManifestationUiState
        get() = _uiState.value

    /**
     * Only loadingText is set at the start. If GPS is off, isGPSEnabled becomes false and the
     * lookup stops there.
     */
    fun getLocationAddress() {
        viewModelScope.launch {
            setUiState(uiState.copy(loadingText = "Buscando localização"))

            val gpsEnabled = checkGPSUseCase()
            if (!gpsEnabled) {
                setUiState(uiState.copy(isGPSEnabled = false))
                return@launch
            }

            setUiState(uiState.copy(isGPSEnabled = true))

            val locationResult = locationUseCase()

            // A failed result and a successful result without adminArea both end in the error
            // branch. For example, an address with adminArea "SP" and no subAdminArea gives
            // City(nome = "Cidade desconhecida", uf = "SP").
            if (locationResult.isSuccess && locationResult.getOrNull()?.adminArea != null) {
                val address = locationResult.getOrNull()
                val city = City(
                    nome = address?.subAdminArea ?: "Cidade desconhecida",
                    uf = address?.adminArea!!
                )

                // getCityData launches its own coroutine, so this one ends right after the call.
                getCityData(city)
            } else {
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        error = ApiError.GenericAppError("Não foi possível recuperar a sua localização.")
                    )
                )
            }
        }
    }

    /**
     * Collects every emission of the city lookup. Loading clears any earlier error. Success hands
     * a city to updateCurrentCity. Failure keeps the previous city and shows the error.
     */
    fun getCityData(city: City) {
        viewModelScope.launch {
            try {
                getCityDataUseCase(city).collect { result ->
                    when (result) {
                        is ApiResult.Loading -> {
                            setUiState(
                                uiState.copy(
                                    isLoading = true,
                                    loadingText = "Buscando informações da prefeitura",
                                    error = null
                                )
                            )
                        }

                        is ApiResult.Success -> {
                            val cityData = result.data
                            // ativo decides which city is stored: the looked-up data when it is
                            // active, otherwise the city built from the location.
                            val officialCityFound = cityData.ativo

                            if (officialCityFound) {
                                // This launches its own coroutine and returns at once. It later
                                // overwrites currentCity and isCityServiceAvailable, so the values set
                                // below can be replaced when it finishes.
                                updateCurrentCity(result.data)
                            } else {
                                // no active official city found, so the located city is kept as reference
                                updateCurrentCity(city)
                            }

                            // isLoading stays true here. It is cleared only when
                            // updateCurrentCity's coroutine finishes or fails.
                            setUiState(
                                uiState.copy(isCityServiceAvailable = officialCityFound)
                            )

                            // updateCurrentCity loads the types of the new city when it ends.
                        }

                        is ApiResult.Failure -> {
                            setUiState(uiState.copy(isLoading = false, error = result.error))
                        }
                    }
                }
            } catch (e: Exception) {
                // Covers exceptions thrown by the flow or inside the collector. Unlike the other
                // handlers, it also replaces loadingText.
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        loadingText = "Erro ao buscar as informações da prefeitura",
                        error = ApiError.GenericAppError("Erro ao buscar as informações da prefeitura")
                    )
                )
            }
        }
    }

    /**
     * The city id is read once, when the flow is created, so a city change during loading does not
     * redirect this request. Success replaces the whole type list.
     */
    fun loadManifestationTypes() {
        viewModelScope.launch {
            try {
                getManifestationTypesUseCase(uiState.currentCity.id).collect { result ->

                    when (result) {
                        is ApiResult.Loading -> {
                            setUiState(
                                uiState.copy(
                                    isLoading = true,
                                    loadingText = "Buscando manifestações",
                                    error = null
                                )
                            )
                        }

                        is ApiResult.Success -> {
                            setUiState(
                                uiState.copy(
                                    isLoading = false,
                                    manifestationTypes = result.data,
                                    error = null
                                )
                            )
                        }

                        is ApiResult.Failure -> {
                            setUiState(uiState.copy(isLoading = false, error = result.error))
                        }
                    }
                }
            } catch (e: Exception) {
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        error = ApiError.GenericAppError("Erro ao carregar tipos de manifestação")
                    )
                )
            }
        }
    }

    /**
     * When nothing is stored, the result is null and the state stays unchanged.
     */
    fun loadCurrentCity() {
        viewModelScope.launch {
            getCurrentCityUseCase()?.let { setUiState(uiState.copy(currentCity = it)) }
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine.
     */
    fun clearError() {
        setUiState(uiState.copy(error = null))
    }

    /**
     * getLocationAddress starts its own coroutine and returns at once, so this coroutine ends
     * right after the call.
     */
    fun refreshLocation() {
        viewModelScope.launch {
            try {
                getLocationAddress()
            } catch (e: Exception) {
                setUiState(
                    uiState.copy(isLoading = false, error = ApiError.GenericAppError("Erro ao atualizar a cidade"))
                )
            }
        }
    }

    /**
     * Stores the city first, then replaces currentCity with the result of
     * createCityWithBrandUseCase. isCityServiceAvailable follows that result's ativo.
     */
    fun updateCurrentCity(city: City) {
        viewModelScope.launch {
            try {

                // Shown until the stored and branded city is in place.
                setUiState(uiState.copy(isLoading = true, loadingText = "Buscando informações da cidade"))

                // The city as received is stored before branding, so the stored value is the input
                // rather than the result of createCityWithBrandUseCase.
                setCurrentCityUseCase(city)

                val isOfficial = createCityWithBrandUseCase(city);

                // currentCity must be updated before loadManifestationTypes runs, because that
                // call reads currentCity.id. If either use case throws, no types are reloaded and
                // only the error is shown.
                setUiState(
                    uiState.copy(currentCity = isOfficial, isLoading = false, isCityServiceAvailable = isOfficial.ativo)
                )

                // reload the manifestation types for the new city
                loadManifestationTypes();

            } catch (e: Exception) {
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        error = ApiError.GenericAppError("Erro ao atualizar a cidade")
                    )
                )
            }
        }
    }

    /**
     * Clears the flag synchronously, unlike setHasHandledGPS, which writes from a launched
     * coroutine.
     */
    fun resetGPSHandledState() {
        setUiState(uiState.copy(hasHandledGPS = false))
    }

    fun setHasHandledGPS(hasHandledGPS: Boolean) {
        viewModelScope.launch {
            setUiState(uiState.copy(hasHandledGPS = hasHandledGPS))
        }
    }

    /**
     * Turns the chosen type and the current city into a fresh draft. If any step throws, the error
     * is shown and no navigation event is sent.
     */
    fun createManifestationData(manifestationType: ManifestationType) {
        viewModelScope.launch {
            try {
                // start from an empty draft without attachments
                clearAttachmentsUseCase()
                // The attachments and the draft are both cleared before the new draft is written,
                // so nothing from an earlier manifestation carries over.
                clearManifestationDraftUseCase()

                val subject = "Registrar ouvidoria no município"

                // idServico receives the fixed subject text, and codigoIbge is stored in its
                // string form.
                val draft = ManifestationDraft(
                    idMunicipio = uiState.currentCity.id,
                    cidade = uiState.currentCity.nome,
                    idServico = subject,
                    tipoManifestacao = manifestationType.name,
                    idTipoManifestacao = manifestationType.id,
                    permiteAnonimo = manifestationType.allowAnonymous,
                    codigoIbge = uiState.currentCity.codigoIbge.toString()
                )

                updateManifestationDataUserCase(draft)

                // Runs only after the draft is stored, so the form screen opens with the new draft
                // already in place.
                _navigationEvent.emit(NavigationFormScreenEvent.NavigateToFormFormScreen)
            } catch (e: Exception) {
                setUiState(
                    uiState.copy(
                        isLoading = false,
                        error = ApiError.GenericAppError("Erro ao iniciar a manifestação.")
                    )
                )
            }
        }
    }

}
