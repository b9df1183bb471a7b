/*
 * Wraps a TrafficFines value as the result of a BasicResponse reply.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class TrafficFinesResponse(
        val result: TrafficFines
) : BasicResponse()
