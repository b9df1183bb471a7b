/*
 * Holds the details of one ouvidoria manifestation as an immutable value, with every field
 * nullable and defaulted so an instance can be built from partial data.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

/**
 * As a data class it compares by field values and offers copy; both attachment lists default to
 * empty but still accept an explicit null.
 */
data class ManifestationDetails(
    val idManifestation: String? = null,
    val protocol: String? = null,
    val manifestationType: String? = null,
    val city: String? = null,
    val status: String? = null,
    val local: String? = null,
    val involved: String? = null,
    val description: String? = null,
    val openDate: String? = null,
    val deadlineDate: String? = null,
    val attachments: List<AttachmentBase64>? = emptyList(),
    val completionDate: String? = null,
    val reasonConclusion: String? = null,
    val evidenceAttachment: List<AttachmentBase64>? = emptyList()
)
