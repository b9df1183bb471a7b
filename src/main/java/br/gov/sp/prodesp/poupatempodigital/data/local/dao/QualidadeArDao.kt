/*
 * Caches air quality rows per CIDADAO_ID: getListaAr lets screens observe changes, getListaArSync
 * returns the row directly, delete clears a citizen's data, and save inserts or replaces on
 * conflict.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr

@Dao
interface QualidadeArDao {

    @Query("SELECT * FROM ${TbQualidadeAr.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaAr(cidadaoId : String): LiveData<TbQualidadeAr>

    @Query("SELECT * FROM ${TbQualidadeAr.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaArSync(cidadaoId : String): TbQualidadeAr

    @Query("DELETE FROM " + TbQualidadeAr.TABLE_NAME + " WHERE CIDADAO_ID=:cidadaoId")
    fun delete(cidadaoId: String)

    /**
     * Saving again with a clashing key overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(qualidadeAr: TbQualidadeAr): Long
}
