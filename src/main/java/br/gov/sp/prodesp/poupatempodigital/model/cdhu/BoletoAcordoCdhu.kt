/*
 * Response model mapped from JSON by Gson through the SerializedName keys, and made Parcelable for
 * passing between Android components. All fields are nullable. writeToParcel and the Parcel
 * constructor must agree on field order, with valorDocumento encoded as an int flag plus an
 * optional double.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoletoAcordoCdhu(@SerializedName("nomeMutuario") val nomeMutuario: String?,
                            @SerializedName("valorDocumento") var valorDocumento: Double?,
                            @SerializedName("codigoDocumento") var codigoDocumento: String?,
                            @SerializedName("dataVencimento") var dataVencimento: String?,
                            @SerializedName("boleto") var boleto: String?,
                            @SerializedName("message") var message: String?,
                            @Transient var emailPara: String? = null) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nomeMutuario)
        // presence flag followed by the value
        val valorDocumento = this.valorDocumento
        if (valorDocumento != null) {
            dest.writeInt(1)
            dest.writeDouble(valorDocumento)
        } else {
            // With null, only the 0 flag is written, so no double occupies the parcel for this
            // field.
            dest.writeInt(0)
        }
        dest.writeString(codigoDocumento)
        dest.writeString(dataVencimento)
        dest.writeString(boleto)
        dest.writeString(message)
        dest.writeString(emailPara)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoletoAcordoCdhu> = object : Parcelable.Creator<BoletoAcordoCdhu> {
            override fun createFromParcel(source: Parcel): BoletoAcordoCdhu = BoletoAcordoCdhu(source)
            override fun newArray(size: Int): Array<BoletoAcordoCdhu?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads follow the write order exactly: a string, an int flag, an optional double, then five
     * strings. A flag of 0 yields null and skips readDouble, which keeps every later read aligned.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()
    )
}
