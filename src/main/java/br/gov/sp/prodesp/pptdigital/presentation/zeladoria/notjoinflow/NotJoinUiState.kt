/*
 * Screen states: nothing loaded yet, or the loaded city name, email and optional crest path.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow

sealed class NotJoinUiState {
    object Idle : NotJoinUiState()

    data class Success(
        val cityName  : String,
        val cityEmail : String,
        val brasaoPath  : String?
    ) : NotJoinUiState()
}
