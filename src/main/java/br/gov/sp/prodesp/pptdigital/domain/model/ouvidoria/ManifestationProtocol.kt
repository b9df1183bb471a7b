/*
 * Parcelable record of one manifestation protocol. Every text field defaults to null, attachments
 * default to an empty list and protocolType defaults to UNKNOWN, so callers can build an instance
 * from any subset of the data.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManifestationProtocol(
    val protocol: String? = null,
    val service: String? = null,
    val manifestationType: String? = null,
    val city: String? = null,
    val local: String? = null,
    val involved: String? = null,
    val description: String? = null,
    val attachments: List<Attachment> = emptyList(),
    val openDate: String? = null,
    val finalDate: String? = null,
    val status: String? = null,
    val email: String? = null,
    val protocolType: ManifestationProtocolType = ManifestationProtocolType.UNKNOWN
) : Parcelable
