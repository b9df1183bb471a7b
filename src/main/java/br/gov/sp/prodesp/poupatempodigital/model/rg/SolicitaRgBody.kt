/*
 * Carries four nullable strings sent under TokenDefinitivo, UltimoNome, DataNascimento and IMEI,
 * and can be written to and rebuilt from a Parcel. createFromParcel passes its reads positionally,
 * so the write order in writeToParcel must match the constructor's parameter order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SolicitaRgBody(
    @SerializedName("TokenDefinitivo")
    var token_Definitivo: String? = null,

    @SerializedName("UltimoNome")
    var ultimo_Nome: String? = null,

    @SerializedName("DataNascimento")
    var data_Nascimento: String? = null,

    @SerializedName("IMEI")
    var IMEI: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token_Definitivo)
        parcel.writeString(ultimo_Nome)
        parcel.writeString(data_Nascimento)
        parcel.writeString(IMEI)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SolicitaRgBody> {
        override fun createFromParcel(parcel: Parcel): SolicitaRgBody {
            // readString returns null for a string that was written as null, so unset fields come
            // back as null after a round trip.
            return SolicitaRgBody(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SolicitaRgBody?> {
            return arrayOfNulls(size)
        }
    }
}
