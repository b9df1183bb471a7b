/*
 * Keeps at most one row per cidadaoId in the Room table tb_pontos_cnh, holding a birth date,
 * registro, point count and sync value that may all be null; it is also parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "tb_pontos_cnh")
data class TbPontosCnh (
    @NonNull @PrimaryKey
    var cidadaoId: String,
    var dataNasc: String?,
    val registro: String?,
    val qtdPontos: Int?,
    var sync: Long?
) :Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "tb_pontos_cnh"
    }
}
