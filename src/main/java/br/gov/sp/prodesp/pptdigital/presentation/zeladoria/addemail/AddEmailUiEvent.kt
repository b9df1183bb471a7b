/*
 * A sealed set of inputs: EmailChanged carries the new text, and ConfirmClicked carries nothing.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail

sealed class AddEmailUiEvent {
    data class EmailChanged(val value: String) : AddEmailUiEvent()
    object ConfirmClicked : AddEmailUiEvent()
}
