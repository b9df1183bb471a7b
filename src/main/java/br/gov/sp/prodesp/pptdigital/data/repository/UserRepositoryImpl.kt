/*
 * Reads the stored profile photo and the mailbox count from two separate SharedPreferences
 * instances given at construction.
 */
package br.gov.sp.prodesp.pptdigital.data.repository

import android.content.SharedPreferences
import br.gov.sp.prodesp.pptdigital.domain.repository.ouvidoria.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl(
    private val photoPreferences: SharedPreferences,
    private val mailPreferences: SharedPreferences
) : UserRepository {

    val PHOTO_KEY = "FOTO"
    val MAIL = "qtdeNotif"

    override fun getUserPhotoBase64(): String? {
        // This returns null when no photo is stored under the key.
        return photoPreferences.getString(PHOTO_KEY, null)
    }

    override fun getUserEmail(): String {
        return ""
    }

    override suspend fun getUserMailBoxCount(): Flow<Int> = flow {
        // The flow is cold: it reads the preference on each collection, emits once and completes,
        // and a missing key yields 0.
        val count = mailPreferences.getInt(MAIL, 0)
        emit(count)
    }

}
