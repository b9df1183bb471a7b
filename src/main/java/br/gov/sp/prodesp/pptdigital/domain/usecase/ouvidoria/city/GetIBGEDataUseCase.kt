/*
 * Requests IBGE records for a city name, always pairing it with the fixed state value "SP" before
 * delegating to CityRepository.getIbgeData.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.ouvidoria.city

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.CityRepository
import br.gov.sp.prodesp.pptdigital.model.cidadessp.IBGEResponse
import kotlinx.coroutines.flow.Flow

class GetIBGEDataUseCase(
    private val repository: CityRepository
) {
    /**
     * cidade is passed on exactly as given, with no trimming or validation.
     */
    suspend operator fun invoke(cidade: String): Flow<ApiResult<List<IBGEResponse>>> {
        return repository.getIbgeData(
            cidade,
            "SP"
        )
    }
}
