/*
 * Room access to beach quality rows for one CIDADAO_ID: an observable read, a blocking read, a
 * delete by that id and an insert-or-replace save.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadePraia

@Dao
interface QualidadePraiaDao {

    /**
     * The LiveData re-emits whenever Room sees this table change, so a save or delete refreshes
     * observers.
     */
    @Query("SELECT * FROM ${TbQualidadePraia.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaPraia(cidadaoId : String): LiveData<TbQualidadePraia>

    @Query("SELECT * FROM ${TbQualidadePraia.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaPraiaSync(cidadaoId : String): TbQualidadePraia

    @Query("DELETE FROM " + TbQualidadePraia.TABLE_NAME + " WHERE CIDADAO_ID=:cidadaoId")
    fun delete(cidadaoId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(qualidadePraia: TbQualidadePraia): Long
}
