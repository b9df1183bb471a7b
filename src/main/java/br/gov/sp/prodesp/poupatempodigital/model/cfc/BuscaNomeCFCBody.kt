/*
 * Request body carrying one optional name under the JSON key "nome", which also crosses a Parcel
 * as a single nullable string, so a null name comes back as null.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BuscaNomeCFCBody(@SerializedName("nome")
                            var nome: String? = null): Parcelable {
    /**
     * Reads exactly the one string that writeToParcel writes, and CREATOR builds instances through
     * this constructor.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BuscaNomeCFCBody> {
        override fun createFromParcel(parcel: Parcel): BuscaNomeCFCBody {
            return BuscaNomeCFCBody(parcel)
        }

        override fun newArray(size: Int): Array<BuscaNomeCFCBody?> {
            return arrayOfNulls(size)
        }
    }
}
