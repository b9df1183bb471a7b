/*
 * Carries a service's out-of-order flag and message, mapped by Gson from JSON. It is parcelled in
 * a fixed order: service, flag, message.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ServicoDinamico(
    @SerializedName("service")
    var service: String? = null,
    @SerializedName("outOfOrder")
    var outOfOrder: Boolean,
    @SerializedName("message")
    var message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(service)
        // true is stored as 1 and false as 0. createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (outOfOrder) 1 else 0)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ServicoDinamico> {
        override fun createFromParcel(parcel: Parcel): ServicoDinamico {
            return ServicoDinamico(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ServicoDinamico?> {
            return arrayOfNulls(size)
        }
    }
}
