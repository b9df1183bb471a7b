/*
 * Carries one scheduling location with its time slots, address and coordinates. Gson fills it from
 * the annotated JSON keys, and it passes between Android components as a Parcelable. Every
 * property has a default, so callers can construct it with any subset of arguments. nomeCoallese
 * has no @SerializedName, so Gson matches it by its property name. The parcel constructor and
 * writeToParcel handle the eleven fields in the same order.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class localAgendamentoResponse(
    @SerializedName("identificador")
    var identificador: Long = 0,
    @SerializedName("nome")
    var nome: String?=null,
    @SerializedName("listaHorarios")
    var listaHorarios: List<String>? = ArrayList(),
    @SerializedName("endereco")
    var endereco: String?=null,
    @SerializedName("latitude")
    var latitude: Double= 0.0,
    @SerializedName("longitude")
    var longitude: Double= 0.0,
    @SerializedName("idCentralizadoUO2")
    var idCentralizadoUO2: Long= 0,
    @SerializedName("idCentralizadoUO3")
    var idCentralizadoUO3: Long= 0,
    @SerializedName("codigoIIRGD")
    var codigoIIRGD: Long= 0,
    @SerializedName("codigoGUIA")
    var codigoGUIA: Long= 0,

    var nomeCoallese: String?=null,

):Parcelable{
    /**
     * Reads must mirror writeToParcel exactly. If listaHorarios was null when written,
     * createStringArrayList returns null, which the nullable list type accepts.
     */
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
        parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(identificador)
        dest.writeString(nome)
        dest.writeStringList(listaHorarios)
        dest.writeString(endereco)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeLong(idCentralizadoUO2)
        dest.writeLong(idCentralizadoUO3)
        dest.writeLong(codigoIIRGD)
        dest.writeLong(codigoGUIA)
        // nomeCoallese is written last. Any new field must be added at the same position here and
        // in the parcel constructor.
        dest.writeString(nomeCoallese)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<localAgendamentoResponse> {
        override fun createFromParcel(parcel: Parcel): localAgendamentoResponse {
            return localAgendamentoResponse(parcel)
        }

        override fun newArray(size: Int): Array<localAgendamentoResponse?> {
            return arrayOfNulls(size)
        }
    }


}
