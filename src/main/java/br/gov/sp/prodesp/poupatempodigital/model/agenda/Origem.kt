/*
 * Pairs a numeric identifier with a nullable name that Gson reads from the identificador and nome
 * keys, and carries both across Parcels.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Origem(
    @SerializedName("identificador") val access_token: Long,
    @SerializedName("nome") var refresh_token: String?
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(access_token)
        writeString(refresh_token)
    }

    companion object CREATOR : Parcelable.Creator<Origem> {
        override fun createFromParcel(parcel: Parcel): Origem {
            // Reads the long before the string, the order writeToParcel uses.
            return Origem(parcel.readLong(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Origem?> = arrayOfNulls(size)
    }
}
