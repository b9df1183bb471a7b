/*
 * Room access to the city table, used to store one selected city.
 */
package br.gov.sp.prodesp.pptdigital.data.local.city.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CityDao {
    /**
     * Returns null when the table is empty; with several rows, which one comes back is
     * unspecified.
     */
    @Query("SELECT * FROM city LIMIT 1")
    suspend fun getSelectedCity(): CityLocalDto?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(cityDto: CityLocalDto)

    @Query("DELETE FROM city")
    suspend fun clear()
}
