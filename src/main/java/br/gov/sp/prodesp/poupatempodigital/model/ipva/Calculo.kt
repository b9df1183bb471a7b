/*
 * Holds nine Double amounts and makes them Parcelable. Each amount is written as a double in
 * declaration order, and the object is rebuilt by reading the doubles back in that same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class Calculo(val apurado: Double,
                   val creditoNFP: Double,
                   val devido: Double,
                   val pago: Double,
                   val saldo: Double,
                   val multa: Double,
                   val juros: Double,
                   val acrecimoLegal: Double,
                   val valorTotal: Double) : Parcelable {
    /**
     * Reads the nine doubles by position only, because a Parcel stores no field names. The order
     * must match writeToParcel exactly, or values would silently swap between fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    /**
     * Writes fields in constructor order, so any new field must be added at the same position here
     * and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(apurado)
        parcel.writeDouble(creditoNFP)
        parcel.writeDouble(devido)
        parcel.writeDouble(pago)
        parcel.writeDouble(saldo)
        parcel.writeDouble(multa)
        parcel.writeDouble(juros)
        parcel.writeDouble(acrecimoLegal)
        parcel.writeDouble(valorTotal)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android runtime finds it when unparceling. newArray returns a
     * null-filled array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Calculo> {
        override fun createFromParcel(parcel: Parcel): Calculo {
            return Calculo(parcel)
        }

        override fun newArray(size: Int): Array<Calculo?> {
            return arrayOfNulls(size)
        }
    }

}
