/*
 * All three fields are nullable strings that default to null in the constructor.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.ouvidoria.manifestation

data class ManifestationProtocolDto(
    val emailAderencia: String? = null,
    val prazo: String? = null,
    val protocolo: String? = null,
)
