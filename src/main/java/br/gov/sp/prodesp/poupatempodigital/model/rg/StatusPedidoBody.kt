/*
 * Holds the three nullable strings sent as TokenAtendimento, DataNascimento and UltimoNome. Its
 * Parcel support writes and reads them in that same order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StatusPedidoBody(

    @SerializedName("TokenAtendimento")
    var tokenAtendimento: String? = null,

    @SerializedName("DataNascimento")
    var dataNascimento: String? = null,

    @SerializedName("UltimoNome")
    var ultimoNome: String? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenAtendimento)
        parcel.writeString(dataNascimento)
        parcel.writeString(ultimoNome)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatusPedidoBody> {
        override fun createFromParcel(parcel: Parcel): StatusPedidoBody {
            // The arguments are positional, so swapping the write order of dataNascimento and
            // ultimoNome would silently exchange those two values after a round trip, since both
            // are plain strings.
            return StatusPedidoBody(
                parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StatusPedidoBody?> {
            return arrayOfNulls(size)
        }
    }
}
