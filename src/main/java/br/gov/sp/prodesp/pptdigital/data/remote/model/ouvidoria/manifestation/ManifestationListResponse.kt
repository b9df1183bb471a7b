/*
 * Pairs a Pagination value with one page of ManifestationDetailsDto entries held in items.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.Pagination

data class ManifestationListResponse(
    val pagination: Pagination,
    val items: List<ManifestationDetailsDto>
)
