/*
 * Immutable request record with four text fields and an integer status, made Parcelable so Android
 * components can pass it around. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so any change to one side must be
 * mirrored in the other.
 */
package br.gov.sp.prodesp.poupatempodigital.model.bancodopovo

import android.os.Parcel
import android.os.Parcelable

data class BancoDoPovoSolicitacao(val local: String, val proposta: String, val valor: String, val data: String, val status: Int) : Parcelable {

    companion object {
        /**
         * These are the intended status values, but nothing here checks that status is one of
         * them.
         */
        const val STATUS_PREENCHIMENTO = 0
        const val STATUS_ANALISE = 1
        const val STATUS_APROVADO = 2
        const val STATUS_REJEITADO = 3

        @JvmField
        val CREATOR: Parcelable.Creator<BancoDoPovoSolicitacao> = object : Parcelable.Creator<BancoDoPovoSolicitacao> {
            override fun createFromParcel(source: Parcel): BancoDoPovoSolicitacao = BancoDoPovoSolicitacao(source)
            override fun newArray(size: Int): Array<BancoDoPovoSolicitacao?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(local)
        dest.writeString(proposta)
        dest.writeString(valor)
        dest.writeString(data)
        dest.writeInt(status)
    }

    /**
     * The non-null assertions throw a NullPointerException if any of the first four string slots
     * holds null.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt()
    )
}
