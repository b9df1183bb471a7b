/*
 * One-shot navigation commands from the follow-up list view model; both open events carry the id
 * passed as the "ID" extra.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist

sealed class FollowUpListUiEvent {
    data class OpenFollowUpDetails(val id: String) : FollowUpListUiEvent()
    data class OpenManifestationDetails(val id: String) : FollowUpListUiEvent()
    object GoToUpdateApp : FollowUpListUiEvent()
    object GoToLogin : FollowUpListUiEvent()
}
