/*
 * Quiz answer option that can be passed between Android components by writing its id and then its
 * text into a Parcel and reading them back in that same order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

import android.os.Parcel
import android.os.Parcelable

data class HealthQuizzAnswer(
    val id: Int,
    val text: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthQuizzAnswer> {
        override fun createFromParcel(parcel: Parcel): HealthQuizzAnswer {
            // Reads id before text to mirror writeToParcel; the !! throws if the text comes back
            // null.
            return HealthQuizzAnswer(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HealthQuizzAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
