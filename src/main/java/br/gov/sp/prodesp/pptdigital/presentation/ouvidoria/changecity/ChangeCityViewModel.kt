/*
 * Holds the state for a screen that lists cities page by page, filters them by a text query and
 * picks the current city. On creation it loads the stored current city and the first page of 20
 * cities in parallel. loadMoreCities appends the next page. Each change of query cancels pending
 * loads and starts again from page 1. Every flow emission goes through handleCitiesResult, which
 * sets the loading flags, replaces or extends the list and copies the paging counters from the
 * response.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.changecity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.PagingResponse
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetAllCitiesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.GetCurrentCityUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SearchCitiesUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city.SetCurrentCityUseCase
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeCityViewModel @Inject constructor(
    private val getAllCitiesUseCase: GetAllCitiesUseCase,
    private val searchCitiesUseCase: SearchCitiesUseCase,
    private val getCurrentCityUseCase: GetCurrentCityUseCase,
    private val setCurrentCityUseCase: SetCurrentCityUseCase
) : ViewModel(){

    /**
     * Always replaced with a copy rather than changed in place, so Compose observers see each
     * change; only this class can assign it.
     */
    var uiState by mutableStateOf(ChangeCityUiState())
        private set

    /**
     * Together with isSearching, this decides whether page loads call the search use case or the
     * full-list use case.
     */
    private var currentSearchQuery = ""
    private var isSearching = false
    /**
     * Kept so onSearchQueryChanged can cancel an in-flight page load; the coroutines started by
     * getCurrentCity, loadIniticialCities and onCitySelected are not tracked.
     */
    private var loadMoreJob: Job? = null
    private var searchJob: Job? = null

    /**
     * Both launch at once and run concurrently; both set isLoading, and handleCitiesResult is what
     * clears it.
     */
    init {
        getCurrentCity()
        loadIniticialCities()
    }

    private fun getCurrentCity(){
        viewModelScope.launch {
            uiState = uiState.copy(isLoading = true)
            try {
                val city = getCurrentCityUseCase()
                // A null stored city becomes an empty City, so currentCity is never null after
                // this.
                uiState = uiState.copy(currentCity = city ?: City())
            } catch (e: Exception) {
                uiState = uiState.copy(
                    isLoading = false,
                    error = ApiError.GenericAppError("Erro ao recuperar as informações da cidade")
                )
            }
        }
    }

    private fun loadIniticialCities() {
        viewModelScope.launch {
            uiState = uiState.copy(
                isLoading = true,
                error = null,
                isRefreshing = true
            )

            try {
                // isSearching is read when the coroutine runs, so retry repeats the active query
                // if there is one.
                val flow = if (isSearching) {
                    searchCitiesUseCase(
                        query = currentSearchQuery,
                        pageNumber = 1,
                        pageSize = 20
                    )
                } else {
                    getAllCitiesUseCase(
                        pageNumber = 1,
                        pageSize = 20,
                    )
                }

                // collect suspends until the flow completes; with isLoadMore false, each Success
                // replaces the list rather than extending it.
                flow.collect { handleCitiesResult(it, isLoadMore = false) }

            } catch (e: Exception) {
                uiState = uiState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = ApiError.GenericAppError("Erro ao recuperar a lista de cidades")
                )
            }
        }
    }

    fun loadMoreCities() {
        // Ignores the call while a page is already loading or after a response reported hasNext
        // false; for example, currentPage 3 with hasNext true requests page 4.
        if (uiState.isLoadingMore || !uiState.hasMorePages) return

        loadMoreJob = viewModelScope.launch {
            uiState = uiState.copy(isLoadingMore = true)

            try {
                val nextPage = uiState.currentPage + 1
                val flow = if (isSearching) {
                    searchCitiesUseCase(
                        query = currentSearchQuery,
                        pageNumber = nextPage,
                        pageSize = 20
                    )
                } else {
                    getAllCitiesUseCase(
                        pageNumber = nextPage,
                        pageSize = 20
                    )
                }

                // With isLoadMore true, Loading emissions leave isLoading untouched and Success
                // appends to the existing list.
                flow.collect { handleCitiesResult(it, isLoadMore = true) }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState = uiState.copy(isLoadingMore = false, error = ApiError.GenericAppError())
            }
        }
    }

    fun onSearchQueryChanged(query: String) {
        currentSearchQuery = query
        // An empty query switches back to the unfiltered list.
        isSearching = query.isNotEmpty()

        // Cancelled before the reset so that results for the old query cannot append to the
        // cleared list.
        loadMoreJob?.cancel()
        searchJob?.cancel()
        // Setting hasMorePages to false blocks loadMoreCities until the first page for the new
        // query arrives.
        uiState = uiState.copy(
            isLoadingMore = false,
            allCities = emptyList(),
            currentPage = 1,
            hasMorePages = false,
            totalCount = 0,
            totalPages = 0
        )

        // Nova busca
        searchJob = viewModelScope.launch {
            try {
                val flow = if (query.isEmpty()) {
                    // Positional arguments: page 1, page size 20.
                    getAllCitiesUseCase(1, 20)
                } else {
                    searchCitiesUseCase(query, 1, 20)
                }

                flow.collect { handleCitiesResult(it, isLoadMore = false) }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                uiState = uiState.copy(isLoading = false, error = ApiError.GenericAppError())
            }
        }

    }

    fun onCitySelected(city: City){
        viewModelScope.launch {
            try {
                // The city is persisted first; uiState changes only if that call returns without
                // throwing.
                setCurrentCityUseCase.invoke(city)
                uiState = uiState.copy(currentCity = city)
            } catch (e: Exception) {
                uiState = uiState.copy(
                    error = ApiError.GenericAppError(
                        message = e.localizedMessage ?: "Ocorreu um erro ao selecionar a cidade."
                    )
                )
            }
        }
    }

    /**
     * Updates the text and the query used for later loads, but neither starts a load nor changes
     * isSearching.
     */
    fun updateSearchQuery(query: String) {
        currentSearchQuery = query
        uiState = uiState.copy(searchQuery = query)
    }

    /**
     * Changes only the in-memory state; nothing is written through setCurrentCityUseCase.
     */
    fun clearSelectedCity() {
        uiState = uiState.copy(currentCity = City())
    }

    fun retry() {
        loadIniticialCities()
    }

    fun clearError() {
        uiState = uiState.copy(error = null)
    }

    private fun handleCitiesResult(result: ApiResult<PagingResponse<City>>, isLoadMore: Boolean) {
        when (result) {
            is ApiResult.Loading -> {
                if (!isLoadMore) {
                    uiState = uiState.copy(
                        isLoading = true
                    )
                }
            }
            is ApiResult.Success -> {
                // Appending 20 new items to 20 existing gives 40; a non-append load discards the
                // old list.
                val newCities = if (isLoadMore) {
                    uiState.allCities + result.data.items
                } else {
                    result.data.items
                }

                uiState = uiState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    allCities = newCities,
                    currentPage = result.data.currentPage,
                    totalPages = result.data.totalPages,
                    totalCount = result.data.totalCount,
                    hasMorePages = result.data.hasNext,
                    error = null
                )
            }
            is ApiResult.Failure -> {
                // On failure the cities already loaded are kept and only the flags and error
                // change.
                uiState = uiState.copy(
                    isLoading = false,
                    isRefreshing = false,
                    isLoadingMore = false,
                    error = result.error
                )
            }
        }
    }
}
