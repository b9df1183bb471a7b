/*
 * Loads a request's history from RequestFollowUpRepository and returns its entries sorted oldest
 * first by action time, throwing HttpException on a non-success response.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestFollowUpRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.HistoryRequest
import java.time.Instant
import retrofit2.HttpException

class GetFollowUpHistoryUseCase(
    private val repository: RequestFollowUpRepository
) {
    suspend operator fun invoke(idSolicitacao: String): List<@JvmSuppressWildcards HistoryRequest> {
        val responseHistory = repository.getHistory(idSolicitacao)

        return if (responseHistory.isSuccessful) {
            // Each dtAcao must be an ISO-8601 instant, or Instant.parse throws; a null body yields
            // an empty list.
            responseHistory.body()?.sortedBy { Instant.parse(it.dtAcao) } ?: emptyList()
        } else {
            throw HttpException(responseHistory)
        }
    }
}
