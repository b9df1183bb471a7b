/*
 * Reads cpf from LoginRepository.getUser(); null when there is no user.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.user

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository

class GetCPFUseCase(private val repository: LoginRepository) {
    operator fun invoke(): String? = repository.getUser()?.cpf
}
