/*
 * Room access to vehicle status rows for a CIDADAO_ID. Observers use the LiveData query,
 * background code uses the blocking twin, save inserts or replaces, and delete removes the
 * citizen's rows.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo

@Dao
interface SituacaoVeiculoDao {

    @Query("SELECT * FROM ${TbSituacaoVeiculo.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaSituacaoVeiculo(cidadaoId : String): LiveData<TbSituacaoVeiculo>

    /**
     * Runs the same SQL as the LiveData query but returns immediately on the calling thread.
     */
    @Query("SELECT * FROM ${TbSituacaoVeiculo.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getListaSituacaoVeiculoSync(cidadaoId : String): TbSituacaoVeiculo

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(situacaoVeiculo: TbSituacaoVeiculo): Long

    @Query("DELETE FROM " + TbSituacaoVeiculo.TABLE_NAME + " WHERE CIDADAO_ID=:cidadaoId")
    fun delete(cidadaoId: String)

}
