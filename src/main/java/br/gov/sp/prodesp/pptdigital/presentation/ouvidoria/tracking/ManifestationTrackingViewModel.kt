/*
 * Drives the manifestation tracking screen by loading one manifestation and then walking a chain
 * of dependent lookups, each one writing its piece into the Compose-observed uiState.
 * getManifestationData decodes both attachment lists and starts getManifestationHistory, which
 * calls getIBGEData on every history emission; getIBGEData then calls getCityData once it finds a
 * matching municipality. isLoading is set to true at the start of the chain and is cleared only by
 * a failure or by a successful city load. Separately, init fills the toolbar state with the user
 * photo and the mailbox count, and handleReauthenticate picks a login navigation event from the
 * token state.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.login.GetTokenIsValidUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.login.SetAccessTokenUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.GetManifestationHistoryUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.attachment.ConvertBase64AttachmentsUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.CreateCityWithBrandUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCityDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetIBGEDataUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserMailBoxCountUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.user.GetUserPhotoUseCase
import br.gov.sp.prodesp.pptdigital.presentation.events.NavigationEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.BackPressEvent
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.ToolbarState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

/**
 * Each lookup step launches its own coroutine in viewModelScope, so the steps run one after
 * another only because each step starts the next from inside its own collect.
 */
class ManifestationTrackingViewModel(
    private val getUserPhotoUseCase: GetUserPhotoUseCase,
    private val getManifestationDataUseCase: GetManifestationDataUseCase,
    private val getManifestationHistoryUseCase: GetManifestationHistoryUseCase,
    private val getTokenIsValidUseCase: GetTokenIsValidUseCase,
    private val setAccessTokenUseCase: SetAccessTokenUseCase,
    private val getCityDataUseCase: GetCityDataUseCase,
    internal val setCurrentCityUseCase: SetCurrentCityUseCase,
    internal val createCityWithBrandUseCase: CreateCityWithBrandUseCase,
    internal val convertBase64AttachmentsUseCase: ConvertBase64AttachmentsUseCase,
    private val getUserMailBoxCountUseCase: GetUserMailBoxCountUseCase,
    private val getIBGEDataUseCase: GetIBGEDataUseCase
) : ViewModel() {

    /**
     * Every update replaces the whole state with a copy, so Compose recomposes on each assignment
     * and fields that are not named keep their last value.
     */
    var uiState by mutableStateOf(ManifestationTrackingUiState())

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer, so an event emitted
     * while nothing collects is dropped.
     */
    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    var navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent

    /**
     * Both the photo load and the mailbox count write this state through copy, so neither update
     * overwrites the other's field.
     */
    internal val _toolbarState = MutableStateFlow(ToolbarState(false))
    val toolbarState: StateFlow<ToolbarState> = _toolbarState.asStateFlow()

    private val _backPressEvent = Channel<BackPressEvent>()
    val backPressEvent: Flow<BackPressEvent> = _backPressEvent.receiveAsFlow()

    /**
     * Both toolbar loads start when the ViewModel is created and run independently of any
     * manifestation id.
     */
    init {
        getUserPhoto()
        getMailBoxCount()
    }

    /**
     * The collection lasts as long as viewModelScope, so each new count from the use case updates
     * the badge, and a null count is shown as 0.
     */
    private fun getMailBoxCount() {
        viewModelScope.launch {
            getUserMailBoxCountUseCase()
                .collect { count ->
                    _toolbarState.value = _toolbarState.value.copy(mailBoxBadgeCount = count ?: 0)
                }
        }
    }

    /**
     * A valid token leads to a login with refresh; otherwise the stored token is set to null
     * before the plain login event is emitted.
     */
    fun handleReauthenticate() {
        viewModelScope.launch {
            val isTokenValid = getTokenIsValidUseCase()

            if (isTokenValid) {
                _navigationEvent.emit(NavigationEvent.NavigateToLoginWithRefresh)
            } else {
                setAccessTokenUseCase(null)
                _navigationEvent.emit(NavigationEvent.NavigateToLogin)
            }
        }
    }

    /**
     * Any exception thrown inside the flow or the collector, including the !! on a missing
     * idManifestation, ends in the catch and sets a generic error.
     */
    fun getManifestationData(id: String) {
        viewModelScope.launch {
            try {
                uiState = uiState.copy(isLoading = true)

                // flatMapLatest cancels the combine built for a previous Success as soon as the
                // upstream emits again. combine emits only after both decode flows have produced a
                // value, so for example lists A and B become Success(data to (A to B)).
                getManifestationDataUseCase(id)
                    .flatMapLatest { apiResult ->
                        when (apiResult) {
                            is ApiResult.Loading -> flowOf(ApiResult.Loading)
                            is ApiResult.Failure -> flowOf(ApiResult.Failure(apiResult.error))
                            is ApiResult.Success -> {
                                // Decodes both attachment lists and pairs them with the manifestation details
                                combine(
                                    convertBase64AttachmentsUseCase(apiResult.data.attachments ?: emptyList()),
                                    convertBase64AttachmentsUseCase(apiResult.data.evidenceAttachment ?: emptyList())
                                ) { attachments, evidenceAttachments ->
                                    ApiResult.Success(
                                        apiResult.data to (attachments to evidenceAttachments)
                                    )
                                }
                            }
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .collect { apiResult ->
                        when (apiResult) {
                            is ApiResult.Loading -> Unit
                            is ApiResult.Success -> {
                                // data is a nested Pair: first is the manifestation, second.first
                                // the decoded attachments, second.second the decoded evidence
                                // attachments.
                                val manifestation = apiResult.data
                                uiState = uiState.copy(
                                    manifestation = manifestation.first,
                                    attachments = manifestation.second.first,
                                    evidenceAttachments = manifestation.second.second
                                )
                                // The history load starts only after uiState.manifestation is set,
                                // because getIBGEData reads the city from that field.
                                getManifestationHistory(manifestation.first.idManifestation!!)
                            }
                            is ApiResult.Failure -> {
                                // This Failure sets isLoading to false, which stops the chain
                                // before history and city data are loaded.
                                uiState = uiState.copy(
                                    error = apiResult.error,
                                    isLoading = false
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = ApiError.GenericAppError("Não foi possível recuperar as informações da sua manifestação."),
                    isLoading = false
                )
            }
        }
    }

    /**
     * A Failure here only empties the history list and sets no error, so the rest of the chain
     * still continues.
     */
    fun getManifestationHistory(manifestationId: String) {
        viewModelScope.launch {
            try {
                getManifestationHistoryUseCase(manifestationId)
                    .collect { apiResult ->
                        when(apiResult) {
                            is ApiResult.Loading -> {
                                // A Loading emission keeps the current history and clears any
                                // earlier error, which also clears an error left over from a
                                // refresh.
                                uiState = uiState.copy(manifestationHistory = uiState.manifestationHistory, error = null)
                            }
                            is ApiResult.Success -> {
                                uiState = uiState.copy(manifestationHistory = apiResult.data)
                            }
                            is ApiResult.Failure -> {
                                uiState = uiState.copy(manifestationHistory = emptyList())
                            }
                        }
                        // This runs for every emission, Loading and Failure included, so a Loading
                        // followed by a Success launches the IBGE lookup twice.
                        getIBGEData()
                    }
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = ApiError.GenericAppError("Não foi possível recuperar as informações da sua manifestação."),
                    isLoading = false
                )
            }

        }
    }

    /**
     * The lookup needs uiState.manifestation.city, and a null city throws at the !! and lands in
     * the catch.
     */
    internal fun getIBGEData() {
        viewModelScope.launch {
            try{

                getIBGEDataUseCase(uiState.manifestation?.city!!)
                    .collect { apiResult ->
                        when (apiResult) {
                            is ApiResult.Loading -> Unit
                            is ApiResult.Success -> {
                                // Case-insensitive match of the manifestation's city against the IBGE list
                                val filteredCity =
                                    apiResult.data.filter { it.municipio.lowercase() == uiState.manifestation?.city?.lowercase() }

                                // Throwing here sends a missing match to the catch below, so the
                                // user sees the generic message and the city data step never runs.
                                if (filteredCity.isEmpty()) {
                                    throw Exception()
                                }

                                // If several IBGE entries share the same name, ignoring case, the
                                // first one in the list is used.
                                uiState = uiState.copy(numeroIbge = filteredCity.first().numeroIBGE)
                                getCityData()
                            }

                            is ApiResult.Failure -> {
                                uiState = uiState.copy(
                                    error = apiResult.error,
                                    isLoading = false
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = ApiError.GenericAppError("Não foi possível recuperar as informações da sua manifestação."),
                    isLoading = false
                )
            }
        }
    }

    internal fun getCityData() {
        viewModelScope.launch {
            try {
                // numeroIbge was set by getIBGEData just before this call, so the !! relies on
                // that order.
                getCityDataUseCase(City(uiState.numeroIbge!!))
                    .collect { apiResult ->
                        when (apiResult) {
                            is ApiResult.Loading -> Unit
                            is ApiResult.Failure -> {
                                uiState = uiState.copy(
                                    isLoading = false,
                                    error = apiResult.error
                                )
                            }
                            is ApiResult.Success -> {

                                val originalCity = apiResult.data

                                // Branding is applied only when the city has a non-empty image;
                                // otherwise the city is shown as returned.
                                val filteredCity = if (originalCity.imagem.isNullOrEmpty()) {
                                    originalCity
                                } else {
                                    createCityWithBrandUseCase(originalCity)
                                }

                                // The stored current city is the original one, the UI shows the branded one
                                setCurrentCityUseCase(originalCity)

                                // This is the only branch in the chain that ends loading without
                                // an error.
                                uiState = uiState.copy(
                                    currentCity = filteredCity,
                                    isLoading = false
                                )
                            }
                        }
                    }
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = ApiError.GenericAppError("Não foi possível recuperar as informações da sua manifestação."),
                    isLoading = false
                )
            }
        }
    }

    /**
     * Any failure leaves the toolbar with a null photo instead of keeping a stale one.
     */
    private fun getUserPhoto() {
        viewModelScope.launch {
            try {
                val photo = getUserPhotoUseCase()
                _toolbarState.value = _toolbarState.value.copy(photoUserBitmap = photo)
            } catch (e: Exception) {
                _toolbarState.value = _toolbarState.value.copy(photoUserBitmap = null)
            }
        }
    }

    fun setShowAccessibilityMenu(show: Boolean) {
        uiState = uiState.copy(showAccessibilityMenu = show)
    }

    fun selectTab(tab: TrackingTab) {
        uiState = uiState.copy(selectedTab = tab)
    }

    /**
     * The whole chain runs again from the start, so the previous manifestation, history and city
     * stay on screen until each step replaces them.
     */
    fun refreshManifestationData(manifestationId: String) {
        getManifestationData(manifestationId)
    }

    /**
     * Only the error is reset; the loaded data and the selected tab stay as they are.
     */
    fun clearErrors() {
        uiState = uiState.copy(error = null)
    }
}
