/*
 * Declares getters for the user's email and photo, plus a streamed mailbox count.
 */
package br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    fun getUserEmail(): String?
    fun getUserPhotoBase64(): String?
    suspend fun getUserMailBoxCount(): Flow<Int>
}
