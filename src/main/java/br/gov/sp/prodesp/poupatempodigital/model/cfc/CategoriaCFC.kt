/*
 * Category entry with a code, a description and a selection marker kept as a string, mapped by
 * Gson and parcelled as an Int followed by two nullable strings. BuscaPraticoTeoricoCFCBody writes
 * these fields inline in its own parcel, so changing their order here also changes that format.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoriaCFC(
    @SerializedName("codigo") var codigo: Int = 0,
    @SerializedName("descricao") var descricao: String? = null,
    @SerializedName("selecionado") var selecionado: String? = null
): Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: codigo, descricao, selecionado.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(descricao)
        parcel.writeString(selecionado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriaCFC> {
        override fun createFromParcel(parcel: Parcel): CategoriaCFC {
            return CategoriaCFC(parcel)
        }

        override fun newArray(size: Int): Array<CategoriaCFC?> {
            return arrayOfNulls(size)
        }
    }
}
