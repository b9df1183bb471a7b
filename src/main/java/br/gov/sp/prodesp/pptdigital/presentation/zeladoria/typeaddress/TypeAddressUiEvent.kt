/*
 * One-shot signal asking the screen to close and return the chosen address.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest

sealed class TypeAddressUiEvent {
    data class FinishWithResult(val address: AddressRequest) : TypeAddressUiEvent()
}
