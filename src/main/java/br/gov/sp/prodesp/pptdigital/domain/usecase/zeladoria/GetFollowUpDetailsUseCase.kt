/*
 * Fetches one request's details by its id and returns the raw Retrofit Response, so the caller
 * must check success and read the body.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.RequestFollowUpRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.FollowUpDetails
import retrofit2.Response

class GetFollowUpDetailsUseCase(
    private val repository: RequestFollowUpRepository
) {
    suspend operator fun invoke(idSolicitacao: String): Response<FollowUpDetails> =
        repository.getDetails(idSolicitacao)
}
