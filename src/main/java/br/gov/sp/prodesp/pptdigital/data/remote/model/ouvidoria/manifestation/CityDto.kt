/*
 * Holds one city record; only brasao may be null, every other field is required.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class CityDto(
    val id: String,
    val nome: String,
    val uf: String,
    val pais: String,
    val brasao: String?,
    val cor: String,
    val codigoIbge: Int,
    val ativo: Boolean
)
