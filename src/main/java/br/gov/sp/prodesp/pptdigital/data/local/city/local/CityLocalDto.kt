package br.gov.sp.prodesp.pptdigital.data.local.city.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room never generates id, so the caller's value is the key. The table is "city", the name its DAO
 * implementation reads and writes.
 */
@Entity(tableName = "city")
data class CityLocalDto(
    @PrimaryKey(autoGenerate = false)
    val id: String = "",
    val codigoIbge: Int = 0,
    val cor: String = "",
    val imagem: String? = "",
    val nome: String = "",
    val uf: String = ""
)
