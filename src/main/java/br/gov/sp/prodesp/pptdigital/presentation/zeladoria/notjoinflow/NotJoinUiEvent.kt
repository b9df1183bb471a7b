/*
 * The one navigation event the view model emits to leave this flow.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow

sealed class NotJoinUiEvent {
    object ReturnToPoupatempo : NotJoinUiEvent()
}
