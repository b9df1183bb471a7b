package br.gov.sp.prodesp.poupatempodigital.data.local

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The citizen's Nota Fiscal Paulista sign-in and last balance read. cidadao_fk is the key, so
 * each citizen has one row.
 */
@Entity(tableName = TbNfp.TABLE_NAME)
data class TbNfp(
    val login: String,
    val senha: String,
    val nome: String,
    val saldo: Double,
    @PrimaryKey @ColumnInfo(name = "cidadao_fk")
    val cidadaoFk: String
) {
    companion object {
        const val TABLE_NAME = "tb_nfp"
    }
}
