/*
 * Stores the signed-in citizen and the login tokens in the private SharedPreferences file
 * LOGIN_DAO and rebuilds them on every read. Each getter reads its keys again, and each setter
 * writes all of its keys in one editor with apply, so later reads in the process see the new
 * values at once. token is derived from accessToken, so an access token must be stored before
 * token is read.
 */
package br.gov.sp.prodesp.poupatempodigital.dao

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.login.Login

class LoginDao(val application: Application) {
    /**
     * lazy defers opening the preferences file until first use, so constructing the DAO reads
     * nothing.
     */
    private val prefs: SharedPreferences by lazy {
        application.getSharedPreferences(
            "LOGIN_DAO",
            Context.MODE_PRIVATE
        )
    }

    var cidadao: Cidadao?
        get() {
            // CID_ID decides presence: without it the getter returns null, even if other CID_ keys
            // remain.
            return if (prefs.getString("CID_ID", null) != null)
                Cidadao(
                    prefs.getString("CID_ID", null),
                    prefs.getString("CID_NOME_COMPLETO", null),
                    prefs.getString("CID_NOME", null),
                    prefs.getString("CID_CPF", null),
                    prefs.getString("CID_NIVEL_SENHA", null),
                    prefs.getString("CID_RG", null),
                    prefs.getString("CID_DIGITO_RG", null),
                    prefs.getString("CID_DATA_NASC", null),
                    prefs.getString("CID_EMAIL", null),
                    prefs.getString("CID_PHONE_NUMBER", null),
                    prefs.getString("CID_NUMERO_RS", null)
                )
            else
                null
        }
        set(value) {
            // Assigning null passes null to every putString, which removes those keys, so the
            // getter returns null afterwards.
            prefs.edit()
                .putString("CID_ID", value?.id)
                .putString("CID_NOME", value?.nome)
                .putString("CID_NOME_COMPLETO", value?.fullName)
                .putString("CID_CPF", value?.cpf)
                .putString("CID_NIVEL_SENHA", value?.nivelSenha)
                .putString("CID_RG", value?.rg)
                .putString("CID_DIGITO_RG", value?.digitoRg)
                .putString("CID_DATA_NASC", value?.dataNasc)
                .putString("CID_EMAIL", value?.email)
                .putString("CID_PHONE_NUMBER", value?.phone_number)
                .putString("CID_NUMERO_RS", value?.numeroRS)
                .apply()
        }

    /**
     * Assigning token stores nothing; its value comes only from the stored access token.
     */
    var token: String
        get() {
            // Example: a stored access_token "abc" yields "Bearer abc". When no access token is
            // stored, the !! throws NullPointerException.
            return "Bearer " + accessToken!!.access_token
        }
        set(value) {
        }

    var accessToken: Login?
        get() {
            // ACCESS_TOKEN decides presence; ID_TOKEN and TYPE_TOKEN may still be null in the
            // returned Login.
            return if (prefs.getString("ACCESS_TOKEN", null) != null)
                Login(
                    prefs.getString("ID_TOKEN", null),
                    prefs.getString("ACCESS_TOKEN", null),
                    prefs.getString("TYPE_TOKEN", null)
                )
            else
                null
        }
        set(value) {
            // Assigning null removes all three token keys, so the getter and token both see no
            // login afterwards.
            prefs.edit()
                .putString("ID_TOKEN", value?.id_token)
                .putString("ACCESS_TOKEN", value?.access_token)
                .putString("TYPE_TOKEN", value?.token_type)
                .apply()
        }

    // The same values in the Java accessor form that part of the callers use.
    @JvmName("cidadaoValue") fun getCidadao(): Cidadao? = cidadao
    /**
     * Returns the same value as token, so it throws in the same way when no access token is
     * stored.
     */
    @JvmName("tokenValue") fun getToken(): String = token
    @JvmName("accessTokenValue") fun getAccessToken(): Login? = accessToken
    /**
     * Writes through the accessToken setter; passing null clears the three token keys.
     */
    @JvmName("accessTokenSet") fun setAccessToken(login: Login?) { accessToken = login }
}
