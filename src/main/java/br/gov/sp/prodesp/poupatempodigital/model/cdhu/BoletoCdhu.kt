/*
 * Response model with five nullable fields mapped from JSON by Gson and made Parcelable for
 * Android bundles. The parcel holds nomeMutuario, then a presence flag and an optional double for
 * valorDocumento, then three strings. The Parcel constructor decodes them in that same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BoletoCdhu(@SerializedName("nomeMutuario") val nomeMutuario: String?,
                      @SerializedName("valorDocumento") var valorDocumento: Double?,
                      @SerializedName("codigoDocumento") var codigoDocumento: String?,
                      @SerializedName("dataVencimento") var dataVencimento: String?,
                      @SerializedName("boleto") var boleto: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nomeMutuario)
        // presence flag followed by the value
        val valorDocumento = this.valorDocumento
        // The local copy lets the compiler smart-cast the mutable property to a non-null Double
        // for writeDouble.
        if (valorDocumento != null) {
            dest.writeInt(1)
            dest.writeDouble(valorDocumento)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(codigoDocumento)
        dest.writeString(dataVencimento)
        dest.writeString(boleto)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BoletoCdhu> = object : Parcelable.Creator<BoletoCdhu> {
            override fun createFromParcel(source: Parcel): BoletoCdhu = BoletoCdhu(source)
            override fun newArray(size: Int): Array<BoletoCdhu?> = arrayOfNulls(size)
        }
    }

    /**
     * Example: valorDocumento 12.5 is written as 1 then 12.5 and read back as 12.5, while null is
     * written as 0 and read back as null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() != 0) source.readDouble() else null,
            source.readString(),
            source.readString(),
            source.readString()
    )
}
