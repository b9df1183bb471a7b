/*
 * Maps a bare file extension to an AttachmentType.
 */
@file:JvmName("AttachmentKt")

package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

/**
 * Case is ignored, but a leading dot, as in ".pdf", gives UNKNOWN.
 */
fun String.toAttachmentType(): AttachmentType = when (this.lowercase()) {
    "jpg","jpeg","png" -> AttachmentType.IMAGE
    "pdf" ->  AttachmentType.PDF
    "xlsx", "xls" ->  AttachmentType.EXCEL
    else -> AttachmentType.UNKNOWN
}
