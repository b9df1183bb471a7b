package br.gov.sp.prodesp.pptdigital.data.remote.model.common

// Informações de paginação incluídas nas respostas de listas paginadas
data class Pagination(
    val currentPage: Int,
    val totalPages: Int,
    val totalItems: Int,
    val pageSize: Int,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean
)
