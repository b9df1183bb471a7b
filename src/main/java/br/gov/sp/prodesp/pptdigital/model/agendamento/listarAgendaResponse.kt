/*
 * Holds one agenda entry that Gson fills from the JSON keys named in @SerializedName, and lets it
 * pass between Android components as a Parcelable. The embedded orgaoTO is not written as a
 * separate parcelable record: it is written inline through its own writeToParcel and read back
 * through orgaoTO.CREATOR.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class listarAgendaResponse(
    @SerializedName("identificador")
    val identificador: Long,
    @SerializedName("nome")
    var nome: String?,
    @SerializedName("orgaoTO")
    var orgaoTO: orgaoTO,
    @SerializedName("quantidadeDependentes")
    var quantidadeDependentes: Long,
    @SerializedName("idCentralizado")
    var idCentralizado: Long

):Parcelable{
    /**
     * Reads must follow the write order: long, string, orgaoTO's three fields, long, long.
     * Reordering either side makes later reads pick up the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        br.gov.sp.prodesp.pptdigital.model.agendamento.orgaoTO.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(identificador)
        dest.writeString(nome)
        // Writes orgaoTO's fields inline with no null marker, so orgaoTO must be non-null, which
        // its type guarantees.
        orgaoTO.writeToParcel(dest, flags)
        dest.writeLong(quantidadeDependentes)
        dest.writeLong(idCentralizado)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<listarAgendaResponse> {
        override fun createFromParcel(parcel: Parcel): listarAgendaResponse {
            return listarAgendaResponse(parcel)
        }

        override fun newArray(size: Int): Array<listarAgendaResponse?> {
            return arrayOfNulls(size)
        }
    }


}
