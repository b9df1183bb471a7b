/*
 * Holds one picked file as a Parcelable value that can be passed in a Bundle.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Leaving out id gives each instance a new random UUID string.
 */
@Parcelize
data class Attachment(
    val id: String = UUID.randomUUID().toString(),
    val uri: String,
    val name: String,
    val type: AttachmentType,
    val extension: String,
    val size: Long
) : Parcelable
