/*
 * Kinds of manifestation protocol; UNKNOWN is ManifestationProtocol's default.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

enum class ManifestationProtocolType {
    COMPLETE,
    EMAIL,
    UNKNOWN
}
