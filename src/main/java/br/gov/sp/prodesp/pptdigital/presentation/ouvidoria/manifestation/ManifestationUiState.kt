/*
 * Immutable screen state for the manifestation form, whose defaults start it loading with a
 * location-search message, no error and no city service.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.City
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

/**
 * isGPSEnabled defaults to null, so it has three states: null, true or false.
 */
data class ManifestationUiState(
    val manifestationTypes: List<ManifestationType> = listOf(),
    val currentCity: City = City(),
    val isLoading: Boolean = true,
    val loadingText: String = "Buscando localização",
    val isCityServiceAvailable: Boolean = false,
    val error: ApiError? = null,
    val isGPSEnabled: Boolean? = null,
    val hasHandledGPS: Boolean = false
)
