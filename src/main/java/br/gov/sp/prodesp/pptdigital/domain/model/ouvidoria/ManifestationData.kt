/*
 * Form input for a manifestation, where isAnonymous is false unless passed.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import androidx.compose.runtime.Stable

@Stable
data class ManifestationData(
    val local: String,
    val involved: String,
    val description: String,
    val isAnonymous: Boolean = false
)
