/*
 * Holds a Praia record: a municipio id and name, two date strings and a list of Praias, which Gson
 * fills from the matching JSON keys (note the capitalised "Praias" key). The parcel layout is the
 * id flag and value, then the three strings, then the list. The list goes as a presence flag and a
 * size, followed by each element's own layout inline. The Parcel constructor mirrors this order
 * and uses readPraias for the list.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cetesb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Praia(
    @SerializedName("idMunicipio")
    val idMunicipio: Int?,

    @SerializedName("municipio")
    val municipio: String?,

    @SerializedName("dataAtual")
    var dataAtual: String?,

    @SerializedName("dataAmostragem")
    var dataAmostragem: String?,

    @SerializedName("Praias")
    var praias: ArrayList<Praias>?

) : Parcelable {

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        readPraias(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentIdMunicipio = idMunicipio
        if (currentIdMunicipio != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentIdMunicipio)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(municipio)
        parcel.writeString(dataAtual)
        parcel.writeString(dataAmostragem)
        // A two-item list writes 1, 2 and then both items, and an empty list writes 1, 0. A null
        // list writes only 0, which readPraias turns back into null rather than an empty list.
        val list = praias
        if (list != null) {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                // Items are written straight into this parcel, so they must be read back with
                // Praias' own reader in the same order.
                item.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Praia> {
        override fun createFromParcel(parcel: Parcel): Praia {
            return Praia(parcel)
        }

        override fun newArray(size: Int): Array<Praia?> {
            return arrayOfNulls(size)
        }

        // Reads the presence flag, the size and then each element of the list
        private fun readPraias(parcel: Parcel): ArrayList<Praias>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size read here doubles as the initial capacity, and the loop counts it down to
            // zero. A size of 0 returns an empty list.
            var size = parcel.readInt()
            val list = ArrayList<Praias>(size)
            while (size != 0) {
                // Each call consumes exactly the values that one Praias.writeToParcel wrote.
                list.add(Praias.CREATOR.createFromParcel(parcel))
                size--
            }
            return list
        }
    }

}
