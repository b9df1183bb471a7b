/*
 * Holds a category with a code, a description, an optional icon and an optional service URL, and
 * passes it between Android components as a Parcel. writeToParcel and Creator.createFromParcel
 * must handle the same fields in the same order, with a 0/1 flag written before the icon. Equality
 * and hash use only codigo, and toString returns descricao.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcel
import android.os.Parcelable

data class Categoria(
    var codigo: String,
    val descricao: String,
    val icone: Int? = null,
    val urlService: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Categoria> = Creator()
    }

    class Creator : Parcelable.Creator<Categoria> {
        override fun createFromParcel(parcel: Parcel): Categoria {
            return Categoria(
                parcel.readString()!!,
                parcel.readString()!!,
                // A presence flag precedes the optional icon value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Categoria?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return descricao
    }

    override fun hashCode(): Int {
        return codigo.hashCode()
    }

    /**
     * Only codigo is compared, so two categories with the same code but different descricao, icone
     * or urlService are equal and collapse in sets and maps.
     */
    override fun equals (other : Any?) : Boolean {
        if (this === other) return true
        if (javaClass !== other?.javaClass) return false
        val other = other as Categoria
        if (codigo != other.codigo) return false
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: icone = 5 writes 1 then 5, while icone = null writes only 0, which createFromParcel
     * turns back into null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codigo)
        dest.writeString(descricao)
        val icone = this.icone
        if (icone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(icone)
        }
        dest.writeString(urlService)
    }

}
