/*
 * Models the outcome of sending a request: two success cases that carry a SendRequestResponse, an
 * error that carries a message, or one of three states that carry no data.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.zeladoria

import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse

sealed class SendRequestResult {
    data class Success(val data: SendRequestResponse) : SendRequestResult()
    data class Created(val data: SendRequestResponse) : SendRequestResult()
    data class Error(val message: String) : SendRequestResult()
    object Unauthorized : SendRequestResult()
    object ExpiredToken : SendRequestResult()
    object UpdateApp : SendRequestResult()
}
