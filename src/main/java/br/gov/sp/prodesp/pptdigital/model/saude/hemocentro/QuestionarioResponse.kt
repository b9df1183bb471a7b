/*
 * Carries one question's id, text and answers so Android can pass it through a Parcel.
 * writeToParcel and the Parcel constructor must keep one field order (id, text, answer count, each
 * answer); changing one without the other corrupts reading.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import android.os.Parcel
import android.os.Parcelable

data class QuestionarioResponse(
    val id: Int = 0,
    val texto: String = "",
    val respostas: List<Resposta> = emptyList()
) : Parcelable {
    // Reads the answer count followed by each answer, as written by writeToParcel
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        List(parcel.readInt()) { Resposta.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // texto is never null here, which the reader's !! on readString relies on.
        parcel.writeString(texto)
        parcel.writeInt(respostas.size)
        for (resposta in respostas) {
            resposta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuestionarioResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionarioResponse {
            return QuestionarioResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuestionarioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
