/*
 * Transforms the data inside an ApiResult and passes Failure and Loading through unchanged.
 * mapResultList maps each element of a list result by calling mapResult. A mapped Success takes
 * the default statusCode of 200.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

import javax.inject.Inject

class ApiResultMapper @Inject constructor(){
    fun <T, R> mapResult(
        result: ApiResult<T>,
        mapper: (T) -> R
    ): ApiResult<R> {
        return when (result) {
            is ApiResult.Success -> ApiResult.Success(mapper(result.data))
            is ApiResult.Failure -> ApiResult.Failure(result.error)
            is ApiResult.Loading -> ApiResult.Loading
        }
    }

    fun <T, R> mapResultList(
        result: ApiResult<List<T>>,
        mapper: (T) -> R
    ): ApiResult<List<R>> {
        return mapResult(result) { list -> list.map(mapper) }
    }
}
