/*
 * Room access to the attachments table, for reading all rows, inserting one, and deleting one by
 * id or all of them.
 */
package br.gov.sp.prodesp.pptdigital.data.local.attachment

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AttachmentDao {
    @Query("SELECT * FROM attachments")
    suspend fun getAll(): List<AttachmentLocalDto>

    /**
     * An attachment whose id already exists overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(attachment: AttachmentLocalDto)

    @Query("DELETE FROM attachments")
    suspend fun deleteAll()

    @Query("DELETE FROM attachments WHERE id = :id")
    suspend fun deleteById(id: String)
}
