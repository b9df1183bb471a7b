/*
 * Carries a driver's license status result as a Parcelable. codErro is written first as an int,
 * followed by eleven strings in declaration order. The private constructor reads them back in that
 * same order. Each string is asserted non-null with !!, so a parcel holding a null string makes
 * unparcelling throw.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

import android.os.Parcel
import android.os.Parcelable

data class TbStatusCnh(
    val codErro: Int,
    val codigo: String,
    val mensagem: String,
    val statusCodigo: String,
    val statusCNH: String,
    val descricaoCNH: String,
    val descricaoPode: String,
    val descricaoNaoPode: String,
    val tituloBotao: String,
    val linkCnh: String,
    val cor: String,
    val listaDescCnh: String
) : Parcelable{
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<TbStatusCnh> = object : Parcelable.Creator<TbStatusCnh> {
            // Delegates to the private constructor, which consumes the parcel in write order.
            override fun createFromParcel(source: Parcel): TbStatusCnh = TbStatusCnh(source)
            override fun newArray(size: Int): Array<TbStatusCnh?> = arrayOfNulls(size)

        }
    }

    /**
     * The read order must mirror writeToParcel exactly; swapping two string reads would put values
     * into the wrong fields without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!, // codigo
        parcel.readString()!!, // mensagem
        parcel.readString()!!, // status codigo
        parcel.readString()!!, // status cnh
        parcel.readString()!!, // descricao cnh
        parcel.readString()!!, // descricao Pode
        parcel.readString()!!, // descricao Nao Pode
        parcel.readString()!!, // titulo botao
        parcel.readString()!!, // link cnh
        parcel.readString()!!, // cor
        parcel.readString()!! // descricao cnh da lista
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // codErro must stay first, because the constructor reads an int before any string.
        dest.writeInt(codErro)
        dest.writeString(codigo)
        dest.writeString(mensagem)
        dest.writeString(statusCodigo)
        dest.writeString(statusCNH)
        dest.writeString(descricaoCNH)
        dest.writeString(descricaoPode)
        dest.writeString(descricaoNaoPode)
        dest.writeString(tituloBotao)
        dest.writeString(linkCnh)
        dest.writeString(cor)
        dest.writeString(listaDescCnh)
    }

    /**
     * Returns 0 since none of the fields are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
