/*
 * Holds one installment's due dates, state, number and amounts, filled by Gson from the JSON keys
 * named in each SerializedName, and makes it a Parcelable so Android can pass it between
 * components. writeToParcel flattens the fields in declaration order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so both sides must change
 * together.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrestacaoAtualCdhu(
        @SerializedName("dataVencimento") val dataVencimento: String?,
        @SerializedName("dataVencimentoProrrogado") var dataVencimentoProrrogado: String?,
        @SerializedName("estado") var estado: Int?,
        @SerializedName("numero") var numero: Int?,
        @SerializedName("valor") var valor: Double?,
        @SerializedName("valorBonus") var valorBonus: Double?,
        @SerializedName("valorComParcelaAcordo") var valorComParcelaAcordo: Double?,
        @SerializedName("valorLiquido") var valorLiquido: Double?,
        @SerializedName("valorSubsidio") var valorSubsidio: Double?) : Parcelable {

    // Each nullable number is preceded by a flag: 1 if a value follows, 0 for null
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let {
                // Any nonzero flag counts as present: with estado = 5 the parcel holds 1 then 5
                // and this yields 5, while a 0 yields null and nothing more is read.
                if (it != 0)
                    return@let parcel.readInt()
                else
                    return@let null
            },
            parcel.readInt().let {
                if (it != 0)
                    return@let parcel.readInt()
                else
                    return@let null
            },
            parcel.readInt().let {
                // From valor on, the payloads are doubles; reading one with readInt would misalign
                // every field after it.
                if (it != 0)
                    return@let parcel.readDouble()
                else
                    return@let null
            },
            parcel.readInt().let {
                if (it != 0)
                    return@let parcel.readDouble()
                else
                    return@let null
            },
            parcel.readInt().let {
                if (it != 0)
                    return@let parcel.readDouble()
                else
                    return@let null
            },
            parcel.readInt().let {
                if (it != 0)
                    return@let parcel.readDouble()
                else
                    return@let null
            },
            parcel.readInt().let {
                if (it != 0)
                    return@let parcel.readDouble()
                else
                    return@let null
            }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings carry no flag because writeString records null itself; the two dates go first,
        // as the constructor reads them first.
        parcel.writeString(dataVencimento)
        parcel.writeString(dataVencimentoProrrogado)
        // The elvis branch runs only for a null field, since the let block yields Unit, never
        // null; estado = null and numero = 3 write 0, then 1 and 3.
        estado?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        numero?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        valor?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        valorBonus?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        valorComParcelaAcordo?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        valorLiquido?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        valorSubsidio?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static CREATOR field Android looks up to rebuild
     * instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PrestacaoAtualCdhu> {
        override fun createFromParcel(parcel: Parcel): PrestacaoAtualCdhu {
            return PrestacaoAtualCdhu(parcel)
        }

        override fun newArray(size: Int): Array<PrestacaoAtualCdhu?> {
            return arrayOfNulls(size)
        }
    }

}
