/*
 * Carries the dates, state, number and amounts of an installment, filled by Gson from the JSON
 * keys in the SerializedName annotations, with the same fields and parcel layout as
 * PrestacaoAtualCdhu. writeToParcel writes the fields in declaration order and the Parcel
 * constructor, which CREATOR calls, reads them in that same order, so any field added or moved
 * must be mirrored on both sides.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PrestacoesCdhu(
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
                // A flag of 0 gives null and reads nothing further; any other value, such as the 1
                // written for estado = 7, is followed by the 7 read here.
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
                // The five amount fields store doubles, so their payloads must be read with
                // readDouble to keep later fields aligned.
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
        // writeString handles null on its own, so the two dates need no presence flag.
        parcel.writeString(dataVencimento)
        parcel.writeString(dataVencimentoProrrogado)
        // let returns Unit here, which is non-null, so the elvis fallback writes 0 only when
        // estado is null; estado = 2 writes 1 then 2.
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
        // Last entry in the stream, matching the last read in the constructor.
        valorSubsidio?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion named CREATOR compiles to the static field Android uses when unparceling
     * PrestacoesCdhu.
     */
    companion object CREATOR : Parcelable.Creator<PrestacoesCdhu> {
        override fun createFromParcel(parcel: Parcel): PrestacoesCdhu {
            return PrestacoesCdhu(parcel)
        }

        override fun newArray(size: Int): Array<PrestacoesCdhu?> {
            return arrayOfNulls(size)
        }
    }

}
