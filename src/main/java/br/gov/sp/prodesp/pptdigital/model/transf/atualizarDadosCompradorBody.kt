package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class atualizarDadosCompradorBody(
    @SerializedName("codigoComprador")
    val codigoComprador: String?,

    @SerializedName("emailComprador")
    val emailComprador: String?,

    @SerializedName("cepComprador")
    val cepComprador: String?,

    @SerializedName("bairroComprador")
    val bairroComprador: String?,

    @SerializedName("logradouroComprador")
    val logradouroComprador: String?,

    @SerializedName("numeroComprador")
    val numeroComprador: String?,

    @SerializedName("complementoComprador")
    val complementoComprador: String?

) : Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly. All fields are strings, so swapping two
     * lines silently moves values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigoComprador)
        parcel.writeString(emailComprador)
        parcel.writeString(cepComprador)
        parcel.writeString(bairroComprador)
        parcel.writeString(logradouroComprador)
        parcel.writeString(numeroComprador)
        parcel.writeString(complementoComprador)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR; renaming it breaks unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<atualizarDadosCompradorBody> {
        override fun createFromParcel(parcel: Parcel): atualizarDadosCompradorBody {
            return atualizarDadosCompradorBody(parcel)
        }

        override fun newArray(size: Int): Array<atualizarDadosCompradorBody?> {
            return arrayOfNulls(size)
        }
    }
}
