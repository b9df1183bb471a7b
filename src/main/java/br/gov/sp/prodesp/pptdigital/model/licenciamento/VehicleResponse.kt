/*
 * Wraps a list of Vehicle entries as the result of a BasicResponse reply.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.util.ArrayList

data class VehicleResponse(
    val result: ArrayList<Vehicle>
) : BasicResponse()
