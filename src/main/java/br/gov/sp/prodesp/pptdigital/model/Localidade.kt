/*
 * Holds an id and description that Gson reads from the JSON keys "id" and "desc", and is passed
 * between Android components as a Parcelable written and read by hand.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Localidade(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("desc") val desc: String? = ""): Parcelable {
    /**
     * Reads in the same order writeToParcel writes; a flag of 0 gives a null id, otherwise the
     * next int is the id, so id 5 travels as 1 then 5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Localidade> {
        override fun createFromParcel(parcel: Parcel): Localidade {
            return Localidade(parcel)
        }

        override fun newArray(size: Int): Array<Localidade?> {
            return arrayOfNulls(size)
        }
    }

}
