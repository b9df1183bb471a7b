/*
 * Models API failures as a closed set of error kinds, each pairing a Portuguese user-facing
 * message with a status code taken from DesenvService.ResultCode. The fixed subclasses always
 * carry the same text and code. GenericAppError lets callers replace both values. fromStatusCode
 * maps a response code to one of these kinds, and any code it does not list falls back to
 * GenericAppError.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

import br.gov.sp.prodesp.pptdigital.DesenvService

/**
 * These properties are open so that GenericAppError can override them with its own constructor
 * values.
 */
sealed class ApiError(
    open val message: String,
    open val statusCode: Int
) {
    // Classe representando um erro na requisição
    data class NetworkError(
        val exception: Throwable? = null
    ) : ApiError(
        message = "Erro de conexão. Verifique sua internet e tente novamente.",
        statusCode = DesenvService.ResultCode.INTERNALSERVER.value
    )

    class OutdatedAppError : ApiError(
        message = "A versão do aplicativo está desatualizada",
        statusCode = DesenvService.ResultCode.UPDATE.value
    )

    class AuthenticationAppError : ApiError(
        message = "Problema de attestation do dispositivo",
        statusCode = DesenvService.ResultCode.UNAUTHORIZED.value
    )

    /**
     * With both defaults, GenericAppError() is the catch-all error. Because it overrides the open
     * properties, callers read exactly the values that were passed in.
     */
    class GenericAppError(
        override val message: String = "Esse serviço está indisponível no momento, mas não se preocupe. Estamos resolvendo o quanto antes para que você possa usar.",
        override val statusCode: Int = DesenvService.ResultCode.INTERNALSERVER.value
    ) : ApiError(message, statusCode)

    companion object {
        // Cria um ApiError a partir de um código de status HTTP
        fun fromStatusCode(statusCode: Int): ApiError {
            return when (statusCode) {
                // AGENT_ERROR and UPDATE both produce OutdatedAppError. A caller that reads
                // statusCode therefore sees UPDATE's value even when the response carried
                // AGENT_ERROR.
                DesenvService.ResultCode.AGENT_ERROR.value,
                DesenvService.ResultCode.UPDATE.value -> OutdatedAppError()
                DesenvService.ResultCode.MOVED.value,
                DesenvService.ResultCode.UNAUTHORIZED.value,
                DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value -> AuthenticationAppError()
                else -> GenericAppError()
            }
        }
    }
}
