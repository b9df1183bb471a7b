/*
 * Describes a service location with its name, address, coordinates, available times and several
 * numeric codes. Gson parses it from JSON, and it is passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so adding or moving a field means changing both.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which lets these defaults stand for missing JSON keys.
 */
data class LocalAgendamento(
        @SerializedName("identificador") var identificador: Long = 0,
        @SerializedName("nome") var nome: String? = null,
        @SerializedName("listaHorarios") var listaHorarios: List<String> = ArrayList(),
        @SerializedName("endereco") var endereco: String? = null,
        @SerializedName("latitude") var latitude: Double = 0.0,
        @SerializedName("longitude") var longitude: Double = 0.0,
        @SerializedName("idCentralizadoUO2") var idCentralizadoUO2: Long = 0,
        @SerializedName("idCentralizadoUO3") var idCentralizadoUO3: Long = 0,
        @SerializedName("codigoIIRGD") var codigoIIRGD: Long = 0,
        @SerializedName("codigoGUIA") var codigoGUIA: Long = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(identificador)
        parcel.writeString(nome)
        parcel.writeStringList(listaHorarios)
        parcel.writeString(endereco)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeLong(idCentralizadoUO2)
        parcel.writeLong(idCentralizadoUO3)
        parcel.writeLong(codigoIIRGD)
        parcel.writeLong(codigoGUIA)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalAgendamento> {
        override fun createFromParcel(parcel: Parcel): LocalAgendamento {
            return LocalAgendamento(parcel)
        }

        override fun newArray(size: Int): Array<LocalAgendamento?> {
            return arrayOfNulls(size)
        }
    }
}
