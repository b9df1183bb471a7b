/*
 * Converts Retrofit responses and thrown exceptions into ApiResult and ApiError values, and keeps
 * no state. handleBaseResponse does the core work. The paged and list helpers call it, reshape the
 * data on success, and pass failures through unchanged. Non-2xx codes are classified by
 * ApiError.fromStatusCode, and exceptions are split into network errors and generic errors.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

import retrofit2.Response

class ApiResponseHandler @Inject constructor() {

    // Converte uma exceção para um ApiError
    fun handleException(exception: Exception): ApiError {
        return when (exception) {
            is ConnectException, is SocketTimeoutException, is UnknownHostException -> {
                ApiError.NetworkError(Exception("Ocorreu um erro ao realizar a requisição. Verifique sua conexão e tente novamente."))
            }
            else -> {
                // For any other exception, its localized message becomes the user-visible message.
                // When that message is null, a fixed fallback is used instead.
                ApiError.GenericAppError(
                    message = exception.localizedMessage ?: "Ocorreu um erro inenperado"
                )
            }
        }
    }

    // Converte uma resposta HTTP com erro em um ApiError apropriado
    fun handleResponseError(response: Response<*>): ApiError {
        return ApiError.fromStatusCode(response.code())
    }

    // Processa uma resposta base com conteúdo
    fun <T> handleBaseResponse(response: Response<T>): ApiResult<T> {
        // isSuccessful is true only for 2xx codes. A successful response with a null body, such as
        // a 204, reaches the failure at 90 with the default generic message.
        return if (response.isSuccessful) {
            if (response.body() != null) {
                val data = response.body()
                if (data != null) {
                    // The real response code is kept here, so a 201 stays 201 and is not replaced
                    // by the default of 200.
                    ApiResult.Success(data, response.code())
                } else {
                    ApiResult.Failure(ApiError.GenericAppError(message = "Resposta vazia"))
                }
            } else {
                ApiResult.Failure(ApiError.GenericAppError())
            }
        } else {
            ApiResult.Failure(handleResponseError(response))
        }
    }

    // Processa uma resposta paginada
    fun <T> handlePagedResponse(response: Response<PagedResponse<T>>): ApiResult<PagedResponse<T>> {
        return handleBaseResponse(response)
    }

    // Processa uma resposta paginada e extrai a lista de itens
    fun <T> handlePagedListResponse(response: Response<PagedResponse<T>>): ApiResult<List<T>> {
        // Only the items reach the caller, and the pagination data is dropped. The new Success
        // takes the default statusCode of 200. The Loading branch exists only so the when
        // expression is exhaustive.
        return when (val result = handlePagedResponse(response)) {
            is ApiResult.Success -> ApiResult.Success(result.data.items)
            is ApiResult.Failure -> result
            is ApiResult.Loading -> ApiResult.Loading
        }
    }

    // Processa uma resposta e extrai uma lista de seus dados
    fun <T, R> handleBaseListResponse(
        response: Response<T>,
        itemsExtractor: (T) -> List<R>
    ): ApiResult<List<R>> {
        // itemsExtractor runs only on success, and any exception it throws propagates to the
        // caller.
        return when (val result = handleBaseResponse(response)) {
            is ApiResult.Success -> ApiResult.Success(itemsExtractor(result.data))
            is ApiResult.Failure -> result
            is ApiResult.Loading -> ApiResult.Loading
        }
    }
}
