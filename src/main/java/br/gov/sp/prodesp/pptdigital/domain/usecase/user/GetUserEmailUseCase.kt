/*
 * Returns the email from LoginRepository.getUser() as a non-null String.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.user

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.LoginRepository

class GetUserEmailUseCase(private val repository: LoginRepository) {
    operator fun invoke(): String {
        // A null user, a null email or any Exception thrown by getUser all give an empty string.
        return try {
            repository.getUser()?.email ?: ""
        } catch (e: Exception) {
            ""
        }
    }
}
