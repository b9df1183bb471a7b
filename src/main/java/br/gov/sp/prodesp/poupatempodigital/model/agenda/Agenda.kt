/*
 * Holds one agenda record with seventeen fields, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel
 * flattens the fields in declaration order, and the Parcel constructor reads them back in that
 * same order, so the two lists must stay in step. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists; missing JSON keys leave ids
 * at 0 and strings at null.
 */
data class Agenda(
    @SerializedName("idAgenda") 
    var idAgenda: Long = 0,
    @SerializedName("idOrgao") 
    var idOrgao: Long = 0,
    @SerializedName("nomeOrgao")
    var nomeOrgao: String? = null,
    @SerializedName("idLocal")
    var idLocal: Long = 0,
    @SerializedName("nomeLocal")
    var nomeLocal: String? = null,
    @SerializedName("idServico")
    var idServico: Long = 0,
    @SerializedName("nomeServico")
    var nomeServico: String? = null,
    @SerializedName("horario")
    var horario: String? = null,
    @SerializedName("protocolo")
    var protocolo: String? = null,
    @SerializedName("fichaGuia")
    var fichaGuia: Long = 0,
    @SerializedName("cidadao")
    var cidadao: String? = null,
    @SerializedName("sa_id_cidadao")
    var sa_id_cidadao: String? = null,
    @SerializedName("sa_id_atendimento")
    var sa_id_atendimento: String? = null,
    @SerializedName("endereco")
    var endereco: String? = null,
    @SerializedName("dataAgenda")
    var dataAgenda: String? = null,
    @SerializedName("horaAgenda")
    var horaAgenda: String? = null,
    @SerializedName("canalEvento")
    var canalEvento: String? = null
) : Parcelable {
    /**
     * Values are read by position, not by name, so these five readLong and twelve readString calls
     * must follow writeToParcel exactly. Swapping two would silently shift every field after them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The order here defines the parcel layout the constructor above expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idAgenda)
        parcel.writeLong(idOrgao)
        parcel.writeString(nomeOrgao)
        parcel.writeLong(idLocal)
        parcel.writeString(nomeLocal)
        parcel.writeLong(idServico)
        parcel.writeString(nomeServico)
        parcel.writeString(horario)
        parcel.writeString(protocolo)
        parcel.writeLong(fichaGuia)
        parcel.writeString(cidadao)
        parcel.writeString(sa_id_cidadao)
        parcel.writeString(sa_id_atendimento)
        parcel.writeString(endereco)
        parcel.writeString(dataAgenda)
        parcel.writeString(horaAgenda)
        parcel.writeString(canalEvento)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Agenda> {
        override fun createFromParcel(parcel: Parcel): Agenda {
            return Agenda(parcel)
        }

        /**
         * Android fills the slots later, so the array starts as nulls.
         */
        override fun newArray(size: Int): Array<Agenda?> {
            return arrayOfNulls(size)
        }
    }
}
