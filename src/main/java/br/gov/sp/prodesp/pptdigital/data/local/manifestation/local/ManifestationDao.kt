/*
 * Room access to the manifestation table that holds the draft. Insert overwrites a row with a
 * clashing key, the read yields one row or null when the table is empty, and clear removes every
 * row.
 */
package br.gov.sp.prodesp.pptdigital.data.local.manifestation.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ManifestationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(manifestationLocalDto: ManifestationLocalDto)
    
    @Update
    suspend fun update(manifestation: ManifestationLocalDto)

    @Query("SELECT * FROM manifestation")
    suspend fun getManifestationData(): ManifestationLocalDto?

    @Query("DELETE FROM manifestation")
    suspend fun clear(): Unit
}
