/*
 * Pairs perguntaId with respostaId and parcels them by hand through the CREATOR companion.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable

data class RespostaSelecionada(
    val perguntaId: Int,
    val respostaId: Int
) : Parcelable {
    /**
     * Reads the two ints in the order writeToParcel writes them, so swapping either side would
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

    /**
     * Zero means the parcel holds no file descriptors, only two ints.
     */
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
