/*
 * Screen states for follow-up details. The view model moves from Loading to either Content,
 * holding all fetched data, or Error, holding a message for the user.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest

sealed class FollowUpUiState {
    object Loading : FollowUpUiState()
    /**
     * brasaobase64 is null when no city name matches. addressRequest is empty when no address was
     * found.
     */
    data class Content(
        val detailsState: FollowUpDetails,
        val historyState: List<HistoryRequest>,
        val brasaobase64: String?,
        val addressRequest: AddressRequest,
    ) : FollowUpUiState()

    data class Error(val message: String) : FollowUpUiState()
    object UpdateApp : FollowUpUiState()
    object Unauthorized : FollowUpUiState()
}
