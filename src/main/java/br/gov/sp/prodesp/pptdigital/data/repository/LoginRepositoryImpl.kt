/*
 * Passes each user and token operation straight to LoginDao, adding no caching, validation or
 * state of its own.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.model.login.Usuario

class LoginRepositoryImpl(private val loginDao: LoginDao) : LoginRepository {

    override fun getUser(): Usuario? {
        return loginDao.getUser()
    }

    override fun saveUser(usuario: Usuario) {
        loginDao.setUser(usuario)
    }

    override fun getToken(): String {
        return loginDao.getToken()
    }

    override fun setToken(token: String?) {
        // The token is stored as the tokenRecuperarSenha field of a new Login; its other fields
        // keep Login's constructor defaults.
        loginDao.setAccessToken(Login(tokenRecuperarSenha = token))
    }

    override fun tokenIsValid(): Boolean {
        return loginDao.tokenIsValid()
    }
}
