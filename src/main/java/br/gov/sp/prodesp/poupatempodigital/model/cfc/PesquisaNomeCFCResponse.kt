/*
 * Carries a nullable list of CFC names and parcels it as a single string list.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PesquisaNomeCFCResponse(
        @SerializedName("nomeCfc")
        var nomesCFC: MutableList<String>?) : Parcelable {


    /**
     * The no-argument form starts with an empty list, not null.
     */
    constructor() : this(mutableListOf<String>())

    companion object CREATOR : Parcelable.Creator<PesquisaNomeCFCResponse> {

        override fun createFromParcel(parcel: Parcel): PesquisaNomeCFCResponse {
            // createStringArrayList returns null when writeStringList was given null, so a null
            // list stays null after the round trip.
            return PesquisaNomeCFCResponse(parcel.createStringArrayList())
        }


        override fun newArray(size: Int): Array<PesquisaNomeCFCResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(nomesCFC)
    }
}
