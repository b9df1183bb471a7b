/*
 * Pairs a nullable estado string with a nullable Boolean for Gson and for Parcel transport. The
 * Boolean is written as a presence int and then, only when present, a 0 or 1 value int.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class atualizarAutodeclaracaoBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("confirmacaoAutodeclaracaoResidenciaComprador")
    val confirmacaoAutodeclaracaoResidenciaComprador: Boolean?
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so the string is read before the flag, and the
     * second readInt runs only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estado)
        val confirmacao = confirmacaoAutodeclaracaoResidenciaComprador
        // A null writes a single 0, true writes 1 then 1, and false writes 1 then 0, so the reader
        // consumes one or two ints to match.
        if (confirmacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmacao) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<atualizarAutodeclaracaoBody> {
        override fun createFromParcel(parcel: Parcel): atualizarAutodeclaracaoBody =
            atualizarAutodeclaracaoBody(parcel)

        override fun newArray(size: Int): Array<atualizarAutodeclaracaoBody?> = arrayOfNulls(size)
    }
}
