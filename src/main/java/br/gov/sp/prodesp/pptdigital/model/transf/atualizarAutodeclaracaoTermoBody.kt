/*
 * Carries a nullable estado string and a nullable Boolean that Gson maps under the annotated keys.
 * For a Parcel, the Boolean becomes a presence int plus an optional value int, which keeps null
 * distinct from false.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class atualizarAutodeclaracaoTermoBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("confirmacaoTermoCienciaResponsabilidade")
    val confirmacaoTermoCienciaResponsabilidade: Boolean?
) : Parcelable {
    /**
     * The arguments are evaluated left to right: the string first, then the flag. The value int is
     * read only when the flag is nonzero, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // presence flag, then the value
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(estado)
        val confirmacao = confirmacaoTermoCienciaResponsabilidade
        // For example, false is written as 1 then 0, while null is a single 0 with nothing after
        // it.
        if (confirmacao == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmacao) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<atualizarAutodeclaracaoTermoBody> {
        override fun createFromParcel(parcel: Parcel): atualizarAutodeclaracaoTermoBody =
            atualizarAutodeclaracaoTermoBody(parcel)

        override fun newArray(size: Int): Array<atualizarAutodeclaracaoTermoBody?> = arrayOfNulls(size)
    }
}
