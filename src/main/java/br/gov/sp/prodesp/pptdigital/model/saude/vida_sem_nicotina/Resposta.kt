/*
 * Carries one answer option, linked to its question by perguntaId and worth pontuacao points, as a
 * Parcelable whose four fields are written and read back in one fixed order: id, texto,
 * perguntaId, pontuacao.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import android.os.Parcel
import android.os.Parcelable

data class Resposta(
    val id: Int = 0,
    val texto: String = "",
    val perguntaId: Int = 0,
    val pontuacao: Int = 0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(texto)
        writeInt(perguntaId)
        writeInt(pontuacao)
    }

    companion object CREATOR : Parcelable.Creator<Resposta> {
        /**
         * Named arguments are evaluated in the order they appear, so these reads follow the write
         * order above.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            Resposta(
                id = readInt(),
                texto = readString()!!,
                perguntaId = readInt(),
                pontuacao = readInt()
            )
        }

        override fun newArray(size: Int): Array<Resposta?> = arrayOfNulls(size)

    }

    override fun describeContents(): Int {
        return 0
    }


}
