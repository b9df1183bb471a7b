/*
 * Holds one nullable cep_comprador string, which Gson maps from the cep_comprador key and which is
 * flattened into an Android Parcel.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class validaCepRequest(
    @SerializedName("cep_comprador")
    val cep_comprador: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cep_comprador)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<validaCepRequest> {
        override fun createFromParcel(parcel: Parcel): validaCepRequest {
            // Reads back the single string written by writeToParcel. A null written there comes
            // back as null.
            return validaCepRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<validaCepRequest?> {
            return arrayOfNulls(size)
        }
    }
}
