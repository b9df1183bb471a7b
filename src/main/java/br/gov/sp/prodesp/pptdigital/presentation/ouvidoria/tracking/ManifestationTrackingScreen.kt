/*
 * Shows the tracking view for one manifestation, driven by the view model's uiState. The screen
 * asks the view model to load the data once, then shows a loading indicator, an error handler or
 * the content, in that order of priority. The content is a city banner, a row of tabs and the body
 * of the selected tab. Tab selection goes back to the view model through selectTab, so the
 * selected tab lives in uiState, not in the composable.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import org.koin.androidx.compose.koinViewModel

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorHandler
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.details.ManifestationDescriptionTab
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.tracking.history.ManifestationHistoryTab

@Composable
fun ManifestationTrackingScreen(
    modifier: Modifier = Modifier,
    viewModel: ManifestationTrackingViewModel = koinViewModel(),
    idManifestation: String,
    onUpdateApp: () -> Unit,
    onReauthenticate: () -> Unit,
    onReturnClick: () -> Unit,
    onAttachmentClick: (Attachment) -> Unit
) {
    // Survives configuration changes so data is only loaded until the first successful display
    val shouldLoadData = rememberSaveable { mutableStateOf(true) }

    // The effect restarts whenever idManifestation changes, but it only fetches while
    // shouldLoadData is still true.
    LaunchedEffect(idManifestation) {
        if (shouldLoadData.value) {
            viewModel.getManifestationData(idManifestation)
        }
    }

    val uiState = viewModel.uiState

    Column(modifier = modifier.fillMaxSize()) {
        // The branches are checked in order. While isLoading is true, any error is hidden, and the
        // content only appears when there is neither loading nor an error.
        when {
            uiState.isLoading -> {
                LoadingIndicator(
                    modifier = Modifier.fillMaxSize(),
                    message = "Carregando manifestação"
                )
            }

            uiState.error != null -> {
                // Retrying calls refreshManifestationData, not getManifestationData.
                // shouldLoadData stays true until the content branch is reached.
                ErrorHandler(
                    error = uiState.error,
                    onDismiss = { viewModel.clearErrors() },
                    onUpdateApp = { onUpdateApp() },
                    onReauthenticate = { onReauthenticate() },
                    onReloadData = {
                        viewModel.refreshManifestationData(idManifestation)
                    }
                )
            }

            else -> {
                // This flag is written during composition, each time content is shown. For
                // example, after a rotation the saved value is false, so the effect skips the
                // fetch and the screen shows whatever uiState the view model still holds.
                shouldLoadData.value = false
                TrackingContent(
                    state = uiState,
                    onTabSelected = viewModel::selectTab,
                    onReturnClick = onReturnClick,
                    onAttachmentClick = onAttachmentClick
                )
            }
        }
    }
}

@Composable
fun TrackingContent(
    state: ManifestationTrackingUiState,
    onTabSelected: (TrackingTab) -> Unit,
    onReturnClick: () -> Unit,
    onAttachmentClick: (Attachment) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        CityBanner(state.currentCity)
        // The highlighted tab is found from the enum ordinal. Because the tabs are built from
        // TrackingTab.entries in declaration order, index and tab always match.
        TabRow(
            selectedTabIndex = state.selectedTab.ordinal,
            modifier = Modifier.fillMaxWidth()
        ) {
            TrackingTab.entries.forEach { tab ->
                Tab(
                    selected = state.selectedTab == tab,
                    onClick = { onTabSelected(tab) },
                    text = {
                        Text(
                            text = when (tab) {
                                // This when is exhaustive over TrackingTab. A new enum value needs
                                // both a label here and a body branch below.
                                TrackingTab.DESCRIPTION -> "Detalhes"
                                TrackingTab.HISTORY -> "Histórico"
                            },
                            fontWeight = if (state.selectedTab == tab) FontWeight.SemiBold else FontWeight.Medium,
                            style = MaterialTheme.typography.bodyLarge
                        )
                    }
                )
            }
        }

        when (state.selectedTab) {
            // The content branch requires state.manifestation to be non-null; the !! throws if it
            // is null. weight(1f) lets the tab body fill the height left below the banner and the
            // tabs.
            TrackingTab.DESCRIPTION -> ManifestationDescriptionTab(
                manifestationDetails = state.manifestation!!,
                attachments = state.attachments,
                evidenceAttachments = state.evidenceAttachments,
                onReturnClick = onReturnClick,
                modifier = Modifier.weight(1f),
                onAttachmentClick = onAttachmentClick,
            )

            // A null history is passed on as an empty list, so the history tab always gets a list.
            TrackingTab.HISTORY -> ManifestationHistoryTab(
                modifier = Modifier.weight(1f),
                manifestationHistoryList = state.manifestationHistory ?: emptyList(),
                onReturnClick = onReturnClick
            )
        }
    }
}
