/*
 * Request body holding a single account string, mapped to the JSON key conta by Gson and made
 * Parcelable for Android bundles. Because conta has a default, Kotlin also generates a no-argument
 * constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BodyAcordoCdhu(@SerializedName("conta") var conta: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conta)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BodyAcordoCdhu> = object : Parcelable.Creator<BodyAcordoCdhu> {
            // The non-null assertion matches writeToParcel, which always writes the non-null
            // conta.
            override fun createFromParcel(parcel: Parcel): BodyAcordoCdhu = BodyAcordoCdhu(parcel.readString()!!)
            override fun newArray(size: Int): Array<BodyAcordoCdhu?> = arrayOfNulls(size)
        }
    }
}
