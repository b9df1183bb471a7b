/*
 * Carries a file as base64 text with optional metadata, where every field defaults to null.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import androidx.compose.runtime.Stable

@Stable
data class AttachmentBase64(
    val fileId: String? = null,
    val base64: String? = null,
    val contentType: String? = null,
    val name: String? = null,
    val attachmentType:  AttachmentTrackingType? = null
)
