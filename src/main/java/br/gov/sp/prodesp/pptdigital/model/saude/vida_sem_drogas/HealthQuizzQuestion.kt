/*
 * Question with its answer options that travels through a Parcel: it writes its answers as a count
 * followed by each answer's own fields, so they can be rebuilt in the same order.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

import android.os.Parcel
import android.os.Parcelable

data class HealthQuizzQuestion(
    val id: Int,
    val text: String,
    val answers: List<HealthQuizzAnswer>
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(text)
        // The count tells createFromParcel how many answers to read back.
        dest.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthQuizzQuestion> {
        override fun createFromParcel(parcel: Parcel): HealthQuizzQuestion {
            val id = parcel.readInt()
            val text = parcel.readString()!!
            val answers_size = parcel.readInt()
            val answers = ArrayList<HealthQuizzAnswer>(answers_size)
            // When the count is 0 the range is empty, and an empty answer list is rebuilt.
            for (i in 0..answers_size - 1) {
                answers.add(HealthQuizzAnswer.createFromParcel(parcel))
            }
            return HealthQuizzQuestion(id, text, answers)
        }

        override fun newArray(size: Int): Array<HealthQuizzQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
