/*
 * Holds one submission as two nullable Long fields and eight nullable String fields, each mapped
 * to its JSON key through Gson's @SerializedName. Being Parcelable lets an instance be packed into
 * a Parcel by writeToParcel and rebuilt by CREATOR.createFromParcel. The two methods must agree on
 * field order and encoding, or the fields come back shifted.
 */
package br.gov.sp.prodesp.poupatempodigital.model.ouvidoria

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ManifestacaoFaleConosco (

    @SerializedName("TipoManifestacao")
    var TipoManifestacao: Long? = 0,

    @SerializedName("Posto")
    var Posto: Long? = 0,

    @SerializedName("NomeCidadao")
    var NomeCidadao: String? = null,

    @SerializedName("EmailCidadao")
    var EmailCidadao: String? = null,

    @SerializedName("DDDTelefone")
    var DDDTelefone: String? = null,

    @SerializedName("TelefoneCidadao")
    var TelefoneCidadao: String? = null,

    @SerializedName("Assunto")
    var Assunto: String? = null,

    @SerializedName("Descricao")
    var Descricao: String? = null,

    @SerializedName("Canal")
    var Canal: String? = null,

    @SerializedName("Udid")
    var Udid: String? = null

) : Parcelable {

    /**
     * Writes the fields in declaration order. Adding, removing or reordering a field means
     * changing createFromParcel in step.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Parcel has no null marker for a long, so an int flag goes first: 1 then the value, or
        // only 0 for null. For example, 5 writes 1, 5. The default is 0, not null, so only an
        // explicit null writes the lone 0.
        TipoManifestacao?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        Posto?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        // writeString accepts null and readString returns it, so the strings need no flag.
        parcel.writeString(NomeCidadao)
        parcel.writeString(EmailCidadao)
        parcel.writeString(DDDTelefone)
        parcel.writeString(TelefoneCidadao)
        parcel.writeString(Assunto)
        parcel.writeString(Descricao)
        parcel.writeString(Canal)
        parcel.writeString(Udid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManifestacaoFaleConosco> {

        override fun createFromParcel(parcel: Parcel): ManifestacaoFaleConosco {
            // Positional arguments match the write order: two flag-guarded Longs, then eight
            // strings from NomeCidadao to Udid.
            return ManifestacaoFaleConosco(
                if (parcel.readInt() != 0) parcel.readLong() else null,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Creates the typed array that Parcel needs to read arrays of this class.
         */
        override fun newArray(size: Int): Array<ManifestacaoFaleConosco?> {
            return arrayOfNulls(size)
        }
    }
}
