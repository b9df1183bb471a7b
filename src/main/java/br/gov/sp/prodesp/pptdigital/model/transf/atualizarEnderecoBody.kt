/*
 * Holds five address strings and a nullable Int, estado, mapped to JSON keys by Gson and made
 * Parcelable. Unlike the strings, estado needs its own null handling, because a Parcel stores a
 * plain int that cannot be null. The parcel constructor and writeToParcel share that encoding and
 * must stay in step.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class atualizarEnderecoBody (
    @SerializedName("logradouroComprador")
    val logradouroComprador: String?,

    @SerializedName("numeroComprador")
    val numeroComprador: String?,

    @SerializedName("complementoComprador")
    val complementoComprador: String?,

    @SerializedName("bairroComprador")
    val bairroComprador: String?,

    @SerializedName("cepComprador")
    val cepComprador: String?,

    @SerializedName("estado")
    val estado: Int?

) : Parcelable {
    // estado is stored as a presence flag followed by its value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(logradouroComprador)
        parcel.writeString(numeroComprador)
        parcel.writeString(complementoComprador)
        parcel.writeString(bairroComprador)
        parcel.writeString(cepComprador)
        // For estado = 7 the parcel gets 1 and then 7. For null it gets a single 0, and the reader
        // then skips the value read, so both sides consume the same number of ints and the fields
        // after it stay aligned.
        if (estado == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(estado)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<atualizarEnderecoBody> {
        override fun createFromParcel(parcel: Parcel): atualizarEnderecoBody {
            return atualizarEnderecoBody(parcel)
        }

        override fun newArray(size: Int): Array<atualizarEnderecoBody?> {
            return arrayOfNulls(size)
        }
    }
}
