/*
 * Describes one manifestation type: both Boolean flags default to false in the constructor, while
 * every String field is required.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationTypeDto(
    val id: String,
    val nome: String,
    val ativo: Boolean = false,
    val descricao: String,
    val permiteAnonimo: Boolean = false,
    val creationTime: String,
    val lastModificationTime: String
)
