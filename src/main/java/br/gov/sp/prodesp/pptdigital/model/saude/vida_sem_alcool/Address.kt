/*
 * Holds a postal address that Gson maps from JSON keys such as zipCode and street, and that
 * Android components can pass to each other as a Parcelable. Every field is a nullable string.
 * writeToParcel writes them in declaration order and CREATOR reads them back in that same order,
 * so the two sequences must change together.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("zipCode") val cep: String?,
    @SerializedName("street") val publicPlace: String?,
    @SerializedName("number") val houseNumber: String?,
    @SerializedName("complement") val complement: String?,
    @SerializedName("neighborhood") val neighborhood: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val uf: String?
): Parcelable {
    /**
     * Takes the house number as an Int and stores its decimal text, so 42 becomes "42" and null
     * stays null.
     */
    constructor(cep: String?, publicPlace: String?, number: Int?, complement: String?, neighborhood: String?, city: String?, uf: String?) :
        this(cep, publicPlace, number?.toString(), complement, neighborhood, city, uf)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so absent fields round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cep)
        parcel.writeString(publicPlace)
        parcel.writeString(houseNumber)
        parcel.writeString(complement)
        parcel.writeString(neighborhood)
        parcel.writeString(city)
        parcel.writeString(uf)
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
