/*
 * Defines the Room row for a citizen's status record, keyed by CIDADAO_ID, and makes it Parcelable
 * so it can travel in Intents or Bundles. writeToParcel and CREATOR must handle the four fields in
 * the same order.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TbStatusRG.TABLE_NAME)

data class TbStatusRG(
        @PrimaryKey @ColumnInfo(name = "CIDADAO_ID")
        val cidadaoId: String,
        @ColumnInfo(name = "CODIGO")
        val codigo: String,
        @ColumnInfo(name = "NOME")
        val nome: String,
        @ColumnInfo(name = "DATA")
        val data: String? = null
) : Parcelable {
    companion object {
        const val TABLE_NAME = "tb_statusrg"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TbStatusRG> {
            // Reads the fields in the order writeToParcel wrote them. The first three are asserted
            // non-null, so a null in any of them throws, while DATA may stay null.
            override fun createFromParcel(parcel: Parcel): TbStatusRG = TbStatusRG(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()
            )
            override fun newArray(size: Int): Array<TbStatusRG?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cidadaoId)
        parcel.writeString(codigo)
        parcel.writeString(nome)
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }
}
