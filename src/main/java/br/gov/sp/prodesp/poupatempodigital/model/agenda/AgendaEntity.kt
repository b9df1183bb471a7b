/*
 * Carries seven of the fields found in Agenda under the same Gson keys: the three ids, horario,
 * both sa_ ids and canalEvento. It parcels them the same way Agenda does, with writes and reads in
 * one fixed order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgendaEntity(
    @SerializedName("idOrgao")
    var idOrgao: Long = 0,
    @SerializedName("idLocal")
    var idLocal: Long = 0,
    @SerializedName("idServico")
    var idServico: Long = 0,
    @SerializedName("horario")
    var horario: String? = null,
    @SerializedName("sa_id_cidadao")
    var sa_id_cidadao: String? = null,
    @SerializedName("sa_id_atendimento")
    var sa_id_atendimento: String? = null,
    @SerializedName("canalEvento")
    var canalEvento: String? = null,
) : Parcelable {
    /**
     * Reads three longs and then four strings, mirroring writeToParcel below. Adding a property
     * means adding a matching call in both places.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(idOrgao)
        parcel.writeLong(idLocal)
        parcel.writeLong(idServico)
        parcel.writeString(horario)
        parcel.writeString(sa_id_cidadao)
        parcel.writeString(sa_id_atendimento)
        parcel.writeString(canalEvento)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AgendaEntity> {
        override fun createFromParcel(parcel: Parcel): AgendaEntity {
            return AgendaEntity(parcel)
        }

        override fun newArray(size: Int): Array<AgendaEntity?> {
            return arrayOfNulls(size)
        }
    }
}
