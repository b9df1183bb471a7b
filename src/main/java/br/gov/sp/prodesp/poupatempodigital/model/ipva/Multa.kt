/*
 * Holds the count and total of a vehicle's fines with their debt entries, written to and read from
 * a Parcel in the same int, double, list order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class Multa(
    val quantidadeMultas: Int ,
    val valorTotalMultas: Double,
    val debitos:List<Debito>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readDouble(),
        parcel.createTypedArrayList(Debito.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantidadeMultas)
        parcel.writeDouble(valorTotalMultas)
        parcel.writeTypedList(debitos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Multa> {
        override fun createFromParcel(parcel: Parcel): Multa {
            return Multa(parcel)
        }

        override fun newArray(size: Int): Array<Multa?> {
            return arrayOfNulls(size)
        }
    }
}
