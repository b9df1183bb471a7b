/*
 * Wraps a list of ManifestationHistoryDto entries under a single data field.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationHistoryResponse(
    val data: List<ManifestationHistoryDto>
)
