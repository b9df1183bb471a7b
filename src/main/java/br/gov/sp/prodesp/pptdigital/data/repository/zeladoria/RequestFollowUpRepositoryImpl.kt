/*
 * Forwards detail and history lookups for a single request, both keyed by the same id, straight to
 * CidadesApi. The raw Retrofit responses are returned, so callers must check status codes and
 * bodies themselves.
 */
package br.gov.sp.prodesp.pptdigital.data.repository.zeladoria

import br.gov.sp.prodesp.pptdigital.data.remote.api.CidadesApi
import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestFollowUpRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest

import retrofit2.Response

class RequestFollowUpRepositoryImpl(
    private val api: CidadesApi
) : RequestFollowUpRepository {

    override suspend fun getDetails(idSolicitacao: String): Response<FollowUpDetails> =
        api.getDetailsRequests(idSolicitacao)

    override suspend fun getHistory(idSolicitacao: String): Response<List<HistoryRequest>> =
        api.getHistoryRequests(idSolicitacao)

}
