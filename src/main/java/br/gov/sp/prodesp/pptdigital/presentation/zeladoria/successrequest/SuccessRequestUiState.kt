/*
 * Models the success screen as Idle until data arrives, then Content, which bundles the protocol
 * response, the service, the address sent and the nullable brasaoPath.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest

import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData

sealed class SuccessRequestUiState {
    object Idle : SuccessRequestUiState()
    data class Content(
        val protocolData: SendRequestResponse,
        val serviceData: ServiceData,
        val addressRequest: AddressRequest,
        val brasaoPath: String?
    ) : SuccessRequestUiState()
}
