package br.gov.sp.prodesp.pptdigital.data.remote.model.common

/**
 * Resposta base para listas paginadas.
 * Contém informações de paginação e os itens da página atual
 */
data class PagedResponse<T>(
    val pagination: Pagination,
    val items: List<T>
)
