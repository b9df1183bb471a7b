/*
 * Room access to CNH points rows filtered by CIDADAO_ID. They are offered as LiveData for
 * observers and as a blocking read, with insert-or-replace saving and per-citizen deletion.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh

@Dao
interface PontosCnhDao {

    @Query("SELECT * FROM ${TbPontosCnh.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaPontosCnh(cidadaoId : String): LiveData<TbPontosCnh>

    /**
     * Runs on the calling thread, so callers must be off the main thread.
     */
    @Query("SELECT * FROM ${TbPontosCnh.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaPontosCnhSync(cidadaoId : String): TbPontosCnh

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(pontosCnh: TbPontosCnh): Long

    @Query("DELETE FROM " + TbPontosCnh.TABLE_NAME + " WHERE CIDADAO_ID=:cidadaoId")
    fun delete(cidadaoId: String)
}
