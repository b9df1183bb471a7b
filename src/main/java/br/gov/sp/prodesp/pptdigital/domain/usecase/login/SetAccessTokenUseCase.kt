/*
 * Passes a token to the login repository. Calling it with no argument passes null to setToken.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.login

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository

class SetAccessTokenUseCase(private val loginRepository: LoginRepository){
    operator fun invoke(token: String? = null) {
        loginRepository.setToken(token)
    }
}
