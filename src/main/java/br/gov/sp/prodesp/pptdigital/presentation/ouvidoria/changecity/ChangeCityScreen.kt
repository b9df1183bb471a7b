/*
 * Renders a searchable city picker that reads its state from the view model's uiState and sends
 * user actions back through the view model's methods. A watcher on the list's visible items asks
 * for the next page when the user nears the end. The search field forwards both each edit and each
 * query change. The body shows exactly one content branch, checked in order: loading, error, empty
 * list, then the city list, which gets a trailing spinner row while a further page loads. Tapping
 * a row only calls onCitySelected; the caller decides what happens next.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityListItem
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.EmptyState
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.ErrorHandler
import br.gov.sp.prodesp.pptdigital.presentation.components.indicators.LoadingIndicator
import br.gov.sp.prodesp.pptdigital.presentation.components.inputs.SearchTextField

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

/**
 * City selection screen for the Ouvidoria module.
 *
 * This screen displays a searchable list of cities and allows the user to select one.
 * Features:
 * - Pagination with infinite scroll
 * - Search functionality
 * - Loading indicators
 * - Error handling with retry
 * - Loading more indicator
 *
 * @param viewModel The ViewModel managing the screen state and business logic
 * @param hideBanner When true, the current city banner is not shown
 * @param onCitySelected Callback invoked when a city is selected, with the selected City
 * @param onReauthenticate Callback invoked to re-authenticate after an error
 * @param onUpdateApp Callback invoked to initiate an app update
 */
@Composable
fun ChangeCityScreen(
    viewModel: ChangeCityViewModel,
    hideBanner: Boolean = false,
    onCitySelected: (City) -> Unit,
    onReauthenticate: () -> Unit,
    onUpdateApp: () -> Unit
) {
    // Read once per composition, so every branch below and the paging effect's keys use the same
    // snapshot of the state.
    val uiState = viewModel.uiState 

    // Remembered across recompositions and handed to the LazyColumn, so the effect below watches
    // the same scroll position the user sees.
    val listState = rememberLazyListState()


    // Restarts whenever hasMorePages or isLoadingMore changes, which refreshes the uiState values
    // the collector compares against.
    LaunchedEffect(listState, uiState.hasMorePages, uiState.isLoadingMore) {
        // Emits a new list each time the set of visible rows changes, so the check runs on
        // scrolling and on layout changes alike.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                val lastVisibleItem = visibleItems.lastOrNull()
                // The page is requested once the last visible index is within three of the end.
                // For example, with 20 cities, seeing index 17 or higher triggers it. The
                // isLoadingMore check keeps a second request from starting while one is still in
                // flight.
                if (lastVisibleItem != null &&
                    lastVisibleItem.index >= uiState.allCities.size - 3 &&
                    uiState.hasMorePages &&
                    !uiState.isLoadingMore
                ) {
                    viewModel.loadMoreCities()
                }
            }
    }

    Column(
        modifier = Modifier
            .then(DTFunctionNameModifier("ChangeCityScreen"))
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if(!hideBanner) {
            CityBanner(
                uiState.currentCity,
                modifier = Modifier
                    .then(DTFunctionNameModifier("ChangeCityScreen"))
                    .fillMaxWidth()
            )
        }

        Text(
            text = "Selecione a cidade",
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp),
            fontSize = 20.sp,
            style = MaterialTheme.typography.titleLarge
        )


        // The field shows searchQuery and reports typing through updateSearchQuery. Query changes
        // are reported separately through onSearchQueryChanged.
        SearchTextField(
            value = uiState.searchQuery,
            onValueChange = viewModel::updateSearchQuery,
            onSearchQueryChanged = viewModel::onSearchQueryChanged,
            label = "Pesquise a cidade desejada",
        )


        // Order matters here: loading wins over an error, and an error wins over the list. While
        // either is set, any cities already loaded are not shown.
        when {
            uiState.isLoading -> {

                LoadingIndicator(
                    message = "Carregando"
                )
            }

            uiState.error != null -> {

                // The let re-reads error into a local so the non-null value can be passed on.
                // Dismissing calls clearError, and the retry action calls loadMoreCities.
                uiState.error?.let { error ->
                    ErrorHandler(
                        error,
                        { viewModel.clearError() },
                        onUpdateApp,
                        onReauthenticate,
                        { viewModel.loadMoreCities() },
                        false
                    )
                }
            }

            // Reached only when nothing is loading and there is no error. The message scrolls
            // vertically so its content can exceed the space left under the header.
            uiState.allCities.isEmpty() && !uiState.isLoading -> {
                EmptyState(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("ChangeCityScreen"))
                        .padding(16.dp)
                        .verticalScroll(rememberScrollState()),
                    message = stringResource(R.string.ouvidoria_empty_state),
                    highlights = listOf("erro de digitação", "nome da cidade")
                )
            }

            else -> {


                // weight(1f) gives the list only the height left below the banner, title and
                // search field, so it scrolls inside that space.
                LazyColumn(
                    modifier = Modifier
                        .then(DTFunctionNameModifier("ChangeCityScreen"))
                        .weight(1f),
                    state = listState
                ) {
                    items(
                        items = uiState.allCities,
                        ) { city ->

                        CityListItem(
                            city = city,
                            onClick = { onCitySelected(city) }
                        )

                        Divider()
                    }


                    // Adds one row after the cities while a further page loads. It is removed once
                    // isLoadingMore turns false.
                    if (uiState.isLoadingMore) {
                        item {
                            LoadingIndicator(
                                message = "Carregando"
                            )
                        }
                    }
                }
            }
        }
    }
}
