/*
 * Wraps a list of City together with the inherited error fields.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

data class CityResponse(
    val items: List<City>
) : ErrorCidadesResponse()
