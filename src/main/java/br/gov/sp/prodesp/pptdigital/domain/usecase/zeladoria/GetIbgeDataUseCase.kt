package br.gov.sp.prodesp.pptdigital.domain.usecase.zeladoria

import br.gov.sp.prodesp.pptdigital.domain.repository.zeladoria.CityRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse

/**
 * Busca dados do IBGE para a cidade e UF informadas
 */
class GetIbgeDataUseCase(private val cityRepository: CityRepository) {
    suspend operator fun invoke(cidade: String, uf: String): List<@JvmSuppressWildcards IBGEResponse> {
        // The repository's list passes straight through, with no filtering or sorting of matches
        // here.
        return cityRepository.getIbgeData(cidade, uf)
    }
}
