/*
 * Converts a Retrofit response into the app's Response wrapper. A successful body goes through the
 * caller's mapper. A missing body or an error code gives a null payload with the HTTP code and a
 * message chosen by that code.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.model.AttestationResponse
import br.gov.sp.prodesp.pptdigital.model.Response
import com.google.gson.Gson

/**
 * Base para que todos os outros repositórios herdem o método handleApiResponse.
 * Isso centraliza o comportamento esperado para lidar com erros e respostas de sucesso da API.
 */
abstract class BaseRepository {

    protected val defaultError =
        "Esse serviço está indisponível no momento, mas não se preocupe. " +
                "Estamos resolvendo o quanto antes para que você possa usar"

    protected suspend fun <T, R> handleApiResponse(
        response: retrofit2.Response<T>,
        mapper: (T) -> R
    ): Response<R> {
        return if (response.isSuccessful) {
            val body = response.body()
            // A success with no body still keeps its code, but the mapper is skipped and a fixed
            // not-found message is used.
            body?.let {
                Response(mapper(it), response.code(), response.message())
            } ?: Response(null, response.code(), "Dados não encontrados.")
        } else {
            // The error body is read here as text. When it is absent, the fixed unavailable
            // message is used instead.
            val errorMessage = response.errorBody()?.string()
                ?: ("Esse serviço está indisponível no momento, mas não se preocupe. " +
                        "Estamos resolvendo o quanto antes para que você possa usar.")

            when (response.code()) {
                // UPDATE and AGENT_ERROR share one branch, so both return the update-required
                // message and drop the server text.
                DesenvService.ResultCode.UPDATE.value,
                DesenvService.ResultCode.AGENT_ERROR.value -> {
                    Response(null, response.code(), "Atualização necessária.")
                }

                DesenvService.ResultCode.MOVED.value -> {
                    // For MOVED, the error text must be JSON shaped like AttestationResponse,
                    // because only its message is returned.
                    val attestationResponse =
                        Gson().fromJson(errorMessage, AttestationResponse::class.java)
                    Response(null, response.code(), attestationResponse.message)
                }

                else -> {
                    Response(null, response.code(), errorMessage)
                }
            }
        }
    }
}
