/*
 * One history entry with an Int code, two strings and one nullable string.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationHistoryDto(
    val cdAcao: Int,
    val txtAcao: String,
    val dtAcao: String,
    val txtMensagemAdicional: String?
)
