/*
 * Holds four nullable strings as a request body that Gson serializes under the annotated keys and
 * Android passes between components as a Parcelable. Every field here, estado included, is a
 * String, so the parcel holds four strings in a fixed order.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class atualizarDadosVendaBody(
    @SerializedName("valorVendaVeiculo")
    val valorVendaVeiculo: String?,

    @SerializedName("kmVeiculo")
    val kmVeiculo: String?,

    @SerializedName("codigoProvaVidaVendedor")
    val codigoProvaVidaVendedor: String?,

    @SerializedName("estado")
    val estado: String?

) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Adding a property needs a write here and a matching read at the same position in the parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(valorVendaVeiculo)
        parcel.writeString(kmVeiculo)
        parcel.writeString(codigoProvaVidaVendedor)
        parcel.writeString(estado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<atualizarDadosVendaBody> {
        override fun createFromParcel(parcel: Parcel): atualizarDadosVendaBody {
            return atualizarDadosVendaBody(parcel)
        }

        override fun newArray(size: Int): Array<atualizarDadosVendaBody?> {
            return arrayOfNulls(size)
        }
    }
}
