/*
 * A sealed set of states, where only Form holds data: the current email plus its validity flag.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail

sealed class AddEmailUiState {
    object Idle : AddEmailUiState()
    data class Form(val email: String, val isEmailValid: Boolean) : AddEmailUiState()
    object Loading : AddEmailUiState()
}
