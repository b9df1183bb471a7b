/*
 * Holds a person's scheduling contact data (names, documents, phones, email, birth date) as eleven
 * non-null strings and passes it between Android components as a Parcelable. Fields are written
 * and read back in declaration order, and each read is forced non-null.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

data class cidadaoAgendamento(
    var nome: String,
    var cpf: String,
    var rg: String,
    var dddCelular: String,
    var celular: String,
    var dddTelefone: String,
    var telefone: String,
    var email: String,
    var telefoneComDDD: String,
    var nomeSocial: String,
    var dataNasc:String
): Parcelable {
    /**
     * Each !! throws NullPointerException if the parcel yields null for that slot. A parcel filled
     * by writeToParcel holds only non-null strings, because every property is a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * The order here must match the constructor's reads one for one. Swapping two lines, such as
     * cpf and rg, would silently exchange those values on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeString(cpf)
        parcel.writeString(rg)
        parcel.writeString(dddCelular)
        parcel.writeString(celular)
        parcel.writeString(dddTelefone)
        parcel.writeString(telefone)
        parcel.writeString(email)
        parcel.writeString(telefoneComDDD)
        parcel.writeString(nomeSocial)
        parcel.writeString(dataNasc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion. newArray returns a null-filled array.
     */
    companion object CREATOR : Parcelable.Creator<cidadaoAgendamento> {
        override fun createFromParcel(parcel: Parcel): cidadaoAgendamento {
            return cidadaoAgendamento(parcel)
        }

        override fun newArray(size: Int): Array<cidadaoAgendamento?> {
            return arrayOfNulls(size)
        }
    }
}
