/*
 * Converts Retrofit calls into the app's own Response model, keeping data, resultCode and message
 * in one shape. The two getters read localized strings from app resources, and callers pass them
 * as the errorMessage that safeApiCall reports when the call throws.
 */
@file:JvmName("ServiceExtensionsKt")

package br.gov.sp.prodesp.pptdigital.ui.activity.extensions

import android.app.Application

import br.gov.sp.prodesp.pptdigital.R

import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/**
 * Never throws, except to propagate coroutine cancellation. Success wraps the body, an HTTP error carries the error body text, and any
 * Exception becomes resultCode 0 with errorMessage.
 */
suspend fun <T> safeApiCall(
    call: suspend () -> Response<T>,
    errorMessage: String
): br.gov.sp.prodesp.pptdigital.model.Response<T> {
    return try {
        val response = call()
        // isSuccessful means a 2xx status. body() can still be null, for example on 204, so data
        // may be null even on success.
        if (response.isSuccessful) {
            br.gov.sp.prodesp.pptdigital.model.Response(
                data = response.body(),
                resultCode = response.code(),
                message = response.message()
            )
        } else {
            br.gov.sp.prodesp.pptdigital.model.Response(
                data = null,
                resultCode = response.code(),
                message = response.errorBody()?.string()
            )
        }
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch, because CancellationException is an
        // Exception and would otherwise be turned into resultCode 0.
        throw e
    } catch (e: Exception) {
        br.gov.sp.prodesp.pptdigital.model.Response(
            data = null,
            resultCode = 0,
            message = errorMessage
        )
    }
}

fun getGenericErrorMessage(application: Application): String = application.getString(R.string.erro_generico)

fun getConnectionErrorMessage(application: Application): String = application.getString(R.string.falha_conexao)
