/*
 * Pairs a Pagination value with a page of ManifestationTypeDto entries held in itens.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.Pagination

data class ManifestationTypeResponse(
    val pagination: Pagination,
    val itens: List<ManifestationTypeDto>
)
