/*
 * Carries a single integer badge count and lets Android pass it between components through a
 * Parcel by writing and reading that one int.
 */
package br.gov.sp.prodesp.pptdigital.model.caixa_postal

import android.os.Parcel
import android.os.Parcelable

data class CaixaPostalBadgeResponse(val badge: Int): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.badge)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CaixaPostalBadgeResponse> = object : Parcelable.Creator<CaixaPostalBadgeResponse> {
            override fun createFromParcel(parcel: Parcel): CaixaPostalBadgeResponse {
                // Reads back the only value that writeToParcel wrote, so the two methods must
                // change together.
                return CaixaPostalBadgeResponse(parcel.readInt())
            }

            override fun newArray(size: Int): Array<CaixaPostalBadgeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
