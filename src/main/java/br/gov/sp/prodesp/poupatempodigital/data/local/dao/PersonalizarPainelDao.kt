/*
 * Stores a citizen's panel customization rows: the list comes back ordered by ORDEM, save inserts
 * or replaces, and update sets IS_SELECIONADO for one DESCRICAO.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel

@Dao
interface PersonalizarPainelDao {
    @Query("SELECT * FROM ${TbPersonalizarPainel.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId ORDER BY ORDEM")
    fun getListaPersonalizar(cidadaoId : String): List<TbPersonalizarPainel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(personalizarPainel : TbPersonalizarPainel): Long

    /**
     * Returns the count of rows changed. A result of 0 means nothing matched, and no row is
     * created.
     */
    @Query("UPDATE ${TbPersonalizarPainel.TABLE_NAME} SET IS_SELECIONADO=:isSelecionado WHERE DESCRICAO= :descricao AND CIDADAO_ID = :cidadaoId")
    fun update(isSelecionado : Int, descricao : String, cidadaoId: String): Int
}
