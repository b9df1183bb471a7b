/*
 * Holds a citizen's identity data (name, RG number and check digit, RG issue date, sex, birth
 * date, parents' names) as nullable strings that Gson maps from the JSON keys named in each
 * annotation. It is Parcelable, so Android can pass it between components, and writeToParcel and
 * createFromParcel must agree on field order.
 */
package br.gov.sp.prodesp.poupatempodigital.model.atestado

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CidadaoAtestado(
        @SerializedName("nome") var nome: String? = null,
        @SerializedName("numeroRg") var numeroRg: String? = null,
        @SerializedName("digitoRg") var digitoRg: String? = null,
        @SerializedName("dataExpedicaoRg") var dataExpedicaoRg: String? = null,
        @SerializedName("sexo") var sexo: String? = null,
        @SerializedName("dataNascimento") var dataNascimento: String? = null,
        @SerializedName("nomePai") var nomePai: String? = null,
        @SerializedName("nomeMae") var nomeMae: String? = null) : Parcelable
{
    override fun describeContents(): Int {
        return 0
    }

    // Writes the eight fields in constructor order, and createFromParcel reads them back by
    // position, so adding, removing or reordering a field here must be matched there or values
    // land in the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nome)
        parcel.writeString(numeroRg)
        parcel.writeString(digitoRg)
        parcel.writeString(dataExpedicaoRg)
        parcel.writeString(sexo)
        parcel.writeString(dataNascimento)
        parcel.writeString(nomePai)
        parcel.writeString(nomeMae)
    }

    companion object CREATOR : Parcelable.Creator<CidadaoAtestado> {

        /**
         * Each read fills the next constructor parameter in order, and a null written by
         * writeString comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CidadaoAtestado {
            return CidadaoAtestado(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CidadaoAtestado?> {
            return arrayOfNulls(size)
        }
    }
}
