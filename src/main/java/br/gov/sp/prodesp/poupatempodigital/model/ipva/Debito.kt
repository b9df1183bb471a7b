/*
 * Holds a nullable String and a Double and makes them Parcelable, writing and reading them in the
 * same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class Debito(val orgao: String?, val valor: Double) : Parcelable {
    /**
     * readString may return null, which the nullable orgao accepts. The string must be read before
     * the double to mirror writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgao)
        parcel.writeDouble(valor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Debito> {
        override fun createFromParcel(parcel: Parcel): Debito {
            return Debito(parcel)
        }

        override fun newArray(size: Int): Array<Debito?> {
            return arrayOfNulls(size)
        }
    }

}
