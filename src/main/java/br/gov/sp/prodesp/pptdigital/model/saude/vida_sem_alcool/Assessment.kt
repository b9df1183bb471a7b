/*
 * Holds an assessment result text and its LevelEnum risk level, mapped by Gson and parcelable.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Assessment(
    @SerializedName("result") val result: String,
    @SerializedName("level") val level: LevelEnum
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(result)
        // The level is written as its constant name, such as "HIGH_RISK", not as its title.
        parcel.writeString(this.level.name)
    }

    companion object CREATOR : Parcelable.Creator<Assessment> {
        override fun createFromParcel(parcel: Parcel): Assessment {
            val result = parcel.readString()!!
            // Both reads use !!, so a null string throws. valueOf also throws for a name that
            // matches no LevelEnum constant.
            val level = LevelEnum.valueOf(parcel.readString()!!)
            return Assessment(result, level)
        }

        override fun newArray(size: Int): Array<Assessment?> {
            return arrayOfNulls(size)
        }
    }


}
