/*
 * Groups five optional ValorExercicio values and makes the group Parcelable. Each value is nested
 * as its own Parcelable, in one fixed order shared by writing and reading.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ipva

import android.os.Parcel
import android.os.Parcelable

data class IpvaAtual(val semDesconto: ValorExercicio?,
                     val comDesconto: ValorExercicio?,
                     val parcela1: ValorExercicio?,
                     val parcela2: ValorExercicio?,
                     val parcela3: ValorExercicio?) : Parcelable {
    /**
     * Passes ValorExercicio's class loader so the nested objects can be created when unparceling.
     * Each read takes one slot, so the order must match writeToParcel, and a field written as null
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readParcelable(ValorExercicio::class.java.classLoader),
            parcel.readParcelable(ValorExercicio::class.java.classLoader),
            parcel.readParcelable(ValorExercicio::class.java.classLoader),
            parcel.readParcelable(ValorExercicio::class.java.classLoader),
            parcel.readParcelable(ValorExercicio::class.java.classLoader)
    )

    /**
     * Forwards flags so the nested objects are written with the same write context as this object.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(semDesconto, flags)
        parcel.writeParcelable(comDesconto, flags)
        parcel.writeParcelable(parcela1, flags)
        parcel.writeParcelable(parcela2, flags)
        parcel.writeParcelable(parcela3, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the runtime rebuild instances, including ones nested inside other Parcels.
     */
    companion object CREATOR : Parcelable.Creator<IpvaAtual> {
        override fun createFromParcel(parcel: Parcel): IpvaAtual {
            return IpvaAtual(parcel)
        }

        override fun newArray(size: Int): Array<IpvaAtual?> {
            return arrayOfNulls(size)
        }
    }
}
