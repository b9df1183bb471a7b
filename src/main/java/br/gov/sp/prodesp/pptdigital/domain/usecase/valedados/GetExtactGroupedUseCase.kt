/*
 * Exposes a paged extract, filtered by date and operations, from ExtractApiRepository as a Flow of
 * ApiResult, rebuilding each emission as a new ApiResult of the same kind.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.valedados

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiResult
import br.gov.sp.prodesp.pptdigital.domain.model.valedados.ExtractResponse
import br.gov.sp.prodesp.pptdigital.domain.repository.ExtractApiRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetExtactGroupedUseCase(private val repository: ExtractApiRepository) {

    operator fun invoke(
        page: Int = 0,
        size: Int = 20,
        operations: String? = null,
        startDate: String? = null,
        endDate: String? = null
    ): Flow<ApiResult<ExtractResponse>> {
        // The repository takes startDate and endDate before operations, unlike the parameter order
        // of invoke, so any reordering must keep the two lists matched.
        return repository.getExtract(
            page,
            size,
            startDate,
            endDate,
            operations
        ).map { result ->
            when (result) {
                is ApiResult.Failure -> ApiResult.Failure(result.error)
                ApiResult.Loading -> ApiResult.Loading
                is ApiResult.Success -> ApiResult.Success(result.data)
            }
        }
    }
}
