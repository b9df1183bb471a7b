/*
 * Room access to CPTM rows filtered by CIDADAO_ID. The same query is exposed both as LiveData and
 * as a blocking call, save inserts or replaces on conflict, and delete drops a citizen's rows.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm

@Dao
interface CptmDao {

    @Query("SELECT * FROM ${TbCptm.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaCptm(cidadaoId : String): LiveData<TbCptm>

    /**
     * Blocking read, so call it off the main thread.
     */
    @Query("SELECT * FROM ${TbCptm.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaCptmSync(cidadaoId : String): TbCptm

    @Query("DELETE FROM " + TbCptm.TABLE_NAME + " WHERE CIDADAO_ID=:cidadaoId")
    fun delete(cidadaoId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(cptm: TbCptm): Long
}
