/*
 * Pairs a Pagination value with the CityDto items of one response.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.Pagination

data class CityResponse(
    val pagination: Pagination,
    val items: List<CityDto>
)
