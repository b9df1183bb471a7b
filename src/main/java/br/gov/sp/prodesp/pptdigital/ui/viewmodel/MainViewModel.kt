/*
 * Loads the mailbox badge count and publishes it through a read-only LiveData, reporting failures
 * to Crashlytics. getBadges runs the request in viewModelScope through safeApiCall and posts
 * whatever Response that returns. Any other exception leads to Crashlytics logging that depends on
 * whether a stored user exists. It then posts a code-0 Response carrying the connection error
 * message.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.caixa_postal.CaixaPostalAPI
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalBadgeResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.getConnectionErrorMessage
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.getGenericErrorMessage
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.safeApiCall

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val _badge = MutableLiveData<Response<CaixaPostalBadgeResponse>>()
    /**
     * Exposed as LiveData so that only this class can post to _badge.
     */
    val badgeObservable: LiveData<Response<CaixaPostalBadgeResponse>> = _badge

    fun getBadges() {
        val caixaPostalAPI =
            RetrofitService.createService(CaixaPostalAPI::class.java)

        // The coroutine is cancelled when the ViewModel is cleared, so a result that arrives after
        // the screen is gone is never posted.
        viewModelScope.launch {
            try {
                val result = safeApiCall(
                    call = { caixaPostalAPI.getBadgesCount() },
                    errorMessage = getGenericErrorMessage(getApplication())
                )
                _badge.value = result
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Falls back to a fixed text when the exception message is null or empty, so the
                // log lines below never contain the word null.
                val errorMessage = if (!e.message.isNullOrEmpty()) e.message!! else "no message"
                // With no stored user, the report records whether the token is still valid.
                // Afterwards the access token and auth state are cleared, which drops the session.
                if (LoginDao(getApplication()).getUser() == null) {
                    FirebaseCrashlytics.getInstance().log("LogApp getBadges CPF is null : $errorMessage")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("LogApp getBadges", "CPF is null : $errorMessage")
                    //verificando o token
                    if (!LoginDao(getApplication()).tokenIsValid()) {
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("LogApp TokenInvalido", "CPF is null : Token Inválido")
                    } else {
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey("LogApp TokenValido", "CPF is null : Token Válido")
                    }
                    LoginDao(getApplication()).apply {
                        setAccessToken(null)
                        setAuthState(null)
                    }
                } else {
                    // With a stored user, its cpf tags the log line, the Crashlytics user id and
                    // the custom key.
                    FirebaseCrashlytics.getInstance()
                        .log("LogApp getBadges ${LoginDao(getApplication()).getUser()!!.cpf} : $errorMessage")
                    FirebaseCrashlytics.getInstance()
                        .setUserId(LoginDao(getApplication()).getUser()!!.cpf)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey(
                            "LogApp getBadges",
                            "${LoginDao(getApplication()).getUser()!!.cpf} : $errorMessage"
                        )
                }
                FirebaseCrashlytics.getInstance().recordException(e)

                // Posted on both branches, so observers always receive a code-0 Response after any
                // exception other than cancellation.
                _badge.value = Response(
                    null,
                    0,
                    getConnectionErrorMessage(getApplication())
                )
            }
        }
    }
}
