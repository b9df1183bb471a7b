/*
 * Holds one snapshot of the extract screen's state: loading flags, extracts both grouped by day
 * and as a flat list, the two error messages, the operation filter options and the selected one, a
 * date range and paging. Defaults describe the first load: isLoading true, page 0, nothing loaded.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract

import br.gov.sp.prodesp.pptdigital.domain.model.valedados.Extract
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractGroupedByDay
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.InformationOption

import java.util.Date

data class ExtractUiState(
    val isLoading: Boolean = true,
    val isLoadingOperations: Boolean = false,
    var isLoadingMore: Boolean = false,

    val groupedExtracts: List<ExtractGroupedByDay> = emptyList(),
    val currentExtracts: List<Extract> = emptyList(),

    val error: String? = null,
    val operationError: String? = null,

    val operationOptions: List<InformationOption> = emptyList(),
    val selectedOperation: String? = null,

    val startDate: Date? = null,
    val endDate: Date? = null,

    val page: Int = 0,
    val endReached: Boolean = false
)
