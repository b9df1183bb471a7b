/*
 * Holds one schedule time slot that Gson reads from JSON by its field names, and passes it between
 * Android components as a Parcelable. The secondary constructor and writeToParcel must read and
 * write the four fields in the same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HorarioEntity (

	@SerializedName("horaini")
	val horaini: Double,
	@SerializedName("quantidade")
	var quantidade: Long,
	@SerializedName("horario")
	var horario: String?,
	@SerializedName("reserva")
	var reserva: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(horaini)
        parcel.writeLong(quantidade)
        parcel.writeString(horario)
        // The Boolean is written as an int, 1 for true and 0 for false; the reading constructor
        // treats any nonzero int as true.
        parcel.writeInt(if (reserva) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HorarioEntity> {
        override fun createFromParcel(parcel: Parcel): HorarioEntity {
            return HorarioEntity(parcel)
        }

        override fun newArray(size: Int): Array<HorarioEntity?> {
            return arrayOfNulls(size)
        }
    }
}
