/*
 * Holds the twenty nullable string fields of a vehicle sale intent, covering the dispatcher,
 * buyer, seller and vehicle. Gson maps each property to a JSON key with the same name. The same
 * object can also travel through an Android Parcel. writeToParcel writes the fields in declaration
 * order, and the nested Creator rebuilds the object by reading them back in exactly that order.
 * CREATOR exposes that Creator to the framework.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Sale value and mileage are kept as plain strings, so this class does no number parsing,
 * formatting or validation. Every field may be null.
 */
data class criarIntencaoVendaBody(
    @SerializedName("codigoDespachante")
    val codigoDespachante: String?,
    @SerializedName("bairroComprador")
    val bairroComprador: String?,
    @SerializedName("cepComprador")
    val cepComprador: String?,
    @SerializedName("codigoMunicipioComprador")
    val codigoMunicipioComprador: String?,
    @SerializedName("complementoComprador")
    val complementoComprador: String?,
    @SerializedName("codigoComprador")
    val codigoComprador: String?,
    @SerializedName("tipoCodigoComprador")
    val tipoCodigoComprador: String?,
    @SerializedName("emailComprador")
    val emailComprador: String?,
    @SerializedName("logradouroComprador")
    val logradouroComprador: String?,
    @SerializedName("nomeComprador")
    val nomeComprador: String?,
    @SerializedName("numeroComprador")
    val numeroComprador: String?,
    @SerializedName("ufComprador")
    val ufComprador: String?,
    @SerializedName("valorVendaVeiculo")
    val valorVendaVeiculo: String?,
    @SerializedName("codigoVendedor")
    val codigoVendedor: String?,
    @SerializedName("tipoCodigoVendedor")
    val  tipoCodigoVendedor: String?,
    @SerializedName("emailVendedor")
    val emailVendedor: String?,
    @SerializedName("chassiVeiculo")
    val  chassiVeiculo: String?,
    @SerializedName("kmVeiculo")
    val kmVeiculo: String?,
    @SerializedName("placaVeiculo")
    val  placaVeiculo: String?,
    @SerializedName("codigoRenavamVeiculo")
    val  codigoRenavamVeiculo: String?) : Parcelable {

    // This write order is the whole wire contract, since nothing is tagged. If you add, remove or
    // reorder a property, change this list and createFromParcel together. Otherwise each later
    // value lands in the neighbouring field. The flags argument is ignored.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoDespachante)
        parcel.writeString(bairroComprador)
        parcel.writeString(cepComprador)
        parcel.writeString(codigoMunicipioComprador)
        parcel.writeString(complementoComprador)
        parcel.writeString(codigoComprador)
        parcel.writeString(tipoCodigoComprador)
        parcel.writeString(emailComprador)
        parcel.writeString(logradouroComprador)
        parcel.writeString(nomeComprador)
        parcel.writeString(numeroComprador)
        parcel.writeString(ufComprador)
        parcel.writeString(valorVendaVeiculo)
        parcel.writeString(codigoVendedor)
        parcel.writeString(tipoCodigoVendedor)
        parcel.writeString(emailVendedor)
        parcel.writeString(chassiVeiculo)
        parcel.writeString(kmVeiculo)
        parcel.writeString(placaVeiculo)
        parcel.writeString(codigoRenavamVeiculo)
    }

    // Returns 0 because only strings are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Every constructor parameter is String?, so a misordered read still compiles but silently
    // swaps values between fields.
    class Creator : Parcelable.Creator<criarIntencaoVendaBody> {
        // Fields are read in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): criarIntencaoVendaBody {
            return criarIntencaoVendaBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework fills the null slots of this array itself.
         */
        override fun newArray(size: Int): Array<criarIntencaoVendaBody?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<criarIntencaoVendaBody> = Creator()
    }
}
