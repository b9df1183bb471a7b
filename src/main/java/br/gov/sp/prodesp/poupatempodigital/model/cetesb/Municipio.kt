/*
 * Holds a Municipio record whose fields Gson fills from the JSON keys id, nome, latitude and
 * longitude, and lets Android pass it between components as a Parcel. writeToParcel writes the
 * fields in the fixed order id, nome, latitude, longitude. The Parcel constructor reads them back
 * in that same order, and CREATOR hands createFromParcel to that constructor. Adding or reordering
 * a field means changing both sides together, or every later value is read from the wrong place.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cetesb

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Municipio(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("nome")
    val nome: String?,

    @SerializedName("latitude")
    var latitude: Float?,

    @SerializedName("longitude")
    var longitude: Float?
) : Parcelable {

    // Each nullable value is preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        if (parcel.readInt() != 0) parcel.readFloat() else null
    )

    /**
     * Each number is first copied to a local val because Kotlin won't smart-cast the var
     * properties to non-null. For example, a null latitude writes a single 0, while 23.5 writes 1
     * and then 23.5.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val currentId = id
        if (currentId != null) {
            parcel.writeInt(1)
            parcel.writeInt(currentId)
        } else {
            parcel.writeInt(0)
        }
        // No flag is needed here because writeString and readString carry null themselves.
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
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild Parcelables.
     */
    companion object CREATOR : Parcelable.Creator<Municipio> {
        override fun createFromParcel(parcel: Parcel): Municipio {
            return Municipio(parcel)
        }

        override fun newArray(size: Int): Array<Municipio?> {
            return arrayOfNulls(size)
        }
    }

}
