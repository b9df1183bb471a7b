/*
 * Request to reserve the listed sequential times for a citizen, dependents or both, with the count
 * of each; the channel code defaults to 62.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import java.util.ArrayList

data class ReserveTimeRequest (
	val saIdCidadao: String,
	val somenteCidadaoEOuDependentes : Int,
	val quantidadeCidadao : Int,
	val quantidadeDependentes : Int,
	val horarioSequencial: ArrayList<SequentialTime>,
	val codOrigemCanal : Int = 62
)
