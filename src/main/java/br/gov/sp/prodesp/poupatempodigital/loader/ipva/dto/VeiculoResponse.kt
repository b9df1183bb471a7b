/*
 * Wraps one Veiculo so it can travel in a Parcel, either alone or inside IpvaVeiculosResponse's
 * typed list. Its identity is defined by the vehicle's renavam.
 */
package br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto

import android.os.Parcel
import android.os.Parcelable

import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo

class VeiculoResponse(val veiculo: Veiculo?) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readParcelable(Veiculo::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(veiculo, flags)
    }

    /**
     * Two wrappers are equal when the null-safe renavam values match, so two null vehicles also
     * count as equal; other Veiculo fields are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VeiculoResponse

        if (veiculo?.renavam != other.veiculo?.renavam) return false

        return true
    }

    /**
     * Hashes only renavam, matching equals, so hash-based sets and maps treat wrappers of the same
     * vehicle as one entry.
     */
    override fun hashCode(): Int {
        return veiculo!!.renavam.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VeiculoResponse> {
        override fun createFromParcel(parcel: Parcel): VeiculoResponse {
            return VeiculoResponse(parcel)
        }

        override fun newArray(size: Int): Array<VeiculoResponse?> {
            return arrayOfNulls(size)
        }
    }

}
