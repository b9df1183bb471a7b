/*
 * Pairs a perguntaId with a respostaId and makes the pair Parcelable; the secondary constructor
 * and writeToParcel must agree on field order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import android.os.Parcel
import android.os.Parcelable

data class RespostaSelecionada(
    val perguntaId: Int,
    val respostaId: Int
) : Parcelable {

    /**
     * Reads perguntaId first, then respostaId; since both are ints, a swapped order would silently
     * exchange the ids.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(perguntaId)
        parcel.writeInt(respostaId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RespostaSelecionada> {
        override fun createFromParcel(parcel: Parcel): RespostaSelecionada {
            return RespostaSelecionada(parcel)
        }

        override fun newArray(size: Int): Array<RespostaSelecionada?> {
            return arrayOfNulls(size)
        }
    }
}
