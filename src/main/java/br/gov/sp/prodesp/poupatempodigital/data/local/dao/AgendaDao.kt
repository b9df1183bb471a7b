/*
 * Room access to the appointment table: getAgenda observes only the row with the earliest
 * dataHora, save inserts or replaces on a key conflict, update rewrites a matching row, and
 * deleteAll empties the table.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda

@Dao
interface AgendaDao {

    @Query("SELECT * FROM ${TbAgenda.TABLE_NAME} ORDER BY dataHora LIMIT 1")
    fun getAgenda(): LiveData<TbAgenda>

    @Query("DELETE FROM ${TbAgenda.TABLE_NAME}")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(agenda: TbAgenda): Long

    @Update
    fun update(agenda: TbAgenda)
}
