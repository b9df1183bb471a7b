/*
 * Wraps a single dependencyLevel string mapped by Gson and makes it parcelable by writing only
 * that string.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LifeWithoutAlcool(
    @SerializedName("dependencyLevel") val dependencyLevel: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dependencyLevel)
    }

    companion object CREATOR : Parcelable.Creator<LifeWithoutAlcool> {
        override fun createFromParcel(parcel: Parcel): LifeWithoutAlcool {
            // The !! makes a null string in the parcel throw, rather than build an object whose
            // non-null field holds null.
            return LifeWithoutAlcool(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LifeWithoutAlcool?> {
            return arrayOfNulls(size)
        }
    }
}
