/*
 * Quiz outcome holding the result text, level name, level and maximum level, sent through a Parcel
 * field by field in a fixed order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

import android.os.Parcel
import android.os.Parcelable

data class HealthQuizzResult(
    val result: String,
    val levelName: String,
    val level: Int,
    val maxLevel: Int
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(result)
        dest.writeString(levelName)
        dest.writeInt(level)
        dest.writeInt(maxLevel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthQuizzResult> {
        override fun createFromParcel(parcel: Parcel): HealthQuizzResult {
            // Reads both strings and then both ints, the exact order writeToParcel uses; swapping
            // either side would mix up the fields, and !! throws if a string comes back null.
            return HealthQuizzResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HealthQuizzResult?> {
            return arrayOfNulls(size)
        }
    }
}
