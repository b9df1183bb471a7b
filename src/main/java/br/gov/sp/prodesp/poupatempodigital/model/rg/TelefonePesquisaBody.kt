/*
 * Carries the CPF, serialized by Gson under the key CPF, and passes it between Android components
 * as a Parcelable through CREATOR, the Parcel constructor and writeToParcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TelefonePesquisaBody(
        @SerializedName("CPF") var cpf: String
): Parcelable {
    companion object CREATOR: Parcelable.Creator<TelefonePesquisaBody> {
        override fun createFromParcel(parcel: Parcel): TelefonePesquisaBody {
            return TelefonePesquisaBody(parcel)
        }

        override fun newArray(size: Int): Array<TelefonePesquisaBody?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The !! is needed because cpf is non-null, and it throws if the parcel holds null there.
     */
    constructor(parcel: Parcel): this(
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
    }

    override fun describeContents(): Int {
        return 0
    }
}
