/*
 * A sealed set of one-off outcomes: two navigations carrying a SendRequestResponse, an error with
 * its message text, and two signals without data.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail

import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse

sealed class AddEmailUiEffect {
    data class GoToNotJoin(val data: SendRequestResponse) : AddEmailUiEffect()
    data class GoToSuccess(val data: SendRequestResponse) : AddEmailUiEffect()
    data class ShowError(val message: String) : AddEmailUiEffect()
    /**
     * As objects, UpdateApp and TokenExpired are singletons, so they carry nothing.
     */
    object UpdateApp : AddEmailUiEffect()
    object TokenExpired : AddEmailUiEffect()
}
