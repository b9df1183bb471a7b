/*
 * Models the states of the location-choosing screen as a closed set, so a consumer can branch on
 * each with an exhaustive when. Idle and Loading carry no data, and the failure states carry
 * display text.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation

import br.gov.sp.prodesp.pptdigital.model.cidadessp.City

/**
 * Estados possíveis para o processo de escolha de localização.
 */
sealed class ChooseLocationUiState {
    object Idle : ChooseLocationUiState()
    object Loading : ChooseLocationUiState()
    
    /**
     * The brasaoPath fields default to null, so these states can be built without one.
     */
    data class CitySuccess(
        val data: City, 
        val addressText: String,
        val brasaoPath: String? = null
    ) : ChooseLocationUiState()
    
    data class InvalidAddress(
        val cityName: String,
        val message: String
    ) : ChooseLocationUiState()
    
    data class CityUnavailable(
        val cityName: String,
        val messageHtml: String,
        val link: String? = null,
        val brasaoPath: String? = null
    ) : ChooseLocationUiState()
    
    data class Error(val message: String) : ChooseLocationUiState()
}
