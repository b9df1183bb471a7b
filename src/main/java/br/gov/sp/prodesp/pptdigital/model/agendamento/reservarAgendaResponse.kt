/*
 * Holds a scheduling reservation response that Gson fills from the JSON keys given by
 * SerializedName, and passes it between Android components as a Parcelable. writeToParcel and the
 * CREATOR's createFromParcel must keep the same field order: the protocol number and six strings,
 * then four flagged nested objects and a flagged dependents list, then four ids, the QR code and
 * the vehicle plate. Nested objects use their own parcel methods, while dependents are written one
 * by one as Serializable values.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import br.gov.sp.prodesp.pptdigital.model.cin.Dependents

import com.google.gson.annotations.SerializedName

/**
 * The property qrcode is filled from the JSON key qrCode, so renaming the property does not change
 * the JSON mapping as long as the annotation stays.
 */
data class reservarAgendaResponse(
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
    var orgaoTO: orgaoTO?,

    @SerializedName("local")
    var local: localAgendamentoResponse?,

    @SerializedName("servico")
    var servico: listarAgendaResponse?,

    @SerializedName("cidadao")
    var cidadao: Cidadao?,

    @SerializedName("dependentes")
    var dependentes: ArrayList<Dependents>?,

    @SerializedName("idLocal")
    var idLocal: Long,

    @SerializedName("idOrgao")
    var idOrgao: Long,

    @SerializedName("idCidadao")
    var idCidadao: Long,

    @SerializedName("idServico")
    var idServico: Long,

    @SerializedName("qrCode")
    var qrcode: String?,

    @SerializedName("placaVeiculo")
    var placaVeiculo: String?

): Parcelable{

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android's Parcel
     * looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<reservarAgendaResponse> {
        override fun createFromParcel(parcel: Parcel): reservarAgendaResponse {
            // Arguments are read in the exact order writeToParcel writes them, so any drift
            // misaligns every later read. For each nullable object, a leading int of 0 gives null,
            // and otherwise the nested type's createFromParcel reads it. For dependentes, a size
            // follows the flag, and that many Serializable values are read into a list that is
            // cast to Dependents.
            return reservarAgendaResponse(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else orgaoTO.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else localAgendamentoResponse.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else listarAgendaResponse.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Cidadao.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    @Suppress("UNCHECKED_CAST")
                    (ArrayList<Any?>(size).also { list ->
                        repeat(size) { _ ->
                            list.add(parcel.readSerializable())
                        }
                    } as ArrayList<Dependents>)
                },

                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()

            )
        }

        /**
         * Parcel calls this to build arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<reservarAgendaResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero means no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(protocolo)
        dest.writeString(dataNascimento)
        dest.writeString(protocoloCompleto)
        dest.writeString(horaini)
        dest.writeString(sa_id_atendimento)
        dest.writeString(sa_id_cidadao)
        dest.writeString(ipOrigemAgendamento)
        // Each nullable object is preceded by a presence flag (0 = null, 1 = present)
        orgaoTO.let { dest.writeInt(if (it == null) 0 else 1); it?.writeToParcel(dest, flags) }
        local.let { dest.writeInt(if (it == null) 0 else 1); it?.writeToParcel(dest, flags) }
        servico.let { dest.writeInt(if (it == null) 0 else 1); it?.writeToParcel(dest, flags) }
        cidadao.let { dest.writeInt(if (it == null) 0 else 1); it?.writeToParcel(dest, flags) }
        // A list of two dependents writes 1, then 2, then both items. An empty list writes 1, then
        // 0. A null list writes only 0, which matches the reader's checks.
        dependentes.let {
            dest.writeInt(if (it == null) 0 else 1)
            it?.let { dependents ->
                dest.writeInt(dependents.size)
                dependents.forEach { dest.writeSerializable(it) }
            }
        }
        // The ids, QR code and plate come last, in the same order as the constructor parameters
        // the reader fills.
        dest.writeLong(idLocal)
        dest.writeLong(idOrgao)
        dest.writeLong(idCidadao)
        dest.writeLong(idServico)
        dest.writeString(qrcode)
        dest.writeString(placaVeiculo)
    }

}
