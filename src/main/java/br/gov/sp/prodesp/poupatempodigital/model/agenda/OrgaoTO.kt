/*
 * Holds an organ entry that Gson reads and that is flattened into a Parcel as three values.
 * NovaAgenda embeds it by calling its write and read methods directly.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrgaoTO(
    @SerializedName("identificador") val identificador: Long,
    @SerializedName("nome") var nome: String?,
    @SerializedName("idCentralizado") var idCentralizado: Long
) : Parcelable {


    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(identificador)
        writeString(nome)
        writeLong(idCentralizado)
    }

    companion object CREATOR : Parcelable.Creator<OrgaoTO> {
        override fun createFromParcel(parcel: Parcel): OrgaoTO {
            // Reads a long, a nullable string and a long, matching writeToParcel, so a null nome
            // comes back as null.
            return OrgaoTO(parcel.readLong(), parcel.readString(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<OrgaoTO?> = arrayOfNulls(size)
    }
}
