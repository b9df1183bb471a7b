/*
 * Holds one bookable slot as parsed by Gson: an agenda's code, name and date, the unit's code,
 * address, phone and cancellation flag, and a list of Horario entries. It also implements
 * Parcelable so it can be passed between Android components. writeToParcel flattens it, and the
 * CREATOR companion rebuilds it through the Parcel constructor, with both walking the fields in
 * one fixed order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VagaAgendamento (
        @SerializedName("codAgenda")
        val codAgenda: String?,
        @SerializedName("nomeAgenda")
        val nomeAgenda: String?,
        @SerializedName("pesoMaximo")
        val pesoMaximo: String?,
        @SerializedName("dataAgenda")
        val dataAgenda: String?,
        @SerializedName("codigoUnidade")
        val codigoUnidade: String?,
        @SerializedName("nomeUnidade")
        val nomeUnidade: String?,
        @SerializedName("cepUnidade")
        val cepUnidade: String?,
        @SerializedName("enderecoComplemento")
        val enderecoComplemento: String?,
        @SerializedName("bairroUnidade")
        val bairroUnidade: String?,
        @SerializedName("municipioUnidade")
        val municipioUnidade: String?,
        @SerializedName("codMungest")
        val codMungest: String?,
        @SerializedName("codigoCoordenadoria")
        val codigoCoordenadoria: String?,
        @SerializedName("permiteCancelamento")
        val permiteCancelamento: String?,
        @SerializedName("telefone")
        val telefone: String?,
        @SerializedName("horarios")
        val horarios: List<Horario>?
) : Parcelable {

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel values carry no
     * names, so reordering or adding a field on only one side shifts every later value into the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(Horario)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codAgenda)
        parcel.writeString(nomeAgenda)
        parcel.writeString(pesoMaximo)
        parcel.writeString(dataAgenda)
        parcel.writeString(codigoUnidade)
        parcel.writeString(nomeUnidade)
        parcel.writeString(cepUnidade)
        parcel.writeString(enderecoComplemento)
        parcel.writeString(bairroUnidade)
        parcel.writeString(municipioUnidade)
        parcel.writeString(codMungest)
        parcel.writeString(codigoCoordenadoria)
        parcel.writeString(permiteCancelamento)
        parcel.writeString(telefone)
        // The list goes last and is rebuilt with Horario's creator. A null list is written as a
        // marker and read back as null, so horarios can still be null after the round trip.
        parcel.writeTypedList(horarios)
    }

    /**
     * Zero, because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Android
     * framework looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<VagaAgendamento> {
        override fun createFromParcel(parcel: Parcel): VagaAgendamento {
            return VagaAgendamento(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<VagaAgendamento?> {
            return arrayOfNulls(size)
        }
    }
}
