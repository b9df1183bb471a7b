/*
 * Holds seven nullable fields that Gson fills from the matching JSON keys, and makes the object
 * parcelable. writeToParcel writes the four strings, then a marker and a value for
 * idCensoTipoServico, then censoTipoServico, then a marker and a value for idSituacao. The private
 * constructor reads this sequence back, so the two must always change together.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class pesquisaResponse (
        @SerializedName("idServico")
        val idServico: String?,
        @SerializedName("servico")
        val servico: String?,
        @SerializedName("codOrgao")
        val codOrgao: String?,
        @SerializedName("orgao")
        val orgao:String?,
        @SerializedName("idCensoTipoServico")
        val idCensoTipoServico: Int?,
        @SerializedName("censoTipoServico")
        val censoTipoServico: String?,
        @SerializedName("idSituacao")
        val idSituacao:Int?
): Parcelable
{
        companion object CREATOR : Parcelable.Creator<pesquisaResponse> {
                override fun createFromParcel(parcel: Parcel): pesquisaResponse {
                        return pesquisaResponse(parcel)
                }

                /**
                 * Android calls this to size typed arrays; the slots start null and the framework
                 * fills them.
                 */
                override fun newArray(size: Int): Array<pesquisaResponse?> {
                        return arrayOfNulls(size)
                }
        }
        // Nullable ints are preceded by a marker: 0 means null, 1 means a value follows
        private constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun describeContents(): Int {
                return 0
        }

        // Example: with idCensoTipoServico = 5 and idSituacao = null, the stream after the four
        // strings is 1, 5, then the censoTipoServico string, then 0. On reading, the marker 1
        // takes 5, and the marker 0 yields null without a further read.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(idServico)
                parcel.writeString(servico)
                parcel.writeString(codOrgao)
                parcel.writeString(orgao)
                if (idCensoTipoServico == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(idCensoTipoServico)
                }
                parcel.writeString(censoTipoServico)
                if (idSituacao == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(idSituacao)
                }
        }


}
