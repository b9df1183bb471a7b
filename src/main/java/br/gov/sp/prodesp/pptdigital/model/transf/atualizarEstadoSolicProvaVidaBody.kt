/*
 * Wraps one nullable string, fotoProvaVida, as a Gson request body under the key of the same name.
 * It is made Parcelable by writing and reading that single string.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class atualizarEstadoSolicProvaVidaBody(
    @SerializedName("fotoProvaVida")
    val fotoProvaVida: String?


) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )
    /**
     * Returning 0 declares that the parcel holds no file descriptors, only the plain string.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fotoProvaVida)
    }

    companion object CREATOR : Parcelable.Creator<atualizarEstadoSolicProvaVidaBody> {
        override fun createFromParcel(parcel: Parcel): atualizarEstadoSolicProvaVidaBody {
            return atualizarEstadoSolicProvaVidaBody(parcel)
        }

        override fun newArray(size: Int): Array<atualizarEstadoSolicProvaVidaBody?> {
            return arrayOfNulls(size)
        }
    }
}
