package br.gov.sp.prodesp.poupatempodigital.model.multas

import android.os.Parcel
import android.os.Parcelable

/**
 * The vehicle object that comes with a fines lookup; it is only carried along.
 */
class VeiculoDTO() : Parcelable {

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeiculoDTO> {
        override fun createFromParcel(parcel: Parcel): VeiculoDTO {
            return VeiculoDTO(parcel)
        }

        override fun newArray(size: Int): Array<VeiculoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
