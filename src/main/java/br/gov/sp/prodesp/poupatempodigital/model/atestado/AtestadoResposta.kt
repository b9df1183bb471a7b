/*
 * Holds a nullable result string and a numeric status code, keyed as in the JSON Gson reads, and
 * implements Parcelable so the object can pass through an Android Parcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model.atestado

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AtestadoResposta(
        @SerializedName("Result")
        var Result: String? = null,
        @SerializedName("StatusCode")
        var StatusCode: Long = 0

) : Parcelable {
    /**
     * Reads a string then a long, the exact order writeToParcel uses; a null Result comes back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Result)
        parcel.writeLong(StatusCode)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AtestadoResposta> {
        override fun createFromParcel(parcel: Parcel): AtestadoResposta {
            return AtestadoResposta(parcel)
        }

        override fun newArray(size: Int): Array<AtestadoResposta?> {
            return arrayOfNulls(size)
        }
    }

}
