/*
 * Wraps a ServiceDateResponse under the single field named result.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceDateResult(
    val result: ServiceDateResponse
)
