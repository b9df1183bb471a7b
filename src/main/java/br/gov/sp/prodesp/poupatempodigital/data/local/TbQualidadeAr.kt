/*
 * Stores one air-quality reading per citizen as a Room row keyed by both cidadaoId and id, and
 * lets the same object travel through an Android Parcel. The Parcel constructor and writeToParcel
 * must handle the fields in exactly the same order. Each nullable Int, Float or Long is preceded
 * by a 0/1 presence flag. Gson fills dZona from the JSON key "DZona".
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.SerializedName

/**
 * This index covers id alone, while the primary key is the pair (cidadaoId, id), so the same id
 * may appear once for each citizen.
 */
@Entity(tableName = TbQualidadeAr.TABLE_NAME,
        indices = [Index(name = "pk_serv_ftp", value = ["id"])],
        primaryKeys = ["cidadaoId", "id"])
data class TbQualidadeAr(var cidadaoId: String,
                         val id: Int,
                         val nome: String,
                         val nivelIndice: Int?,
                         val latitude: Float?,
                         val longitude: Float?,
                         val Proteger_Saude: String?,
                         val Efeito_Saude: String?,
                         @SerializedName("DZona") val dZona: String,
                         val DATA: String?,
                         val POLUENTE: String?,
                         var sync: Long?) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them. For example, a null nivelIndice was
     * written as a single 0, so the flag read here is 0 and no value is read, which keeps latitude
     * aligned.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            if (parcel.readInt() != 0) parcel.readFloat() else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readLong() else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cidadaoId)
        parcel.writeInt(id)
        parcel.writeString(nome)
        // Writes flag 1 followed by the value, or only flag 0 when null. The Parcel constructor
        // depends on this flag to know whether a value follows.
        nivelIndice?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(Proteger_Saude)
        parcel.writeString(Efeito_Saude)
        parcel.writeString(dZona)
        parcel.writeString(DATA)
        parcel.writeString(POLUENTE)
        sync?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val TABLE_NAME = "tb_qualidade_ar"

        @JvmField
        val CREATOR = object : Parcelable.Creator<TbQualidadeAr> {
            override fun createFromParcel(parcel: Parcel): TbQualidadeAr {
                return TbQualidadeAr(parcel)
            }

            override fun newArray(size: Int): Array<TbQualidadeAr?> {
                return arrayOfNulls(size)
            }
        }
    }
}
