/*
 * Immutable snapshot of the manifestation form. Every field has a default, so
 * ManifestationFormUiState() gives an empty form with error null and both flags false.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationform

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

data class ManifestationFormUiState(
    val currentCity: City = City(),
    val manifestationType: ManifestationType = ManifestationType(),
    val location: String = "",
    val involved: String = "",
    val description: String = "",
    val isAnonymous: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
