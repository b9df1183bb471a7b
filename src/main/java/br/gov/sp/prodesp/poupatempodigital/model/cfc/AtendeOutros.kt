/*
 * Holds one option with a code, a yes/no flag and a description, which Gson maps by the JSON keys
 * shown and which Android can pass between components as a Parcel. The Parcel constructor reads
 * the fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AtendeOutros(
    @SerializedName("codigo") var codigo: Int = 0,
    @SerializedName("atende") var atende: Boolean = false,
    @SerializedName("descricao") var descricao: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeInt(if (atende) 1 else 0)
        parcel.writeString(descricao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtendeOutros> {
        override fun createFromParcel(parcel: Parcel): AtendeOutros {
            return AtendeOutros(parcel)
        }

        override fun newArray(size: Int): Array<AtendeOutros?> {
            return arrayOfNulls(size)
        }
    }

}
