/*
 * A Kotlin data class holding a flat record of 25 strings and one boolean, filled from JSON by
 * Gson and made Parcelable so it can travel between Android components in a Bundle or Intent. Gson
 * matches each JSON key given in @SerializedName to its property. Parceling is purely positional:
 * writeToParcel emits the fields in declaration order, and the private Parcel constructor reads
 * them back in that same order through CREATOR.createFromParcel. Any change to the field list must
 * be mirrored in both places.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor that Gson can
 * use, and a key absent from the JSON leaves that property at "" or false. Some JSON keys differ
 * from the property names. For example, "codigoUnidade" fills codUnidadeExecutante and
 * "enderecoUnidade" fills enderecoUnidadeExecutante.
 */
data class DadosAgendamento(
        @SerializedName("codPaciente") val codPaciente : String = "",
        @SerializedName("dtNascimento") val dtNascimento : String = "",
        @SerializedName("cpfPaciente") val cpfPaciente : String = "",
        @SerializedName("numCns") val numCns : String = "",
        @SerializedName("nomePaciente") val nomePaciente : String = "",
        @SerializedName("codRecurso") val codRecurso : String = "",
        @SerializedName("nomeRecurso") val nomeRecurso : String = "",
        @SerializedName("codUnidadeSolicitante") val codUnidadeSolicitante : String = "",
        @SerializedName("nomeUnidadeSolicitante") val nomeUnidadeSolicitante : String = "",
        @SerializedName("codHorario") val codHorario : String = "",
        @SerializedName("tipoAgendamento") val tipoAgendamento : String = "",
        @SerializedName("dataAgenda") val dataAgenda : String = "",
        @SerializedName("horaAgenda") val horaAgenda : String = "",
        @SerializedName("codigoUnidade") val codUnidadeExecutante : String = "",
        @SerializedName("nomeUnidadeExecutante") val nomeUnidadeExecutante : String = "",
        @SerializedName("enderecoUnidade") val enderecoUnidadeExecutante : String = "",
        @SerializedName("numUnidade") val numUnidadeExecutante : String = "",
        @SerializedName("bairroUnidade") val bairroUnidadeExecutante : String = "",
        @SerializedName("municipioUnidade") val municipioUnidadeExecutante : String = "",
        @SerializedName("codMunicipioUnidadeExecutante") val codMunicipioUnidadeExecutante : String = "",
        @SerializedName("ufUnidadeExecutante") val ufUnidadeExecutante : String = "",
        @SerializedName("cepUnidadeExecutante") val cepUnidadeExecutante : String = "",
        @SerializedName("telefoneUnidadeExecutante") val telefoneUnidadeExecutante : String = "",
        @SerializedName("permiteCancelamento") val permiteCancelamento : Boolean = false,
        @SerializedName("protocolo") val protocolo : String = "",
        @SerializedName("codAgenda") val codAgenda : String = ""

) : Parcelable{
        // The arguments map by position to the primary constructor, so the Nth read must match the
        // Nth write in writeToParcel. The !! holds because writeToParcel only ever writes the
        // non-null String properties. The 24th value is read as an int and turned into the
        // boolean, so a nonzero int becomes true.
        private constructor(parcel: Parcel) : this(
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
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
        ) {
        }

        // The write order here is the wire format that the private constructor decodes. Reordering
        // or inserting a line here without the same change there shifts every later field into the
        // wrong property.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(codPaciente)
                parcel.writeString(dtNascimento)
                parcel.writeString(cpfPaciente)
                parcel.writeString(numCns)
                parcel.writeString(nomePaciente)
                parcel.writeString(codRecurso)
                parcel.writeString(nomeRecurso)
                parcel.writeString(codUnidadeSolicitante)
                parcel.writeString(nomeUnidadeSolicitante)
                parcel.writeString(codHorario)
                parcel.writeString(tipoAgendamento)
                parcel.writeString(dataAgenda)
                parcel.writeString(horaAgenda)
                parcel.writeString(codUnidadeExecutante)
                parcel.writeString(nomeUnidadeExecutante)
                parcel.writeString(enderecoUnidadeExecutante)
                parcel.writeString(numUnidadeExecutante)
                parcel.writeString(bairroUnidadeExecutante)
                parcel.writeString(municipioUnidadeExecutante)
                parcel.writeString(codMunicipioUnidadeExecutante)
                parcel.writeString(ufUnidadeExecutante)
                parcel.writeString(cepUnidadeExecutante)
                parcel.writeString(telefoneUnidadeExecutante)
                // The boolean is stored as an int, 1 for true and 0 for false, to match the
                // readInt() != 0 in the private constructor.
                parcel.writeInt(if (permiteCancelamento) 1 else 0)
                parcel.writeString(protocolo)
                parcel.writeString(codAgenda)
        }

        // Returning 0 declares that no file descriptors are among the parceled contents.
        override fun describeContents(): Int {
                return 0
        }

        // Android looks up a static field named CREATOR on Parcelable classes, and naming the
        // companion object CREATOR exposes it under that name.
        companion object CREATOR : Parcelable.Creator<DadosAgendamento> {
                override fun createFromParcel(parcel: Parcel): DadosAgendamento {
                        return DadosAgendamento(parcel)
                }

                /**
                 * The returned array has size slots, all null.
                 */
                override fun newArray(size: Int): Array<DadosAgendamento?> {
                        return arrayOfNulls(size)
                }
        }
}
