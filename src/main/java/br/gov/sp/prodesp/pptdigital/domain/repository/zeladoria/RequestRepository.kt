/*
 * Declares a suspending submission of a SendRequest that yields a SendRequestResult.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.model.zeladoria.SendRequestResult
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequest
import java.io.IOException

interface RequestRepository {
    /**
     * Lets Java callers see IOException as a declared checked exception that callers must handle.
     */
    @Throws(IOException::class)
    suspend fun sendRequest(sendRequest: SendRequest): SendRequestResult
}
