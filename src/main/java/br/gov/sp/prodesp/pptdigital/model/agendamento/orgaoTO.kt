/*
 * Holds an identifier, a nullable name and idCentralizado, filled by Gson from the annotated keys.
 * It is parceled as long, string, long. listarAgendaResponse embeds it inline by calling
 * writeToParcel and CREATOR.createFromParcel directly.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class orgaoTO(
    @SerializedName("identificador")
    val identificador: Long,
    @SerializedName("nome")
    var nome: String?="",
    @SerializedName("idCentralizado")
    var idCentralizado: Long= 0

):Parcelable{
    /**
     * Reads follow the writeToParcel order. A name written as null comes back as null, not the
     * empty-string default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(identificador)
        dest.writeString(nome)
        dest.writeLong(idCentralizado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<orgaoTO> {
        override fun createFromParcel(parcel: Parcel): orgaoTO {
            return orgaoTO(parcel)
        }

        override fun newArray(size: Int): Array<orgaoTO?> {
            return arrayOfNulls(size)
        }
    }


}
