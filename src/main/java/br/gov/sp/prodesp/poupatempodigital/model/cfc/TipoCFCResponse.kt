/*
 * Carries the two exam type codes through a Parcel as strings, in pratico then teorico order,
 * matching the read order in the Parcel constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The exam type codes, practical and theoretical, that the district search of driving schools
 * takes.
 */
class TipoCFCResponse(
    @SerializedName("pratico") var pratico: String = "",
    @SerializedName("teorico") var teorico: String = ""
) : Parcelable {

    /**
     * A null string read back becomes "", so both fields stay non-null after a round trip.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pratico)
        parcel.writeString(teorico)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creator the platform uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<TipoCFCResponse> {
        override fun createFromParcel(parcel: Parcel): TipoCFCResponse {
            return TipoCFCResponse(parcel)
        }

        override fun newArray(size: Int): Array<TipoCFCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
