/*
 * Wraps a list of FollowUp items in an ErrorCidadesResponse subtype.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.util.ArrayList

data class FollowupResponse(
        val items: ArrayList<FollowUp>
) : ErrorCidadesResponse()
