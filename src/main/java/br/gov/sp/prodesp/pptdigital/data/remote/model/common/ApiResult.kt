package br.gov.sp.prodesp.pptdigital.data.remote.model.common

// Classe selada que representa o resultado via API
sealed class ApiResult<out T> {
    /**
     * Any Success built without a code reports 200.
     */
    data class Success<T>(
        val data: T,
        val statusCode: Int = 200
    ) : ApiResult<T>()

    data class Failure(
        val error: ApiError
    ) : ApiResult<Nothing>()

    object Loading : ApiResult<Nothing>()
}
