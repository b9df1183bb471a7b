/*
 * Search screen states: Idle before any query, Loading while searching, then Success with a
 * non-empty address list, Empty, or Error carrying a display message.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress

sealed class TypeAddressUiState {
    object Idle : TypeAddressUiState()
    object Loading : TypeAddressUiState()
    data class Success(val addressList: List<br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest>) : TypeAddressUiState()
    object Empty : TypeAddressUiState()
    data class Error(val message: String) : TypeAddressUiState()
}
