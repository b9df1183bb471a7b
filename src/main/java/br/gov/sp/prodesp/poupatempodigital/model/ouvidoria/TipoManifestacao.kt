/*
 * Pairs a non-null Long code with a nullable description, with each field bound to its JSON key by
 * Gson. Parcelable support writes and reads the two fields in a fixed order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ouvidoria

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TipoManifestacao(
    @SerializedName("CodigoTipoManifestacao")
    var codigoTipoManifestacao: Long = 0,

    @SerializedName("DescricaoTipoManifestacao")
    var descricaoTipoManifestacao: String? = null

) : Parcelable {

    /**
     * Order is the long, then the string, and createFromParcel reads them back the same way. The
     * code is non-null, so unlike the Longs in ManifestacaoFaleConosco it needs no presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(codigoTipoManifestacao)
        parcel.writeString(descricaoTipoManifestacao)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TipoManifestacao> {

        override fun createFromParcel(parcel: Parcel): TipoManifestacao {
            return TipoManifestacao(
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TipoManifestacao?> {
            return arrayOfNulls(size)
        }
    }
}
