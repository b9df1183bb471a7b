/*
 * Holds one time slot's code and hour as nullable Gson fields. It implements Parcelable by hand so
 * instances can be placed in a Bundle.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Horario(
    @SerializedName("codHorario") val codHorario: String?,
    @SerializedName("horaAgenda") val horaAgenda: String?
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them. Swapping either side would put
     * the hour into codHorario.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(codHorario)
        parcel.writeString(horaAgenda)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Horario> {
        override fun createFromParcel(parcel: Parcel): Horario = Horario(parcel)

        override fun newArray(size: Int): Array<Horario?> = arrayOfNulls(size)
    }
}
