/*
 * Three nullable strings and one nullable Boolean, none of them with defaults.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class SolicitacaoDto(
    val local: String?,
    val envolvidos: String?,
    val descricao: String?,
    val anonima: Boolean?
)
