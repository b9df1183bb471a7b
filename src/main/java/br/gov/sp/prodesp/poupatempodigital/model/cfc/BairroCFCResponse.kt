/*
 * Wraps the list of strings under the JSON key "bairros" and carries it across a Parcel as a
 * single string list, which writeToParcel writes and the Parcel constructor reads back through
 * CREATOR.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BairroCFCResponse(
    @SerializedName("bairros") var listBairro: MutableList<String> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(listBairro)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BairroCFCResponse> {
        override fun createFromParcel(parcel: Parcel): BairroCFCResponse {
            return BairroCFCResponse(parcel)
        }

        override fun newArray(size: Int): Array<BairroCFCResponse?> {
            return arrayOfNulls(size)
        }
    }

}
