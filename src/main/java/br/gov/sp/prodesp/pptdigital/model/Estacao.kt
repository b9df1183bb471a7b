/*
 * Gson-mapped station with an optional id and description that is also passed between Android
 * components as a Parcel. writeToParcel and Creator.createFromParcel must stay in step: first a
 * 0/1 presence flag, then the id only when the flag is 1, then desc.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Estacao(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("desc")
    val desc: String? = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Estacao> = Creator()
    }

    class Creator : Parcelable.Creator<Estacao> {
        override fun createFromParcel(parcel: Parcel): Estacao {
            return Estacao(
                // A presence flag precedes the optional id value
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Estacao?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: id = 7 writes 1, 7, desc; id = null writes 0, desc, and the reader skips the id
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(desc)
    }

}
