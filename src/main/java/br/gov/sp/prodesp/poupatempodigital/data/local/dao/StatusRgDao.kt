/*
 * Reads and writes status records. Because CIDADAO_ID is the primary key and save replaces on
 * conflict, getStatus yields at most one row per citizen, or an empty list.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG

@Dao
interface StatusRgDao {

    @Query("SELECT * FROM ${TbStatusRG.TABLE_NAME} WHERE CIDADAO_ID = :cidadaoId")
    fun getStatus(cidadaoId : String): List<TbStatusRG>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(status: TbStatusRG): Long
}
