/*
 * Holds a Gson-parsed reply of three nullable texts, a boolean flag and a nullable link, and makes
 * it Parcelable. Every string may be null, so the Creator reads them back with readString and no
 * non-null assertion.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RespostasResponse(

    @SerializedName("titulo")
    val titulo: String?,
    @SerializedName("textoPrimario")
    val textoPrimario: String?,
    @SerializedName("textoSecundario")
    val textoSecundario: String?,
    @SerializedName("exibeLocalidades")
    val exibeLocalidades: Boolean,
    @SerializedName("link")
    val link: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titulo)
        dest.writeString(textoPrimario)
        dest.writeString(textoSecundario)
        // exibeLocalidades is stored as the int 1 or 0, and the Creator maps any nonzero int back
        // to true, so the flag survives the round trip.
        dest.writeInt(if(exibeLocalidades) 1 else 0)
        dest.writeString(link)
    }

    // Reads the fields in the order written by writeToParcel
    class Creator : Parcelable.Creator<RespostasResponse> {
        override fun createFromParcel(parcel: Parcel): RespostasResponse {
            return RespostasResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RespostasResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RespostasResponse> = Creator()
    }
}
