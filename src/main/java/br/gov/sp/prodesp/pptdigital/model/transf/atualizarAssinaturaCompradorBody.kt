/*
 * Holds two nullable strings that Gson maps to JSON under the annotated keys and that Android can
 * carry in a Parcel. writeToParcel and the Parcel constructor must agree on field order, because a
 * Parcel stores values by position, not by name.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class atualizarAssinaturaCompradorBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("codigoAnexoAssinaturaComprador")
    val codigoAnexoAssinaturaComprador: String?
) : Parcelable {
    /**
     * Reads estado first and then the second string, mirroring writeToParcel; swapping either side
     * would cross the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estado)
        parcel.writeString(codigoAnexoAssinaturaComprador)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds this companion by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<atualizarAssinaturaCompradorBody> {
        override fun createFromParcel(parcel: Parcel): atualizarAssinaturaCompradorBody =
            atualizarAssinaturaCompradorBody(parcel)

        override fun newArray(size: Int): Array<atualizarAssinaturaCompradorBody?> = arrayOfNulls(size)
    }
}
