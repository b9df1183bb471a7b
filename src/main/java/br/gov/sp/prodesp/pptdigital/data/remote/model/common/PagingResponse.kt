/*
 * Holds one page of items plus page counts and navigation flags.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

data class PagingResponse<T>(
    val items: List<T>,
    val currentPage: Int,
    val totalPages: Int,
    val totalCount: Int,
    val hasPrevious: Boolean,
    val hasNext: Boolean
)
