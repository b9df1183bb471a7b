/*
 * Holds the vehicle transfer fields that Gson maps from JSON, all as nullable strings, and lets an
 * instance cross Android component boundaries in a Parcel. writeToParcel writes the eleven strings
 * in constructor order. Creator.createFromParcel reads them back in exactly that order into named
 * arguments, so the two lists must be edited together. The CREATOR field is where Android looks to
 * rebuild instances.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class confTransfVeiculo (
    @SerializedName("codigoAnexoAssinaturaVendedor")
    val codigoAnexoAssinaturaVendedor: String?,
    @SerializedName("placaVeiculo")
    val placaVeiculo: String?,
    @SerializedName("codigoCarroceriaVeiculo")
    val codigoCarroceriaVeiculo: String?,
    @SerializedName("numeroTransferenciaVeiculo")
    val numeroTransferenciaVeiculo: String?,
    @SerializedName("valorVendaVeiculo")
    val valorVendaVeiculo: String?,
    @SerializedName("complementoComprador")
    val complementoComprador: String?,
    @SerializedName("numeroCrvVeiculo")
    val numeroCrvVeiculo: String?,
    @SerializedName("descricaoTipoVeiculo")
    val descricaoTipoVeiculo: String?,
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("codigoAnexoAtpve")
    val codigoAnexoAtpve : String?,
    @SerializedName("codigoAnexoCrlv")
    val codigoAnexoCrlv : String?

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<confTransfVeiculo> = Creator()
    }

    class Creator : Parcelable.Creator<confTransfVeiculo> {
        /**
         * Parcel strings carry no names, so each read takes the next value by position. Reading
         * codigoAnexoAtpve before estado, for example, would silently swap those two values.
         */
        override fun createFromParcel(source: Parcel): confTransfVeiculo {
            val codigoAnexoAssinaturaVendedor = source.readString()
            val placaVeiculo = source.readString()
            val codigoCarroceriaVeiculo = source.readString()
            val numeroTransferenciaVeiculo = source.readString()
            val valorVendaVeiculo = source.readString()
            val complementoComprador = source.readString()
            val numeroCrvVeiculo = source.readString()
            val descricaoTipoVeiculo = source.readString()
            val estado = source.readString()
            val codigoAnexoAtpve = source.readString()
            val codigoAnexoCrlv = source.readString()
            return confTransfVeiculo(
                codigoAnexoAssinaturaVendedor = codigoAnexoAssinaturaVendedor,
                placaVeiculo = placaVeiculo,
                codigoCarroceriaVeiculo = codigoCarroceriaVeiculo,
                numeroTransferenciaVeiculo = numeroTransferenciaVeiculo,
                valorVendaVeiculo = valorVendaVeiculo,
                complementoComprador = complementoComprador,
                numeroCrvVeiculo = numeroCrvVeiculo,
                descricaoTipoVeiculo = descricaoTipoVeiculo,
                estado = estado,
                codigoAnexoAtpve = codigoAnexoAtpve,
                codigoAnexoCrlv = codigoAnexoCrlv
            )
        }

        /**
         * Returns an array of nulls of the given size, which the framework uses when unparcelling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<confTransfVeiculo?> = arrayOfNulls(size)
    }

    /**
     * Zero means the contents hold no file descriptors, which is true because every field is a
     * String.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so absent fields come back as null rather than as empty strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(codigoAnexoAssinaturaVendedor)
        dest.writeString(placaVeiculo)
        dest.writeString(codigoCarroceriaVeiculo)
        dest.writeString(numeroTransferenciaVeiculo)
        dest.writeString(valorVendaVeiculo)
        dest.writeString(complementoComprador)
        dest.writeString(numeroCrvVeiculo)
        dest.writeString(descricaoTipoVeiculo)
        dest.writeString(estado)
        dest.writeString(codigoAnexoAtpve)
        dest.writeString(codigoAnexoCrlv)
    }

}
