/*
 * Holds a second-copy request result: error code, code, message, holder data, fees and a cancel
 * flag, mapped from JSON by Gson names and passable as a Parcelable. writeToParcel stores each
 * nullable Int or Boolean as a presence flag plus value, and the Parcel constructor reads
 * everything back in the same order. The two must be changed together whenever a field is added or
 * reordered.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cnh

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Defaults of 0, empty string and false apply when a Kotlin caller omits an argument. Fields can
 * still hold null.
 */
data class SolicitarSegundaViaCNH(@SerializedName("codErro") val codErro: Int? = 0,
                                  @SerializedName("codigo") val codigo: Int? = 0,
                                  @SerializedName("mensagem") var mensagem: String? = "",
                                  @SerializedName("nome") var nome: String? = "",
                                  @SerializedName("categoriaCnh") var categoriaCnh: String? = "",
                                  @SerializedName("cpf") var cpf: String? = "",
                                  @SerializedName("validadeCnh") var validadeCnh: String? = "",
                                  @SerializedName("taxaEmissaoDocumento") var taxaEmissaoDocumento: String? = "",
                                  @SerializedName("taxaCorreio") val taxaCorreio: String? = "",
                                  @SerializedName("taxaTotal") val taxaTotal: String? = "",
                                  @SerializedName("cancelarCnh") var cancelarCnh: Boolean? = false) : Parcelable {
    /**
     * The eight string fields are read back to back, in the same order as the eight writeString
     * calls.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null) {
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // codErro is a val, so after the null check it is smart-cast to Int and passed without !!.
        // cancelarCnh is a var and needs !!.
        if (codErro != null) {
            parcel.writeInt(1)
            parcel.writeInt(codErro)
        } else {
            parcel.writeInt(0)
        }
        if (codigo != null) {
            parcel.writeInt(1)
            parcel.writeInt(codigo)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mensagem)
        parcel.writeString(nome)
        parcel.writeString(categoriaCnh)
        parcel.writeString(cpf)
        parcel.writeString(validadeCnh)
        parcel.writeString(taxaEmissaoDocumento)
        parcel.writeString(taxaCorreio)
        parcel.writeString(taxaTotal)

        // Writes 1 then 1 or 0 for a Boolean value, or only 0 for null, matching the constructor's
        // nested readInt checks.
        if (cancelarCnh != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (cancelarCnh!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Android finds this creator by name to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SolicitarSegundaViaCNH> {
        override fun createFromParcel(parcel: Parcel): SolicitarSegundaViaCNH {
            return SolicitarSegundaViaCNH(parcel)
        }

        override fun newArray(size: Int): Array<SolicitarSegundaViaCNH?> {
            return arrayOfNulls(size)
        }
    }


}
