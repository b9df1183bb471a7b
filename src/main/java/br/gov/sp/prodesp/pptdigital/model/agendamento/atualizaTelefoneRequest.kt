/*
 * Holds the mobile, business and home phone numbers, each split into DDD and number, plus a
 * nullable naoInformaCelular flag. Gson maps each property to the JSON key in its @SerializedName.
 * The class also implements Parcelable so it can travel in an Android Bundle or Intent.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, and
 * CREATOR joins the two when Android rebuilds an object.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class atualizaTelefoneRequest(
    @SerializedName("foneCelularDdd") val foneCelularDdd: String?,
    @SerializedName("foneCelular") val foneCelular: String?,
    @SerializedName("naoInformaCelular") val naoInformaCelular: Boolean?,
    @SerializedName("foneComercialDdd") val foneComercialDdd: String?,
    @SerializedName("foneComercial") val foneComercial: String?,
    @SerializedName("foneResidencial") val foneResidencial: String?,
    @SerializedName("foneResidencialDdd") val foneResidencialDdd: String?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them. naoInformaCelular uses one int
     * when null and two otherwise: a written 1,1 gives true, 1,0 gives false and a lone 0 gives
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // presence flag first, then the value itself
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(foneCelularDdd)
        parcel.writeString(foneCelular)
        // null is written as a single 0; otherwise 1 followed by the value
        if (naoInformaCelular == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (naoInformaCelular) 1 else 0)
        }
        parcel.writeString(foneComercialDdd)
        parcel.writeString(foneComercial)
        parcel.writeString(foneResidencial)
        parcel.writeString(foneResidencialDdd)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR when unparceling. newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<atualizaTelefoneRequest> {
        override fun createFromParcel(parcel: Parcel): atualizaTelefoneRequest {
            return atualizaTelefoneRequest(parcel)
        }

        override fun newArray(size: Int): Array<atualizaTelefoneRequest?> {
            return arrayOfNulls(size)
        }
    }
}
