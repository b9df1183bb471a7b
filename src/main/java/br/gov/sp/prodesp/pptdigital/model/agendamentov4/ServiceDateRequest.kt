/*
 * Request carrying codOrigemCanal plus two mutable counts, all defaulting to zero.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceDateRequest(
    val codOrigemCanal: Int = 0,
    var quantidadeCidadao: Int = 0,
    var quantidadeDependentes: Int = 0
)
