/*
 * Loads a paged, filterable list of extract entries, groups them by day and by operation for
 * display, and fetches the operation options for a filter. Each load collects a flow of ApiResult
 * from a use case and folds its Loading, Success and Failure results into one immutable state
 * object, published as a StateFlow. A first-page load replaces the flat list and cancels any
 * running load. A next-page load appends to the list and is skipped while another load is running.
 * Filter changes write the new criteria into state before reloading, because the load reads them
 * from state.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.Extract
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractGroup
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractGroupedByDay
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractItem
import br.gov.sp.prodesp.pptdigital.domain.usecase.valedados.GetExtactGroupedUseCase
import br.gov.sp.prodesp.pptdigital.domain.usecase.valedados.GetInformationOptionsUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExtractApiAccessViewModel(
    private val getExtractGroupedUseCase: GetExtactGroupedUseCase,
    private val getInformationOptionsUseCase: GetInformationOptionsUseCase
) : ViewModel() {

    private val _uiState = MutableStateFlow(ExtractUiState())
    val uiState: StateFlow<ExtractUiState> = _uiState

    /**
     * The pt-BR locale here is what formats the day labels shown for each group.
     */
    private val dayFormatter = SimpleDateFormat("dd 'de' MMMM", Locale("pt", "BR"))
    /**
     * Gives each item's time of day in 24-hour form, for example 14:05.
     */
    private val hourFormatter = SimpleDateFormat("HH:mm", Locale.getDefault())


    /**
     * Used both for the dates sent to the use case and as the day key in groupExtracts.
     */
    private val apiDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Only extract loads are tracked here. A restart cancels this job, and loadMore checks whether
     * it is still active.
     */
    private var loadJob: Job? = null

    init {
        loadExtract(Start = true)
    }

    fun onRetry() {
        loadExtract(Start = true)
    }

    /**
     * Once a non-empty option list has arrived, later calls do nothing. An empty success result
     * lets the next call fetch again.
     */
    fun loadOperationOptionsIfNeeded(){
        if(_uiState.value.operationOptions.isEmpty()){
            loadOperationsOptions()
        }
    }

    fun loadMore() {
        loadExtract(Start = false)
    }

    private fun loadExtract(Start: Boolean) {
        val current = uiState.value
        // This check comes before the Start check, so even a first-page load does nothing once
        // endReached is set. The filter methods reset it before they reload.
        if(current.endReached) return

        // page holds the next page to fetch. After page 0 succeeds it becomes 1, and loadMore then
        // asks for page 1.
        val targetPage = if (Start) 0 else current.page
        if (!Start && loadJob?.isActive == true) return
        // Cancelling stops the results of older filters from landing after the new criteria.
        if (Start) loadJob?.cancel()

        loadJob = viewModelScope.launch {

            // Filters are read when the coroutine runs, so they must already be in state.
            val operation = uiState.value.selectedOperation

            val start = uiState.value.startDate?.let { apiDateFormatter.format(it) }
            val end = uiState.value.endDate?.let { apiDateFormatter.format(it)}

            // The page size keeps the use case's default
            getExtractGroupedUseCase(targetPage, operations = operation, startDate = start, endDate = end).collect { result ->
                when (result) {
                    is ApiResult.Loading -> {
                        if (Start) {
                            _uiState.update { it.copy(isLoading = true, error = null) }
                        } else {
                            val state = uiState.value
                            // Skips the loading flag if the list is finished or a page is already
                            // loading.
                            if (state.endReached || state.isLoadingMore) return@collect

                            _uiState.update { it.copy(isLoadingMore = true) }
                        }
                    }

                    is ApiResult.Success -> {

                        // The whole list is regrouped each time. For example, 20 shown plus 20 new
                        // gives 40 items, grouped again from scratch.
                        val newFlattenList = if (Start) {
                            result.data.content
                        } else {
                            uiState.value.currentExtracts + result.data.content
                        }

                        val newGrouped = groupExtracts(newFlattenList)

                        // Only an empty page marks the end. A short, non-empty page leads to one
                        // more request.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                groupedExtracts = newGrouped,
                                currentExtracts = newFlattenList,
                                error = null,
                                page = targetPage + 1,
                                endReached = result.data.content.isEmpty()
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        // The list and page are kept on failure, so loadMore retries the same
                        // page. Only a first-page failure shows a message; a next-page failure
                        // clears error.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isLoadingMore = false,
                                error = if (targetPage == 0) result.error.message else null
                            )
                        }
                    }
                }
            }
        }
    }

    // Groups by day, then by operation; most recent day first
    private fun groupExtracts(list: List<Extract>): List<ExtractGroupedByDay>{
        // The day key includes the year and sorts as a date, so the same day and month in different
        // years stay apart.
        return list.groupBy { apiDateFormatter.format(it.dataHora) }.toSortedMap(reverseOrder()).map { (_, groupedByDay) ->

            val nestedByOperation = groupedByDay.groupBy { it.nomeOperacao }
                .map { (operacao, items) ->   ExtractGroup(
                    operacao = operacao,
                    items = items.map { ExtractItem(
                        hourFormatter.format(it.dataHora),
                        it.nomeEmpresa
                    ) }
                    )
                }

            // Every item in this group formats to the same yyyy-MM-dd key, so the first item is
            // enough to give the day label. Operation groups keep the order in which they first
            // appear.
            ExtractGroupedByDay(dayFormatter.format(groupedByDay.first().dataHora), nestedByOperation)
        }
    }

    fun loadOperationsOptions(){

        // This job is not stored, so repeated calls can run at the same time.
        viewModelScope.launch {
            getInformationOptionsUseCase()
                .collect {
                    result ->
                    when(result){
                        is ApiResult.Loading -> {
                            _uiState.update { it.copy(isLoadingOperations = true )}
                        }
                        is ApiResult.Failure ->{
                            _uiState.update { it.copy(isLoadingOperations = false, operationError = result.error.message) }
                        }

                        is ApiResult.Success -> {
                            _uiState.update { it.copy(isLoadingOperations = false, operationError = null, operationOptions = result.data) }
                        }

                    }

                }
        }
    }

    fun applyFilters(start: Date?, end: Date?, operations: String?){
        // endReached is reset here, or loadExtract would return at once. page is left as it is,
        // since a first-page load always asks for page 0.
        _uiState.update{
            it.copy(
                selectedOperation = operations,
                startDate = start,
                endDate = end,
                endReached = false
            )
        }
        loadExtract(Start = true)
    }

    fun toggleOperation(operation: String) {
        // Changes only the selection. No request is made until applyFilters or another load runs.
        _uiState.update { it.copy(selectedOperation = operation) }
    }

    fun clearDateFilter() {
        _uiState.update { it.copy(startDate = null, endDate = null, page = 0, endReached = false) }
        loadExtract(Start = true)
    }

    fun clearOperationsFilter() {
        _uiState.update { it.copy(selectedOperation = null, page = 0, endReached = false) }
        loadExtract(Start = true)
    }

}
