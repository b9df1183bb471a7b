/*
 * Shows the contact step of a manifestation submission: a city banner, an e-mail field, a loading
 * indicator, error handling and a bottom navigation bar. The screen reads uiState and
 * navigationState from the view model and sends e-mail edits, sends, retries and error dismissal
 * back to it. When navigationState becomes Success, an effect passes the returned protocol to the
 * caller; other states do nothing here. The send button is enabled only while isEmailValid() is
 * true and no request is loading.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.NavigationButtons
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorHandler
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.inputs.CustomTextField

@Composable
fun ManifestationContactScreen(
    viewModel: ManifestationContactViewModel,
    onBackClick: () -> Unit,
    onReauthenticate: () -> Unit,
    onUpdateApp: () -> Unit,
    onSuccessManifestSend: (protocol: ManifestationProtocol) -> Unit
) {
    // Both values are read as plain properties each time this composable runs.
    val uiState = viewModel.uiState
    val navigationState = viewModel.navigationState

    // The effect is keyed on navigationState, so it restarts only when that value changes; the
    // same Success kept across recompositions does not call onSuccessManifestSend again.
    LaunchedEffect(navigationState) {
        when (navigationState) {
            is ManifestationNavigationState.Success -> {
                // navigationState is a local val, so the smart cast to Success lets protocol be
                // read directly.
                onSuccessManifestSend(navigationState.protocol)
            }
            else -> {
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The inner column below takes weight 1f, so it fills the height left over and keeps
        // NavigationButtons at the bottom.
        CityBanner(city = uiState.currentCity)

        // Conteúdo principal
        Column(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 16.dp)
                .weight(1f)
        ) {
            Text(
                text = "Dados para contato",
                style = MaterialTheme.typography.titleLarge
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "Preencha seu e-mail para receber resposta à sua manifestação"
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = "E-mail",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Each edit goes to onEmailChanged, and uiState.emailError is passed in as the field's
            // error message.
            CustomTextField(
                value = uiState.email,
                onValueChange = viewModel::onEmailChanged,
                errorMessage = uiState.emailError,
            )

            // The extra 24dp spacer appears only with the indicator, so the layout does not shift
            // when idle.
            if (uiState.isLoading) {
                Spacer(modifier = Modifier.height(24.dp))
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    message = "Enviando manifestação"
                )
            }

            // Nothing is drawn when error is null; retry calls sendManifestation again with the
            // current state, and dismiss calls clearErrors.
            uiState.error?.let { error ->
                ErrorHandler(
                    error = error,
                    onDismiss = viewModel::clearErrors,
                    onUpdateApp = onUpdateApp,
                    onReauthenticate = onReauthenticate,
                    onRetry = { viewModel.sendManifestation() },
                    false,
                )
            }
        }

        // Botão de navegação ancorado na parte inferior
        NavigationButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            onNextClick = { viewModel.sendManifestation() },
            onBackClick = onBackClick,
            nextButtonText = "Enviar manifestação",
            isNextEnabled = viewModel.isEmailValid() && !uiState.isLoading
        )
    }
}
