/*
 * Declares storage of the logged-in user and the token. Calling setToken with no argument passes
 * null.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import br.gov.sp.prodesp.pptdigital.model.login.Usuario

interface LoginRepository {

    fun getUser(): Usuario?

    fun saveUser(usuario: Usuario)

    fun setToken(token: String? = null)

    fun getToken(): String?

    fun tokenIsValid() : Boolean

}
