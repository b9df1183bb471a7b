package br.gov.sp.prodesp.pptdigital.domain.usecase.valedados

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.InformationOption
import br.gov.sp.prodesp.pptdigital.domain.repository.InformationRepository

import kotlinx.coroutines.flow.Flow

/**
 * Use case for getting information options.
 * Encapsulates the business logic for fetching available information filters.
 */
class GetInformationOptionsUseCase(
    private val repository: InformationRepository
) {
    /**
     * Executes the use case.
     * @return Flow of ApiResult containing the list of InformationOption
     */
    operator fun invoke(): Flow<ApiResult<List<InformationOption>>> {
        // Returns the repository flow unchanged; no filtering, mapping or error handling happens
        // here, so failures arrive as the repository emits them.
        return repository.getInformationOptions()
    }
}
