/*
 * Shows the manifestation-type picker driven by the view model's uiState, choosing between a
 * loading indicator, an error handler and the list content. Two launched effects do side work: one
 * follows GPS status and uses hasHandledGPS so the disabled-GPS callback fires once per outage,
 * the other runs once on entry to request permissions when no city is set, or otherwise to load
 * the types when the list is empty. The private content composable draws the banner, the type
 * rows, an unavailability notice and a city-change button, and keeps its own flag for an
 * inactive-request dialog.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.InfoItem
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.InfoType
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.ManifestationItem
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.ErrorDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorHandler
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator

@Composable
fun ManifestationScreen(
    viewModel: ManifestationViewModel,
    onManifestationClick: (ManifestationType) -> Unit,
    onDisabledGPS: () -> Unit,
    onRequestPermissions: () -> Unit,
    onCityChangeClick: () -> Unit,
    onUpdateApp: () -> Unit,
    onReauthenticate: () -> Unit
) {
    // Both effects below read this value; the one keyed on Unit sees only the state from the first
    // composition.
    val state = viewModel.uiState

    // Efeito para verificar o GPS sempre que o status mudar
    LaunchedEffect(state.isGPSEnabled) {
        // The explicit comparisons with false and true mean any other status value runs neither
        // branch.
        if (state.isGPSEnabled == false && !state.hasHandledGPS) {
            onDisabledGPS()
            // The flag stops a later run of this effect, with GPS still off, from calling
            // onDisabledGPS again; the true branch clears it so the next outage is reported.
            viewModel.setHasHandledGPS(true)
        } else if (state.isGPSEnabled == true) {
            // Reseta a flag quando GPS voltar a funcionar
            viewModel.setHasHandledGPS(false)
        }
    }

    // Lançar o envio de permissões apenas na primeira vez que a tela for aberta
    LaunchedEffect(Unit) {
        // Only the first matching branch runs: with an empty city name, permissions are requested
        // and the types are not loaded here, even if the list is also empty.
        when {
            state.currentCity.nome.isEmpty() -> {
                onRequestPermissions()
            }
            state.manifestationTypes.isEmpty() -> {
                viewModel.loadManifestationTypes()
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        when {
            // The order gives loading precedence over error, so if both are set, only the
            // indicator is shown.
            state.isLoading -> {
                LoadingIndicator(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp),
                    message = state.loadingText
                )
            }

            state.error != null -> {
                ErrorHandler(
                    error = state.error,
                    onDismiss = viewModel::clearError,
                    onUpdateApp = onUpdateApp,
                    onReauthenticate = onReauthenticate,
                    onRefreshLocation = { viewModel.refreshLocation() }
                )
            }

            else -> {
                ManifestationScreenContent(
                    state = state,
                    onManifestationClick = onManifestationClick,
                    onCityChangeClick = onCityChangeClick
                )
            }
        }
    }
}

@Composable
private fun ManifestationScreenContent(
    state: ManifestationUiState,
    onManifestationClick: (ManifestationType) -> Unit,
    onCityChangeClick: () -> Unit
) {
    // A plain remember keeps the dialog flag across recompositions but not once this content
    // leaves composition.
    val showCityInactiveDialog = remember { mutableStateOf(false) }
    // On an empty list this is false, so every row is disabled and the notice below appears.
    val isAnyManifestationTypeActive = state.manifestationTypes.any { it.active }

    CityBanner(
        city = state.currentCity,
        modifier = Modifier.fillMaxWidth()
    )

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
    ) {
        Text(
            text = "Tipo de manifestação",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            style = MaterialTheme.typography.titleLarge
        )

        Text(
            text = "Selecione o tipo de manifestação que deseja registrar",
            modifier = Modifier.padding(horizontal = 24.dp),
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(16.dp))

        state.manifestationTypes.forEach { type ->
            ManifestationItem(
                manifestationType = type,
                onClick = {
                    if (!state.isCityServiceAvailable || !type.active) {
                        showCityInactiveDialog.value = true
                    } else {
                        onManifestationClick(type)
                    }
                },
                isDisabled = !state.isCityServiceAvailable || !isAnyManifestationTypeActive
            )
            HorizontalDivider()
        }

        Spacer(modifier = Modifier.height(8.dp))

        // This uses the same condition as isDisabled, so the notice appears whenever the rows are
        // greyed out.
        if (!state.isCityServiceAvailable || !isAnyManifestationTypeActive) {
            InfoItem(
                text = "No momento, o serviço não está disponível em ${state.currentCity.nome}. Procure o canal oficial do município para registrar sua manifestação.",
                type = InfoType.ERROR,
                modifier = Modifier.padding(16.dp)
            )
        }

        // The button is always shown, so the user can choose another city even when this one
        // offers no service.
        PrimaryOutlinedButton(
            text = "Trocar cidade",
            icon = R.drawable.edit_square,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            onClick = onCityChangeClick
        )

        // The dialog stays until onDismiss resets the flag.
        if (showCityInactiveDialog.value) {
            ErrorDialog(
                modifier = Modifier,
                message = "O município não permite o cadastro dessa solicitação por aqui. Para continuar, acesse o canal oficial da cidade.",
                title = "Essa solicitação está indisponível",
                onConfirm = {},
                confirmText = "Fechar",
                onDismiss = { showCityInactiveDialog.value = false }
            )
        }
    }
}
