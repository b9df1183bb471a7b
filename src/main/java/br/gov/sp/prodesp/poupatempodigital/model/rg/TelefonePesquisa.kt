/*
 * Models a phone lookup result that Gson fills from the JSON keys MessageClassName and Telefone,
 * and that Android can pass between components as a Parcelable. CREATOR rebuilds an instance
 * through the Parcel constructor, which reads back the two nullable strings in the order
 * writeToParcel wrote them.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TelefonePesquisa(
        @SerializedName("MessageClassName") val MessageClassName: String?,
        @SerializedName("Telefone") var telefone: String?
): Parcelable {
    /**
     * Reads in the same order writeToParcel writes, MessageClassName then telefone; reordering
     * either side swaps the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(MessageClassName)
        parcel.writeString(telefone)
    }

    /**
     * Zero, because only strings are flattened and no file descriptors are involved.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelefonePesquisa> {
        override fun createFromParcel(parcel: Parcel): TelefonePesquisa {
            return TelefonePesquisa(parcel)
        }

        override fun newArray(size: Int): Array<TelefonePesquisa?> {
            return arrayOfNulls(size)
        }
    }
}
