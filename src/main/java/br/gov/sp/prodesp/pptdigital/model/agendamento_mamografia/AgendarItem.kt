/*
 * Holds one booked appointment as an immutable value that Android can pass between components
 * through a Parcel and that BaseAdapter can show as a list item. The parcel constructor and
 * writeToParcel must handle the thirteen fields in the same order and with the same types. CREATOR
 * rebuilds instances from a parcel by calling that constructor.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia

import android.os.Parcel
import android.os.Parcelable
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class AgendarItem (
    val codAgenda: Long,
    val nomeUnidadeExecutante: String,
    val protocolo: String,
    val prodESPprotocolo: String,
    val endereco: String,
    val dataAgenda: String,
    val status: String,
    val horaAgenda: String,
    val codHorario: Long,
    val tipoAgendamento: String,
    val permiteCancelamento: Boolean,
    val nomePaciente: String,
    val telefoneUnidadeExecutante: String
) : Parcelable, BaseAdapter.ListAdapterItem {

    /**
     * Reads the fields in writeToParcel's exact order. A null string throws NullPointerException
     * through !!. permiteCancelamento was written with writeValue, so it is read with readValue
     * and cast back to Boolean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readValue(Boolean::class.java.classLoader) as Boolean,
        parcel.readString()!!,
        parcel.readString()!!
    )


    /**
     * Joins date and time with " - ", so "10/05/2024" and "14:30" give "10/05/2024 - 14:30".
     */
    fun formataDateTime(): String = String.format("%s - %s", dataAgenda, horaAgenda)

    companion object CREATOR : Parcelable.Creator<AgendarItem> {
        override fun createFromParcel(parcel: Parcel): AgendarItem {
            return AgendarItem(parcel)
        }

        override fun newArray(size: Int): Array<AgendarItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any field added, removed or reordered here must be changed the same way in the parcel
     * constructor, or later fields are read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(codAgenda)
        parcel.writeString(nomeUnidadeExecutante)
        parcel.writeString(protocolo)
        parcel.writeString(prodESPprotocolo)
        parcel.writeString(endereco)
        parcel.writeString(dataAgenda)
        parcel.writeString(status)
        parcel.writeString(horaAgenda)
        parcel.writeLong(codHorario)
        parcel.writeString(tipoAgendamento)
        parcel.writeValue(permiteCancelamento)
        parcel.writeString(nomePaciente)
        parcel.writeString(telefoneUnidadeExecutante)
    }

    override fun describeContents(): Int {
        return 0
    }


}
