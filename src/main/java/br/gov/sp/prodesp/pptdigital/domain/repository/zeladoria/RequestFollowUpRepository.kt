/*
 * Declares suspending fetches of one request's details and of its history by request id. They
 * return raw Retrofit responses, so callers check the status code and the body themselves.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest
import retrofit2.Response

interface RequestFollowUpRepository {
    suspend fun getDetails(idSolicitacao: String): Response<FollowUpDetails>
    suspend fun getHistory(idSolicitacao: String): Response<List<HistoryRequest>>
}
