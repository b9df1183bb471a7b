/*
 * Holds an address record that Gson fills from the JSON keys named in each SerializedName
 * annotation, and passes it between Android components as a Parcelable. writeToParcel writes the
 * 21 fields in declaration order. CREATOR.createFromParcel reads them back by position in that
 * same order. So the constructor parameters, the write calls and the read calls must be changed
 * together.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default (null for strings, zero for numbers), so a record can be built
 * with any subset of values. The parameter order here is the positional contract that
 * createFromParcel relies on.
 */
data class CepEntity(

        @SerializedName("cep")
        var cep: String? = null,
        @SerializedName("bairro")
        var bairro: String? = null,
        @SerializedName("tipoLogradouro")
        var tipoLogradouro: String? = null,
        @SerializedName("endereco")
        var endereco: String? = null,
        @SerializedName("complemento")
        var complemento: String? = null,
        @SerializedName("tipoLogradouroAbrev")
        var tipoLogradouroAbrev: Long = 0,
        @SerializedName("enderecoAbrev")
        var enderecoAbrev: String? = null,
        @SerializedName("tipoLogradouroAbrevDNE")
        var tipoLogradouroAbrevDNE: String? = null,
        @SerializedName("localidade")
        var localidade: String? = null,
        @SerializedName("estado")
        var estado: String? = null,
        @SerializedName("uf")
        var uf: String? = null,
        @SerializedName("numeroIBGE")
        var numeroIBGE: Long = 0,
        @SerializedName("logradouro")
        var logradouro: String? = null,
        @SerializedName("cdTipoCEP")
        var cdTipoCEP: Long = 0,
        @SerializedName("tipoCEP")
        var tipoCEP: String? = null,
        @SerializedName("municipio")
        var municipio: String? = null,
        @SerializedName("tipoLocalidade")
        var tipoLocalidade: Long = 0,
        @SerializedName("codigoMunicipio")
        var codigoMunicipio: Long = 0,
        @SerializedName("codigoLocalRel")
        var codigoLocalRel: Long = 0,
        @SerializedName("latitude")
        var latitude: Double = 0.0,
        @SerializedName("longitude")
        var longitude: Double = 0.0
 ): Parcelable {

    // Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
    // framework looks up to rebuild instances.
    companion object CREATOR : Parcelable.Creator<CepEntity> {
        override fun createFromParcel(parcel: Parcel): CepEntity {
            // Each read must match the type and slot of the corresponding write. If one readString
            // were swapped with a readLong, every later value would be shifted or misread.
            // readString can return null, which fits the nullable String parameters.
            return CepEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readDouble())
        }

        /**
         * Returns an array of the requested size holding only nulls, which the caller then fills.
         */
        override fun newArray(size: Int): Array<CepEntity?> {
            return arrayOfNulls(size)
        }
    }

    // flags is not consulted. Strings are written as possibly null, and numbers are written as raw
    // primitives.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cep)
        parcel.writeString(bairro)
        parcel.writeString(tipoLogradouro)
        parcel.writeString(endereco)
        parcel.writeString(complemento)
        // tipoLogradouroAbrev is a Long, unlike its neighbouring string fields, so it uses
        // writeLong to match the sixth read, readLong.
        parcel.writeLong(tipoLogradouroAbrev)
        parcel.writeString(enderecoAbrev)
        parcel.writeString(tipoLogradouroAbrevDNE)
        parcel.writeString(localidade)
        parcel.writeString(estado)
        parcel.writeString(uf)
        parcel.writeLong(numeroIBGE)
        parcel.writeString(logradouro)
        parcel.writeLong(cdTipoCEP)
        parcel.writeString(tipoCEP)
        parcel.writeString(municipio)
        parcel.writeLong(tipoLocalidade)
        parcel.writeLong(codigoMunicipio)
        parcel.writeLong(codigoLocalRel)
        // latitude and then longitude are the last two doubles. Swapping them in only one of the
        // write or read lists would silently exchange the coordinates.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    // Returns 0 because none of the fields carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }
}
