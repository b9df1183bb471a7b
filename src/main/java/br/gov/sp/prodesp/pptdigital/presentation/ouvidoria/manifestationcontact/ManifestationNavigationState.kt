/*
 * Navigation outcomes for the contact screen: Idle, Success carrying the protocol built after a
 * send, and a data-less ErrorData.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationcontact

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationProtocol

sealed class ManifestationNavigationState {
    object Idle : ManifestationNavigationState()
    data class Success(val protocol: ManifestationProtocol) : ManifestationNavigationState()
    object ErrorData : ManifestationNavigationState()

}
