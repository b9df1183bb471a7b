/*
 * Two attachment stages, each paired with a display string.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

enum class AttachmentTrackingType(val displayName: String) {
    ABERTURA("Abertura"),
    CONCLUSAO("Conclusao"),
}
