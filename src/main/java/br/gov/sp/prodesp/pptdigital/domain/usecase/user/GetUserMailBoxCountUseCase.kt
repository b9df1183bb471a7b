/*
 * Hands back UserRepository.getUserMailBoxCount() unchanged, a Flow whose count values may be
 * null.
 */
package br.gov.sp.prodesp.pptdigital.domain.usecase.user

import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.UserRepository

import kotlinx.coroutines.flow.Flow

class GetUserMailBoxCountUseCase(
    private val userRepository: UserRepository
) {
    /**
     * Because invoke is suspend, it can only be called from a coroutine.
     */
    suspend operator fun invoke(): Flow<Int?> {
        return userRepository.getUserMailBoxCount()
    }
}
