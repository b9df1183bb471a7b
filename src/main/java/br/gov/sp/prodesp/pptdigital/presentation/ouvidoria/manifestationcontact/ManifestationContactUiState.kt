/*
 * Immutable screen state for the manifestation contact step: the selected city, the email and its
 * validation message, a loading flag and an API error.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City

/**
 * Default values start the screen loading, with an empty email and no error set.
 */
data class ManifestationContactUiState(
    val currentCity: City = City(),
    val email: String = "",
    val emailError: String? = null,
    val isLoading: Boolean = true,
    val error: ApiError? = null
)
