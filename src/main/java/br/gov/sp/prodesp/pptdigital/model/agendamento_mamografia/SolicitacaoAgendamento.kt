/*
 * Holds a scheduling request's place, service, date, time, protocols, address and patient name as
 * mutable fields that Android can pass between components through a Parcel. Every field starts as
 * an empty string. The parcel constructor fills the fields in the same order that writeToParcel
 * writes them, and CREATOR rebuilds instances through that constructor.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia

import android.os.Parcel
import android.os.Parcelable

class SolicitacaoAgendamento() : Parcelable {

    var descricaoLocal: String = ""
    var descricaoServico: String = ""
    var dataAgendamento: String = ""
    var horarioAgendamento: String = ""
    var protocoloCompleto: String = ""
    var protocolo: String = ""
    /**
     * Unlike the six fields above, these two are nullable, so a null value is written to the
     * parcel and read back as null.
     */
    var enderecoLocal: String? = ""
    var nomePaciente: String? = ""

    /**
     * Reads the fields in writeToParcel's order. The first six use !! and throw if the parcel
     * holds null for them.
     */
    constructor(parcel: Parcel) : this() {
        descricaoLocal = parcel.readString()!!
        descricaoServico = parcel.readString()!!
        dataAgendamento = parcel.readString()!!
        horarioAgendamento = parcel.readString()!!
        protocoloCompleto = parcel.readString()!!
        protocolo = parcel.readString()!!
        enderecoLocal = parcel.readString()
        nomePaciente = parcel.readString()
    }

    /**
     * Joins date and time with " - ", so "10/05/2024" and "14:30" give "10/05/2024 - 14:30".
     */
    fun formataDateTime(): String = String.format("%s - %s", dataAgendamento, horarioAgendamento)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(descricaoLocal)
        parcel.writeString(descricaoServico)
        parcel.writeString(dataAgendamento)
        parcel.writeString(horarioAgendamento)
        parcel.writeString(protocoloCompleto)
        parcel.writeString(protocolo)
        parcel.writeString(enderecoLocal)
        parcel.writeString(nomePaciente)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through the static field named CREATOR, which is why
     * the companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<SolicitacaoAgendamento> {
        override fun createFromParcel(parcel: Parcel): SolicitacaoAgendamento {
            return SolicitacaoAgendamento(parcel)
        }

        override fun newArray(size: Int): Array<SolicitacaoAgendamento?> {
            return arrayOfNulls(size)
        }
    }
}
