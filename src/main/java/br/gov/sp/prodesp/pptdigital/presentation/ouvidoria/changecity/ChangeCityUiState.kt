/*
 * Paged city-list state, holding loaded cities, the selected city, search text, page counters, any
 * API error and separate loading flags.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

/**
 * The defaults describe a first load in progress: page 1, zero totals, no more pages, all three
 * loading flags true, not refreshing and no error.
 */
data class ChangeCityUiState(
    val allCities: List<City> = emptyList(),
    val currentCity: City = City(),
    val currentPage: Int = 1,
    val error: ApiError? = null,
    val hasMorePages: Boolean = false,
    val isInitialLoading: Boolean = true,
    val isLoading: Boolean = true,
    val isLoadingMore: Boolean = true,
    val isRefreshing: Boolean = false,
    val loadingText: String = "Carregando cidades",
    val searchQuery: String = "",
    val totalCount: Int = 0,
    val totalPages: Int = 0
)
