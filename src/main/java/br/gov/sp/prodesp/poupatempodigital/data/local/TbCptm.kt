/*
 * Keeps at most one row per cidadaoId in the Room table tb_cptm. Its other fields are read from
 * JSON whose capitalised keys Gson maps through SerializedName, and the class is parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
@Entity(tableName = "tb_cptm")
data class TbCptm (
    @NonNull @PrimaryKey
    val cidadaoId: String,
    @SerializedName("Status") val status: String,
    @SerializedName("Descricao") val descricao: String,
    @SerializedName("LinhaId") val linhaId: Int,
    @SerializedName("Nome") val nome: String,
    @SerializedName("Tipo") val tipo: String,
    @SerializedName("DataGeracao") val dataGeracao: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "tb_cptm"
    }
}
