/*
 * One-shot events from SuccessRequestViewModel; NavigateToMain is its only case.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest

sealed class SuccessRequestUiEvent {
    object NavigateToMain: SuccessRequestUiEvent()
}
