/*
 * Holds one field-level error entry, with the JSON keys FieldName, FieldDesc and ErrorMessage
 * mapped by Gson. It parcels its three nullable strings in constructor order so the entry can be
 * rebuilt positionally.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Erro(
        @SerializedName("FieldName") val fieldName: String? = null,
        @SerializedName("FieldDesc") val fieldDesc: String? = null,
        @SerializedName("ErrorMessage") val rrrorMessage: String? = null
 ): Parcelable {

    companion object CREATOR : Parcelable.Creator<Erro> {
        override fun createFromParcel(parcel: Parcel): Erro {
            // Reads the three strings in the same order that writeToParcel writes them.
            return Erro(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Erro?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldName)
        parcel.writeString(fieldDesc)
        parcel.writeString(rrrorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

}
