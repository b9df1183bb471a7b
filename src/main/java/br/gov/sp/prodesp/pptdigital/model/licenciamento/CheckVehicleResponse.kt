/*
 * Response wrapper whose result is a Vehicle; status and error come from BasicResponse.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class CheckVehicleResponse(
    val result: Vehicle,
): BasicResponse()
