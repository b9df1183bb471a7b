/*
 * Persists the session in a private SharedPreferences file: the user's profile fields, the AppAuth
 * AuthState as JSON, and the id and access tokens with an expiry. Getters rebuild their objects
 * from the stored keys on every call. Setters write with apply(), so reads see the new values at
 * once while the disk write finishes later. tokenIsValid combines the stored expiry, the current
 * clock and Attestation.getNullable.
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.util.Attestation
import com.nimbusds.jose.JWSObject
import java.util.Date
import net.openid.appauth.AuthState

class LoginDao(val application: Application) {

    private val prefs: SharedPreferences by lazy {
        this.application.getSharedPreferences("LOGIN_DAO", Context.MODE_PRIVATE)
    }

    // Callers read and write these as properties as well as through the functions below.
    var user: Usuario?
        @JvmName("user") get() = getUser()
        @JvmName("user") set(value) = setUser(value)

    var token: String
        @JvmName("token") get() = getToken()
        @JvmName("token") set(value) = setToken(value)

    var authState: AuthState?
        @JvmName("authState") get() = getAuthState()
        @JvmName("authState") set(value) = setAuthState(value)

    var accessToken: Login?
        @JvmName("accessToken") get() = getAccessToken()
        @JvmName("accessToken") set(value) = setAccessToken(value)

    /**
     * USR_ID alone decides whether a user exists. The other six keys are read with !!, so if any
     * of them is missing while USR_ID is present, this throws.
     */
    fun getUser(): Usuario? {
        return if (prefs.getString("USR_ID", null) != null) {
            Usuario(
                prefs.getString("USR_ID", null)!!,
                prefs.getString("USR_NOME", null)!!,
                prefs.getString("USR_PRIMEIRO_NOME", null)!!,
                prefs.getString("USR_CPF", null)!!,
                prefs.getString("USR_EMAIL", null)!!,
                prefs.getString("USR_TELEFONE", null)!!,
                prefs.getString("USR_NOME_SOCIAL", null)!!
            )
        } else {
            null
        }
    }

    /**
     * Writing null removes a key, so setUser(null) clears all seven keys and getUser then returns
     * null.
     */
    fun setUser(value: Usuario?) {
        prefs.edit().also {
            it.putString("USR_ID", value?.id)
            it.putString("USR_NOME", value?.nome)
            it.putString("USR_PRIMEIRO_NOME", value?.primeiroNome)
            it.putString("USR_CPF", value?.cpf)
            it.putString("USR_EMAIL", value?.email)
            it.putString("USR_TELEFONE", value?.telefone)
            it.putString("USR_NOME_SOCIAL", value?.nomeSocial)
            it.apply()
        }
    }

    /**
     * A stored access token abc yields "Bearer abc"; with no stored token the result is an empty
     * string.
     */
    fun getToken(): String {
        return getAccessToken()?.let { "Bearer ${it.access_token}" } ?: ""
    }

    fun setToken(value: String) {
    }

    fun getAuthState(): AuthState? {
        return if (prefs.contains("AUTH_STATE")) {
            val serializedState = prefs.getString("AUTH_STATE", null)!!
            AuthState.jsonDeserialize(serializedState)
        } else {
            null
        }
    }

    fun setAuthState(value: AuthState?) {
        prefs.edit().also {
            if (value == null) {
                it.remove("AUTH_STATE")
            } else {
                it.putString("AUTH_STATE", value.jsonSerializeString())
            }
            it.apply()
        }
    }

    fun getAccessToken(): Login? {
        return if (prefs.getString("ACCESS_TOKEN", null) != null) {
            Login(
                prefs.getString("ID_TOKEN", null),
                prefs.getString("ACCESS_TOKEN", null),
                prefs.getString("TYPE_TOKEN", null),
                prefs.getLong("EXP", 0)
            )
        } else {
            null
        }
    }

    // Grava o access_token na SharedPreferences e extrai o campo 'exp' do payload do token
    fun setAccessToken(value: Login?) {
        // exp is in seconds and is scaled to milliseconds for tokenIsValid, so exp 100 is stored
        // as 100000. A token that isn't a JWS, or that lacks a numeric exp, makes this throw
        // before anything is written. A null value or null access_token gives 0.
        val exp: Long = value?.access_token?.let { access_token ->
            val jwsObject = JWSObject.parse(access_token)
            val claimsSet = jwsObject.payload.toJSONObject()
            val expClaimsSet = claimsSet["exp"] as Long
            (expClaimsSet * 1000)
        } ?: 0

        // setAccessToken(null) removes the three string keys and sets EXP to 0; TYPE_TOKEN holds
        // the value's code field.
        prefs.edit()
            .putString("ID_TOKEN", value?.id_token)
            .putString("ACCESS_TOKEN", value?.access_token)
            .putString("TYPE_TOKEN", value?.code)
            .putLong("EXP", exp)
            .apply()
    }

    fun tokenIsValid(): Boolean {
        if (Attestation.getNullable(application) == null || getAccessToken() == null) return false
        getAccessToken()?.exp ?: return false
        // Data e hora atuais
        val timestamp = System.currentTimeMillis()
        val dataHoraAtual = Date(timestamp)
        // Exp do token
        val dataHoraDoToke = Date(getAccessToken()?.exp!!)

        // The comparison is strict, so at exactly exp the token already counts as expired, and a
        // stored EXP of 0 yields false.
        return dataHoraAtual.before(dataHoraDoToke)
    }

}
