package br.gov.sp.prodesp.pptdigital.data.local.city.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room never generates id, so the caller's value is the key.
 */
@Entity(tableName = "city_main_table")
data class CityLocalDto(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val codigoIbge: Int = 0,
    val cor: String = "",
    val imagem: String? = "",
    val nome: String = "",
    val uf: String = ""
)
