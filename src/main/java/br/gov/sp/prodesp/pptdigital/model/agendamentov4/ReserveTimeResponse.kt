/*
 * Lets a reserved slot's agenda code, date-time text and point code pass between Android
 * components as a Parcelable. It writes each field to a Parcel, and CREATOR builds the object
 * again from that Parcel.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import android.os.Parcel
import android.os.Parcelable

data class ReserveTimeResponse(
    val codAgenda: Int,
    val dataHoraAgenda: String,
    val codPonto: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(codAgenda)
        dest.writeString(dataHoraAgenda)
        dest.writeInt(codPonto)
    }

    companion object CREATOR : Parcelable.Creator<ReserveTimeResponse> {
        override fun createFromParcel(parcel: Parcel): ReserveTimeResponse {
            // Reads must follow the order writeToParcel writes them: Int, String, Int. A null
            // string throws here.
            return ReserveTimeResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ReserveTimeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
