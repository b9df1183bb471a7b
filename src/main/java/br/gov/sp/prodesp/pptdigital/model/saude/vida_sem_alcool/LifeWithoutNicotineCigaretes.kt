/*
 * Holds one cigarette type and an optional description, which Gson reads from the JSON keys
 * cigaretteType and cigaretteDescription. Both values are written to a Parcel as strings, in the
 * same order that createFromParcel reads them back.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LifeWithoutNicotineCigaretes(
    @SerializedName("cigaretteType") val cigarette: CigareteType,
    @SerializedName("cigaretteDescription") val description: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cigarette.name)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LifeWithoutNicotineCigaretes> {
        override fun createFromParcel(parcel: Parcel): LifeWithoutNicotineCigaretes {
            // The type is rebuilt from its constant name with valueOf. A null string throws
            // NullPointerException, and an unknown name throws IllegalArgumentException.
            return LifeWithoutNicotineCigaretes(
                CigareteType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LifeWithoutNicotineCigaretes?> {
            return arrayOfNulls(size)
        }
    }
}
