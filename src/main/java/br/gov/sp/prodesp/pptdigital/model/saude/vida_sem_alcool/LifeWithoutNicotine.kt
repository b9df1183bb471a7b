/*
 * Holds a dependency level string and a list of LifeWithoutNicotineCigaretes entries, mapped by
 * Gson and parcelable. The parcel holds the level, then the list size, then each entry as written
 * by its own writeToParcel. createFromParcel reads that same sequence.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LifeWithoutNicotine(
    @SerializedName("dependencyLevel") val dependencyLevel: String,
    @SerializedName("cigaretteTypes") var cigaretes: List<LifeWithoutNicotineCigaretes>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dependencyLevel)
        // Entries carry no class name or separator, so this count tells the reader how many
        // follow. An empty list writes just 0.
        parcel.writeInt(cigaretes.size)
        cigaretes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LifeWithoutNicotine> {
        override fun createFromParcel(parcel: Parcel): LifeWithoutNicotine {
            val dependencyLevel = parcel.readString()!!
            val tamanho = parcel.readInt()
            // Capacity comes from the count, and the loop calls the entry CREATOR exactly that
            // many times.
            val cigaretteTypes = ArrayList<LifeWithoutNicotineCigaretes>(tamanho).apply {
                for (i in 0 until tamanho) {
                    val item = LifeWithoutNicotineCigaretes.CREATOR.createFromParcel(parcel)
                    add(item)
                }
            }
            return LifeWithoutNicotine(dependencyLevel, cigaretteTypes)
        }

        override fun newArray(size: Int): Array<LifeWithoutNicotine?> {
            return arrayOfNulls(size)
        }
    }
}
