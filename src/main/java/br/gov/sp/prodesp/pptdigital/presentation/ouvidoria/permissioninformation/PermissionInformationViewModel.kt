/*
 * Holds the permission screen's state in a Compose-observed uiState, replaced by a copy on each
 * change. setPermission records the permission type and denial flag. loadCurrentCity then looks up
 * the current city in viewModelScope unless the type is Location.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class PermissionInformationViewModel(
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
) : ViewModel() {
    var uiState by mutableStateOf(
        PermissionInformationUiState()
    )

    fun loadCurrentCity() {
        viewModelScope.launch {
            // The check runs inside the coroutine, so the type in force when it starts decides.
            // For Location no lookup runs and currentCity stays unchanged.
            if (uiState.permissionType == PermissionUtils.PermissionType.Location) return@launch

            try {
                val city = getCurrentCityUseCase()

                // A null city makes !! throw, which the Throwable catch turns into an empty City.
                uiState = uiState.copy(currentCity = city!!)
            } catch (e: CancellationException) {
                // Cancellation is rethrown, such as when viewModelScope is cancelled, so the
                // Throwable catch does not swallow it.
                throw e
            } catch (e: Throwable) {
                // On a failure the city falls back to an empty City instead of keeping the previous
                // value.
                uiState = uiState.copy(currentCity = City())
            }
        }
    }

    fun setPermission(
        permissionType: PermissionUtils.PermissionType,
        isPermanentDenied: Boolean
    ) {
        uiState =
            uiState.copy(isPermanentDenied = isPermanentDenied, permissionType = permissionType)
    }

    fun setPermissionIsPermantentDenied(isPermanentDenied: Boolean) =
        run { uiState = uiState.copy(isPermanentDenied = isPermanentDenied) }
}
