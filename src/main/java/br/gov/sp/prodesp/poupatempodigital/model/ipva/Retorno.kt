/*
 * Parcels codigo as an int and descricao as a nullable string, which the Parcel constructor reads
 * back in the same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

/**
 * Outcome of an IPVA query: codigo 0 is success, anything else comes with descricao.
 */
data class Retorno(val codigo: Int, val descricao: String?) : Parcelable {

    /**
     * descricao can come back null; IpvaHomeActivity falls back to an empty message in that case.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codigo)
        parcel.writeString(descricao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Retorno> {
        override fun createFromParcel(parcel: Parcel): Retorno {
            return Retorno(parcel)
        }

        override fun newArray(size: Int): Array<Retorno?> {
            return arrayOfNulls(size)
        }
    }
}
