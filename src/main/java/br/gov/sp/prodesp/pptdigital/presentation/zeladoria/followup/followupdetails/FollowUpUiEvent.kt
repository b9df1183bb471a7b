/*
 * Navigation signals sent once, for 426 and 401–403 responses.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

sealed class FollowUpUiEvent {
    object GoToUpdateApp : FollowUpUiEvent()
    object GoToLogin : FollowUpUiEvent()
}
