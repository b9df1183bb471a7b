/*
 * Makes the class Parcelable by writing its two ints in writeToParcel and reading them back in the
 * Parcel constructor. Both sides use the same order, numSala then capacidade, and swapping either
 * one would mix the fields.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A classroom of a driving school and how many students it seats.
 */
data class Sala(
    @SerializedName("numSala") var numSala: Int = 0,
    @SerializedName("capacidade") var capacidade: Int = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(numSala)
        parcel.writeInt(capacidade)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Used by the platform to rebuild Sala from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Sala> {
        override fun createFromParcel(parcel: Parcel): Sala {
            return Sala(parcel)
        }

        override fun newArray(size: Int): Array<Sala?> {
            return arrayOfNulls(size)
        }
    }
}
