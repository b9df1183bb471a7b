/*
 * Carries seven nullable buyer strings as a request body. Gson writes each property under the JSON
 * key in its SerializedName annotation, and Parcelable support lets the same object pass between
 * Android components. The parcel constructor and writeToParcel must handle the fields in the same
 * order, because a Parcel holds bare values with no names.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The property names differ from the JSON keys, so cpf is sent as codigoComprador, and renaming a
 * property leaves the JSON unchanged.
 */
data class atualizarDadosCompradorBody(
    @SerializedName("codigoComprador")
    val cpf: String?,

    @SerializedName("emailComprador")
    val email: String?,

    @SerializedName("cepComprador")
    val cep: String?,

    @SerializedName("bairroComprador")
    val bairro: String?,

    @SerializedName("logradouroComprador")
    val logradouro: String?,

    @SerializedName("numeroComprador")
    val numero: String?,

    @SerializedName("complementoComprador")
    val complemento: String?

) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null field is written as a null string and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cpf)
        parcel.writeString(email)
        parcel.writeString(cep)
        parcel.writeString(bairro)
        parcel.writeString(logradouro)
        parcel.writeString(numero)
        parcel.writeString(complemento)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<atualizarDadosCompradorBody> {
        override fun createFromParcel(parcel: Parcel): atualizarDadosCompradorBody {
            return atualizarDadosCompradorBody(parcel)
        }

        override fun newArray(size: Int): Array<atualizarDadosCompradorBody?> {
            return arrayOfNulls(size)
        }
    }
}
