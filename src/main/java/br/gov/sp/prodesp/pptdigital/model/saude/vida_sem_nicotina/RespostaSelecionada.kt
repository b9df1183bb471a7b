/*
 * Pairs a question id with the id of the chosen answer as a Parcelable. It writes perguntaId and
 * then respostaId, and the secondary constructor reads them back in that same order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import android.os.Parcel
import android.os.Parcelable

data class RespostaSelecionada(
    val perguntaId: Int,
    val respostaId: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(perguntaId)
        parcel.writeInt(respostaId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RespostaSelecionada> {
        override fun createFromParcel(parcel: Parcel): RespostaSelecionada = RespostaSelecionada(parcel)
        override fun newArray(size: Int): Array<RespostaSelecionada?> = arrayOfNulls(size)
    }
}
