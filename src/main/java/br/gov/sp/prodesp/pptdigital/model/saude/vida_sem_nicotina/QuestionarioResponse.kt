/*
 * Holds one question with its text and answer options so it can be sent through an Android Parcel.
 * The id and text are written first, then a count, then each Resposta in turn, and
 * createFromParcel must read them back in that same order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import android.os.Parcel
import android.os.Parcelable

data class QuestionarioResponse(
    val id: Int = 0,
    val texto: String = "",
    val respostas: List<Resposta> = listOf()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(texto)
        // The size goes before the items so the reader knows how many Resposta records follow; an
        // empty list writes 0 and reads back as an empty list.
        writeInt(respostas.size)
        respostas.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<QuestionarioResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionarioResponse = with(parcel) {
            val id = readInt()
            val texto = readString()!!
            val listResposta = readInt()
            val list = mutableListOf<Resposta>()
            repeat(listResposta) {
                val resposta = Resposta.createFromParcel(parcel)
                list.add(resposta)
            }
            return QuestionarioResponse(id, texto, list)
        }
        override fun newArray(size: Int) = arrayOfNulls<QuestionarioResponse>(size)
    }
    override fun describeContents(): Int = 0
}
