/*
 * Makes one nullable name parcelable: writeToParcel writes it as a single string, and CREATOR
 * calls the private constructor to read it back.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

data class Cidadao (
    val nome: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Cidadao> {
        override fun createFromParcel(parcel: Parcel): Cidadao {
            return Cidadao(parcel)
        }

        override fun newArray(size: Int): Array<Cidadao?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null name comes back as null, because readString returns null for a string written as
     * null.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
    }


}
