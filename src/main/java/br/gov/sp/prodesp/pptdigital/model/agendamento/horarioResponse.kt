/*
 * Describes one time slot parsed from JSON by Gson: a numeric start, a quantity, an optional label
 * and a reserved flag. It is parcelable, so it can be passed between Android components through a
 * Parcel.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class horarioResponse (
    @SerializedName("horaini") val horaini :Double,
    @SerializedName("quantidade") var quantidade: Long,
    @SerializedName("horario") var  horario: String?,
    @SerializedName("reserva") var reserva: Boolean
): Parcelable {

    /**
     * Reads a double, a long, a string and an int in that order. Any nonzero int makes reserva
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * horario may be null, and writeString accepts it. reserva is written as 1 or 0, which the
     * constructor turns back into a Boolean with != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(this.horaini)
        parcel.writeLong(this.quantidade)
        parcel.writeString(this.horario)
        parcel.writeInt(if (reserva) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<horarioResponse> {
        override fun createFromParcel(parcel: Parcel): horarioResponse {
            return horarioResponse(parcel)
        }

        override fun newArray(size: Int): Array<horarioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
