/*
 * Immutable screen state holding the entered email, the current city and an error message.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

data class ManifestationSentEmailUiState(
    val email: String? = "",
    val currentCity: City = City(),
    val error: String = ""
)
