/*
 * Carries the fields of a lookup request body, which Gson maps to JSON under the given keys. It
 * also implements Parcelable, so Android can pass it between components as five strings, written
 * and read back in the same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.matricula

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PesquisaMatriculaBody(

    @SerializedName("numeroRA")
    var numeroRA: String? = null,
    @SerializedName("digitoRA")
    var digitoRA: String? = null,
    @SerializedName("dataNascimento")
    var dataNascimento: String? = null,
    @SerializedName("id_atendimento")
    var id_atendimento: String? = null,
    @SerializedName("UFRA")
    var UFRA: String = "SP"
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them. The four optional fields may come
     * back null, but UFRA uses !!, so a null there throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(numeroRA)
        parcel.writeString(digitoRA)
        parcel.writeString(dataNascimento)
        parcel.writeString(id_atendimento)
        parcel.writeString(UFRA)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this CREATOR, and newArray returns slots that start as
     * null.
     */
    companion object CREATOR : Parcelable.Creator<PesquisaMatriculaBody> {
        override fun createFromParcel(parcel: Parcel): PesquisaMatriculaBody {
            return PesquisaMatriculaBody(parcel)
        }

        override fun newArray(size: Int): Array<PesquisaMatriculaBody?> {
            return arrayOfNulls(size)
        }
    }

}
