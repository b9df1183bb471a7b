/*
 * Builds one follow-up list for a CPF by fetching requests and manifestations from
 * FollowUpListRepository and merging them through CombinedItem.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.FollowUpListRepository
import br.gov.sp.prodesp.pptdigital.util.CombinedItem

class GetFollowUpListUseCase(private val repository: FollowUpListRepository) {
    suspend operator fun invoke(cpf: String): List<CombinedItem> {
        // Busca até 20 solicitações e 20 manifestações
        val solicitacoes = repository.getFollowUps(cpf, 20)
        val manifestacoes = repository.getManifestations(cpf, 20)

        // The limit of 40 matches the sum of the two 20-item fetch limits above.
        return CombinedItem.combineAndSortLists(
            solicitacoes,
            manifestacoes,
            40
        )
    }
}
