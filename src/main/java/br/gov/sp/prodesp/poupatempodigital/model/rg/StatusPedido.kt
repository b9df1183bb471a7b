/*
 * Models a code and a message class name plus three string lists, which Gson reads from Cod,
 * MessageClassName, CorRGB, CorHex and Descricao. It flattens them into a Parcel with the two
 * strings first and then the lists. createFromParcel reads them back in that same positional
 * order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatusPedido(

    @SerializedName("Cod")
    val cod: String?,
    @SerializedName("MessageClassName")
    val MessageClassName: String?,
    @SerializedName("CorRGB")
    var CorRGB: List<String>?,
    @SerializedName("CorHex")
    var corHex: List<String>?,
    @SerializedName("Descricao")
    var descricao: List<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cod)
        parcel.writeString(MessageClassName)
        // writeStringList stores a null list as length -1, which createStringArrayList turns back
        // into null. Non-null lists come back as ArrayList.
        parcel.writeStringList(CorRGB)
        parcel.writeStringList(corHex)
        parcel.writeStringList(descricao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusPedido> {
        override fun createFromParcel(parcel: Parcel): StatusPedido {
            return StatusPedido(
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<StatusPedido?> {
            return arrayOfNulls(size)
        }
    }
}
