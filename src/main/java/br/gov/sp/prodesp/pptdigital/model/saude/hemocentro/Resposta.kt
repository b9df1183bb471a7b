/*
 * Holds a record of id, texto, perguntaId and pontuacao, with defaults for each, and flattens it
 * into an Android Parcel so it can be passed between components.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import android.os.Parcel
import android.os.Parcelable

data class Resposta(
    val id: Int = 0,
    val texto: String = "",
    val perguntaId: Int = 0,
    val pontuacao: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields go out as int, string, int, int; createFromParcel must read them back in exactly
        // this sequence or values land in the wrong properties.
        dest.writeInt(id)
        dest.writeString(texto)
        dest.writeInt(perguntaId)
        dest.writeInt(pontuacao)
    }

    // Reads the fields in the order written by writeToParcel
    class Creator : Parcelable.Creator<Resposta> {
        override fun createFromParcel(parcel: Parcel): Resposta {
            return Resposta(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Resposta?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Resposta> = Creator()
    }
}
