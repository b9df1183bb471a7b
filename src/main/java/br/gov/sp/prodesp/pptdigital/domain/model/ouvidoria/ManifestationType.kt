/*
 * Parcelable manifestation type holding an icon resource id and flags for anonymous use and
 * activity; it is active by default.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManifestationType(
    val id: String = "",
    val name: String = "",
    val iconRes: Int = 0,
    val allowAnonymous: Boolean = false,
    val active: Boolean = true
) : Parcelable
