/*
 * Parcels exercicio, valor and dataVencimento as an int, a double and a nullable string. The
 * Parcel constructor reads them in that exact order, so adding a field means changing both sides
 * together.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

/**
 * An amount due for one year (exercicio), with its due date.
 */
data class ValorExercicio(val exercicio: Int, val valor: Double, val dataVencimento: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readDouble(), parcel.readString()) {
    }

    /**
     * The order here must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(exercicio)
        parcel.writeDouble(valor)
        parcel.writeString(dataVencimento)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValorExercicio> {
        override fun createFromParcel(parcel: Parcel): ValorExercicio {
            return ValorExercicio(parcel)
        }

        override fun newArray(size: Int): Array<ValorExercicio?> {
            return arrayOfNulls(size)
        }
    }
}
