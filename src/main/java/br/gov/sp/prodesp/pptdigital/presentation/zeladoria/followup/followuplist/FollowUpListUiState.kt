/*
 * Models the follow-up list screen as exactly one of four states: loading, empty, a list of
 * combined items, or an error message.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist

import br.gov.sp.prodesp.pptdigital.util.CombinedItem

sealed class FollowUpListUiState {
    object Loading : FollowUpListUiState()
    object Empty : FollowUpListUiState()
    data class Content(val items: List<CombinedItem>) : FollowUpListUiState()
    data class Error(val message: String) : FollowUpListUiState()
}
