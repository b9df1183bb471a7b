/*
 * Holds a municipality's codMunGest code, name and agenda date as nullable Gson fields. It
 * implements Parcelable by hand, following the same pattern as Horario.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MunicipioAgendamento(
    @SerializedName("codMunGest") val codMunGest: String?,
    @SerializedName("municipioUnidade") val municipioUnidade: String?,
    @SerializedName("dataAgenda") val dataAgenda: String?
) : Parcelable {
    /**
     * The three readString calls must stay in writeToParcel's order: codMunGest, municipioUnidade,
     * dataAgenda.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codMunGest)
        parcel.writeString(municipioUnidade)
        parcel.writeString(dataAgenda)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MunicipioAgendamento> {
        override fun createFromParcel(parcel: Parcel): MunicipioAgendamento = MunicipioAgendamento(parcel)

        override fun newArray(size: Int): Array<MunicipioAgendamento?> = arrayOfNulls(size)
    }
}
