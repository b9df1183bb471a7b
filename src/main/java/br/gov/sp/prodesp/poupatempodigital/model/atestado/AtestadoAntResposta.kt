/*
 * Holds three nullable strings that Gson fills from the JSON keys named in the annotations, and
 * implements Parcelable so the object can be written to and rebuilt from an Android Parcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model.atestado

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AtestadoAntResposta(
        @SerializedName("codigo")
        var codigo: String? = null,
        @SerializedName("pdf")
        var pdf: String? = null,
        @SerializedName("dataEmissao")
        var dataEmissao: String? = null

) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel writes them; changing either order puts
     * values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codigo)
        parcel.writeString(pdf)
        parcel.writeString(dataEmissao)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AtestadoAntResposta> {
        override fun createFromParcel(parcel: Parcel): AtestadoAntResposta {
            return AtestadoAntResposta(parcel)
        }

        override fun newArray(size: Int): Array<AtestadoAntResposta?> {
            return arrayOfNulls(size)
        }
    }

}
