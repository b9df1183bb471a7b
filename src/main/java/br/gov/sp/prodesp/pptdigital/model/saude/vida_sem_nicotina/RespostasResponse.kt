/*
 * Holds the result returned for submitted answers: a title, two texts, a flag for showing
 * localidades, and a link. Gson maps it from JSON, and it passes through a Parcel in field order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RespostasResponse(
    @SerializedName("titulo")
    val titulo:String?,
    @SerializedName("textoPrimario")
    val textoPrimario:String?,
    @SerializedName("textoSecundario")
    val textoSecundario:String?,
    @SerializedName("exibeLocalidades")
    val exibeLocalidades:Boolean,
    @SerializedName("link")
    val link:String?
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(titulo)
        writeString(textoPrimario)
        writeString(textoSecundario)
        // The flag is stored as an int, 1 for true and 0 for false, and is read back as true for
        // any nonzero value.
        writeInt(if (exibeLocalidades) 1 else 0)
        writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<RespostasResponse> {
        override fun createFromParcel(parcel: Parcel): RespostasResponse = with(parcel) {
            RespostasResponse(
                readString(),
                readString(),
                readString(),
                readInt() != 0,
                readString()
            )
        }

        override fun newArray(size: Int): Array<RespostasResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }
}
