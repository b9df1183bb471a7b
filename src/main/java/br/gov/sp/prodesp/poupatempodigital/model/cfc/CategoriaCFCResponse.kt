/*
 * Response form of a category, with the same three fields and parcel layout as CategoriaCFC, but
 * with non-null strings that default to empty and no default for codigo, so direct callers must
 * pass a code. CREATOR rebuilds instances through the Parcel constructor, which reads the Int and
 * both strings in write order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CategoriaCFCResponse(
    @SerializedName("codigo") var codigo: Int,
    @SerializedName("descricao") var descricao: String = "",
    @SerializedName("selecionado") var selecionado: String = ""
): Parcelable {
    /**
     * The !! holds for parcels written by writeToParcel: both strings are non-null properties, so
     * they are never written as null.
     */
    constructor(parcel: Parcel) : this(
        Integer.valueOf(parcel.readInt()),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The layout is codigo as an Int, then descricao and selecionado as strings, and it must stay
     * in step with the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(descricao)
        parcel.writeString(selecionado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoriaCFCResponse> {
        override fun createFromParcel(parcel: Parcel): CategoriaCFCResponse {
            return CategoriaCFCResponse(parcel)
        }

        override fun newArray(size: Int): Array<CategoriaCFCResponse?> {
            return arrayOfNulls(size)
        }
    }

}
