/*
 * Holds one licensing record, its amounts and a list of earlier licensing years, and flattens it
 * into a Parcel in a fixed field order that the Parcel constructor reads back in the same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class Licenciamento(
    val ano: Int,
    val mesVencimento: Int,
    val dataVencimento: String?,
    val anoUltimoLicenciamento:Int,
    val valorDevido: Double,
    val valorMulta: Double,
    val valorJuros: Double,
    val valorPagar: Double,
    val licenciamentosAnteriores: List<ValorExercicio>?
) : Parcelable {

    /**
     * The ints and doubles are non-null, so each read takes a fixed-size value; only
     * dataVencimento and licenciamentosAnteriores can come back null.
     */
    constructor(parcel: Parcel) :this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.createTypedArrayList(ValorExercicio.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ano)
        parcel.writeInt(mesVencimento)
        parcel.writeString(dataVencimento)
        parcel.writeInt(anoUltimoLicenciamento)
        parcel.writeDouble(valorDevido)
        parcel.writeDouble(valorMulta)
        parcel.writeDouble(valorJuros)
        parcel.writeDouble(valorPagar)
        // A null list is written as a marker, so createTypedArrayList in the constructor returns
        // null rather than an empty list.
        parcel.writeTypedList(licenciamentosAnteriores)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Licenciamento> {
        override fun createFromParcel(parcel: Parcel): Licenciamento {
            return Licenciamento(parcel)
        }

        override fun newArray(size: Int): Array<Licenciamento?> {
            return arrayOfNulls(size)
        }
    }
}
