/*
 * Station code and name made Parcelable by hand: writeToParcel and CREATOR must handle the fields
 * in the same order.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import android.os.Parcel
import android.os.Parcelable

data class ServiceStation(
    val codPosto: Int,
    val nomePosto: String
):Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(codPosto)
        dest.writeString(nomePosto)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServiceStation> {
        override fun createFromParcel(parcel: Parcel): ServiceStation {
            // Reads the int, then the string, matching the order in writeToParcel; the !! throws
            // if the parcel holds a null string.
            return ServiceStation(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ServiceStation?> {
            return arrayOfNulls(size)
        }
    }
}
