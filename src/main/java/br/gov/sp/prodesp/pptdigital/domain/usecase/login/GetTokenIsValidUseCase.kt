/*
 * Synchronously asks the login repository whether it currently holds a valid token and returns
 * that Boolean as is.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.login

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository

class GetTokenIsValidUseCase(private val loginRepository: LoginRepository){
    operator fun invoke(): Boolean {
        return loginRepository.tokenIsValid()
    }
}
