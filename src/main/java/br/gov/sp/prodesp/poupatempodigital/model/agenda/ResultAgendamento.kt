/*
 * Holds one appointment record that Gson fills from JSON through the serialized names and that
 * Android can pass between components as a Parcelable. The Parcel constructor and writeToParcel
 * form a pair: one writes the fields in a fixed sequence and the other reads them back in that
 * same sequence. The nested organ, location and service objects are flattened into the same parcel
 * through their own writeToParcel and CREATOR.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResultAgendamento(

        @SerializedName("protocolo")
        val protocolo: Long,

        @SerializedName("dataNascimento")
        var dataNascimento: String?,

        @SerializedName("protocoloCompleto")
        var protocoloCompleto: String?,

        @SerializedName("horaini")
        var horaini: String?,

        @SerializedName("sa_id_atendimento")
        var sa_id_atendimento: String?,

        @SerializedName("sa_id_cidadao")
        var sa_id_cidadao: String?,

        @SerializedName("ipOrigemAgendamento")
        var ipOrigemAgendamento: String?,

        @SerializedName("orgaoTO")
        var orgaoTO: OrgaoTO,

        @SerializedName("local")
        var local: LocalAgendamento,

        @SerializedName("servico")
        var servico: NovaAgenda,

        @SerializedName("dependentes")
        var dependentes: String?,

        @SerializedName("idLocal")
        var idLocal: Long,

        @SerializedName("idOrgao")
        var idOrgao: Long,

        @SerializedName("idCidadao")
        var idCidadao: Long,

        @SerializedName("idServico")
        var idServico: Long
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly: a long, six strings, the three nested objects, one
     * string, then four longs; reading in any other order shifts every later value.
     */
    constructor(source: Parcel) : this(
                source.readLong(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                OrgaoTO.CREATOR.createFromParcel(source),
                LocalAgendamento.CREATOR.createFromParcel(source),
                NovaAgenda.CREATOR.createFromParcel(source),
                source.readString(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The flags argument is not used, and nested objects always receive 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(protocolo)
        writeString(dataNascimento)
        writeString(protocoloCompleto)
        writeString(horaini)
        writeString(sa_id_atendimento)
        writeString(sa_id_cidadao)
        writeString(ipOrigemAgendamento)
        // Nested objects are written inline, without a class name header
        orgaoTO.writeToParcel(this, 0)
        local.writeToParcel(this, 0)
        servico.writeToParcel(this, 0)
        // Nullable strings such as dependentes round-trip as null through writeString and
        // readString.
        writeString(dependentes)
        writeLong(idLocal)
        writeLong(idOrgao)
        writeLong(idCidadao)
        writeLong(idServico)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultAgendamento> = object : Parcelable.Creator<ResultAgendamento> {
            override fun createFromParcel(source: Parcel): ResultAgendamento = ResultAgendamento(source)
            // Returns an array of the requested size filled with nulls, for the framework to
            // populate.
            override fun newArray(size: Int): Array<ResultAgendamento?> = arrayOfNulls(size)
        }
    }
}
