/*
 * Holds two nullable strings, espelho_crv and ano_modelo, which Gson maps from keys of the same
 * names. They pass through an Android Parcel in a fixed order.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class validarFacial(
    @SerializedName("espelho_crv")
    val espelho_crv: String?,
    @SerializedName("ano_modelo")
    val ano_modelo : String?

    ) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(espelho_crv)
        dest.writeString(ano_modelo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<validarFacial> {
        override fun createFromParcel(parcel: Parcel): validarFacial {
            // Both fields are strings, so swapping the reads would still compile but would
            // exchange the values. The read order must match writeToParcel.
            return validarFacial(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<validarFacial?> {
            return arrayOfNulls(size)
        }
    }
}
