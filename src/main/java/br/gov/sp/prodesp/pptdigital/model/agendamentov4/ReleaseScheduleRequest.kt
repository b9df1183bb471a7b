/*
 * Request naming the citizen and the booked date-time to release; the channel code defaults to
 * BaseUrl.COD_ORIGEM_CANAL and the user code to 0.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import br.gov.sp.prodesp.pptdigital.BaseUrl

data class ReleaseScheduleRequest (
	val saIdCidadao: String,
	val dataHoraAgenda : String,
	val codOrigemCanal : Int = BaseUrl.COD_ORIGEM_CANAL,
	val codUsuario : Int = 0
)
