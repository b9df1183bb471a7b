/*
 * Stores one beach-quality entry per citizen as a Room row keyed by (cidadaoId, id), and makes it
 * Parcelable for passing through an Android Parcel. Only sync is nullable, so it is the only field
 * written with a 0/1 presence flag. The Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index

@Entity(
        tableName = TbQualidadePraia.TABLE_NAME,
        indices = [Index(name = "pk_serv_ptp", value = ["cidadaoId", "id"])],
        primaryKeys = ["cidadaoId", "id"]
)
data class TbQualidadePraia(

        val cidadaoId: String,
        val id: String,
        val nome: String,
        val latitude: Float,
        val longitude: Float,
        val qualidade: Int,
        val municipio: String,
        val idMunicipio: Int,
        val sync: Long?,
) : Parcelable {
    /**
     * The non-null Float and Int fields are read with no flag, and sync's flag comes last. Any
     * reorder here or in writeToParcel shifts every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readFloat(),
            parcel.readFloat(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() != 0) parcel.readLong() else null) {
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cidadaoId)
        parcel.writeString(id)
        parcel.writeString(nome)
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
        parcel.writeInt(qualidade)
        parcel.writeString(municipio)
        parcel.writeInt(idMunicipio)
        // Because sync is a val, it is smart-cast to Long after the null check, so writeLong needs
        // no unwrapping.
        if (sync != null) {
            parcel.writeInt(1)
            parcel.writeLong(sync)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TbQualidadePraia> {
            override fun createFromParcel(parcel: Parcel) = TbQualidadePraia(parcel)
            override fun newArray(size: Int) = arrayOfNulls<TbQualidadePraia>(size)
        }

        const val TABLE_NAME = "tb_qualidade_praia"
    }
}
