/*
 * Pairs nullable arquivo and imagemFileName strings describing one attachment.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class AttachmentDto(
    val arquivo: String?,
    val imagemFileName: String?
)
