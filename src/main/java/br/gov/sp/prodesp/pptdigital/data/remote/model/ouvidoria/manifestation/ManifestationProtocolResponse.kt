/*
 * Wraps a single ManifestationProtocolDto under the data field.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationProtocolResponse(
    val data: ManifestationProtocolDto
)
