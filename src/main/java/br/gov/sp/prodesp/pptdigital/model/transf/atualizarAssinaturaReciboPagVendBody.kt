/*
 * Pairs a nullable estado string with codigoAnexoAssinaturaReciboPagamentoVendedor for Gson under
 * the annotated keys, and flattens both into a Parcel so the object can travel between Android
 * components.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class atualizarAssinaturaReciboPagVendBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("codigoAnexoAssinaturaReciboPagamentoVendedor")
    val codigoAnexoAssinaturaReciboPagamentoVendedor: String?
) : Parcelable {
    /**
     * The read order must match the write order in writeToParcel; a null written by writeString
     * comes back as null from readString, so absent values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estado)
        parcel.writeString(codigoAnexoAssinaturaReciboPagamentoVendedor)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<atualizarAssinaturaReciboPagVendBody> {
        override fun createFromParcel(parcel: Parcel): atualizarAssinaturaReciboPagVendBody =
            atualizarAssinaturaReciboPagVendBody(parcel)

        override fun newArray(size: Int): Array<atualizarAssinaturaReciboPagVendBody?> = arrayOfNulls(size)
    }
}
