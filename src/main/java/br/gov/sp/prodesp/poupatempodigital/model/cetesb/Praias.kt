/*
 * Holds one entry of a Praia list: id and nome as strings, plus latitude, longitude and qualidade
 * as nullable numbers read by Gson from the matching keys. writeToParcel writes the two strings,
 * then a flag-and-value pair for each number. The Parcel constructor reads them back in exactly
 * that order. CREATOR wraps that constructor, and Praia's list reader calls it once per element.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cetesb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * This is the element type of Praia.praias. Its parcel layout sits inline inside Praia's, so
 * changing fields here also changes how a Praia reads back.
 */
data class Praias(

    @SerializedName("id")
    val id: String?,

    @SerializedName("nome")
    val nome: String?,

    @SerializedName("latitude")
    var latitude: Float?,

    @SerializedName("longitude")
    var longitude: Float?,

    @SerializedName("qualidade")
    val qualidade: Int?

): Parcelable{

    // Each nullable number is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Unlike Municipio, id here is a String, so it goes through writeString, which also carries
     * null without a flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(nome)
        val currentLatitude = latitude
        if (currentLatitude != null) {
            parcel.writeInt(1)
            parcel.writeFloat(currentLatitude)
        } else {
            parcel.writeInt(0)
        }
        val currentLongitude = longitude
        if (currentLongitude != null) {
            parcel.writeInt(1)
            parcel.writeFloat(currentLongitude)
        } else {
            parcel.writeInt(0)
        }
        // The same flag scheme applies to qualidade. For example, null writes a single 0, while 2
        // writes 1 and then 2, and the constructor's last read expects exactly that.
        val currentQualidade = qualidade
        if (currentQualidade != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentQualidade)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Praias> {
        override fun createFromParcel(parcel: Parcel): Praias {
            return Praias(parcel)
        }

        /**
         * This returns an array of the requested length filled with nulls; for example, size 3
         * gives three null slots.
         */
        override fun newArray(size: Int): Array<Praias?> {
            return arrayOfNulls(size)
        }
    }
}
