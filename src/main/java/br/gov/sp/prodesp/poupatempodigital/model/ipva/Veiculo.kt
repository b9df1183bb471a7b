/*
 * Identifies a vehicle by renavam and placa, both nullable, and parcels them in that order so an
 * instance can travel as an Intent extra, as IpvaHomeActivity does when opening the consult
 * screen.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class Veiculo(val renavam: String?, val placa: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(renavam)
        parcel.writeString(placa)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Veiculo> {
        override fun createFromParcel(parcel: Parcel): Veiculo {
            return Veiculo(parcel)
        }

        override fun newArray(size: Int): Array<Veiculo?> {
            return arrayOfNulls(size)
        }
    }
}
