/*
 * Room access to the tb_nfp rows, keyed by cidadao_fk: a write, a delete, and both an observable
 * and a direct read of one citizen's row.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp

@Dao
interface NfpDao {

    /**
     * REPLACE drops any row with the same cidadao_fk before inserting, so saving again overwrites
     * it; the Long is the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(tb_nfp: TbNfp): Long

    @Query("DELETE FROM ${TbNfp.TABLE_NAME} WHERE cidadao_fk = :cidadaoFk")
    fun delete(cidadaoFk: String)

    /**
     * Observable read of the citizen's row; null while there is none.
     */
    @Query("SELECT * FROM ${TbNfp.TABLE_NAME} WHERE cidadao_fk = :cidadaoFk  LIMIT 1")
    fun getNfp(cidadaoFk: String): LiveData<TbNfp>

    @Query("SELECT * FROM ${TbNfp.TABLE_NAME} WHERE cidadao_fk = :cidadaoFk LIMIT 1")
    fun getNfpSync(cidadaoFk: String): TbNfp?
}
