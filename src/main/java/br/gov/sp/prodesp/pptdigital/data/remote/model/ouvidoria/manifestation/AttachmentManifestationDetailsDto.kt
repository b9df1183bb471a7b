/*
 * Holds attachment metadata and imagem as nullable strings.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

/**
 * Omitted arguments default to an empty string rather than null.
 */
data class AttachmentManifestationDetailsDto(
    val contentType: String? = "",
    val id: String? = "",
    val idArquivo: String? = "",
    val nome: String? = "",
    val tipoEnvio: String? = "",
    val tipoAnexo: String? = "",
    val imagem: String? = "",
)
