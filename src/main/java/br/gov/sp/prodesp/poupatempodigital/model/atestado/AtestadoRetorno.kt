/*
 * Holds a response record that Gson fills from the JSON keys named in the SerializedName
 * annotations, and lets that record pass between Android components as a Parcelable. writeToParcel
 * writes the flag as an int, then the strings and one long in a fixed order. CREATOR's
 * createFromParcel reads them back in exactly that order. Adding, removing or reordering a field
 * means changing both methods the same way, or values end up in the wrong properties.
 */
package br.gov.sp.prodesp.poupatempodigital.model.atestado

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * The JSON key "Celular" is stored in the property CCelularEP.
 */
data class AtestadoRetorno(

        @SerializedName("AtestadoEmitido")
        var AtestadoEmitido: Boolean = false,
        @SerializedName("Bairro")
        var Bairro: String? = null,
        @SerializedName("CEP")
        var CEP: String? = null,
        @SerializedName("Celular")
        var CCelularEP: String? = null,
        @SerializedName("CodigoRetorno")
        var CodigoRetorno: String? = null,
        @SerializedName("CodigoValidacao")
        var codigoValidacao: String? = null,
        @SerializedName("ComplementoEndereco")
        var ComplementoEndereco: String? = null,
        @SerializedName("DataExpedicao")
        var DataExpedicao: String? = null,
        @SerializedName("DataGeracao")
        var dataGeracao: String? = null,
        @SerializedName("DataNascimento")
        var DataNascimento: String? = null,
        @SerializedName("Endereco")
        var Endereco: String? = null,
        @SerializedName("MensagemRetorno")
        var MensagemRetorno: String? = null,
        @SerializedName("Municipio")
        var Municipio: String? = null,
        @SerializedName("Nome")
        var Nome: String? = null,
        @SerializedName("NomeMae")
        var NomeMae: String? = null,
        @SerializedName("NomePai")
        var NomePai: String? = null,
        @SerializedName("EnderecoNumero")
        var EnderecoNumero: Long = 0,
        @SerializedName("Pagto2Via")
        var Pagto2Via: String? = null,
        @SerializedName("RG")
        var RG: String? = null,
        @SerializedName("AssinaturaTotem")
        var AssinaturaTotem: String? = null

) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AtestadoRetorno> = object : Parcelable.Creator<AtestadoRetorno> {
            override fun createFromParcel(parcel: Parcel): AtestadoRetorno {
                // Kotlin evaluates named arguments in the order they are written, so each read
                // here happens in this listed order. That order mirrors writeToParcel, and the
                // argument order must not be shuffled.
                return AtestadoRetorno(
                        AtestadoEmitido = parcel.readInt() != 0,
                        Bairro = parcel.readString(),
                        CEP = parcel.readString(),
                        CCelularEP = parcel.readString(),
                        CodigoRetorno = parcel.readString(),
                        codigoValidacao = parcel.readString(),
                        ComplementoEndereco = parcel.readString(),
                        DataExpedicao = parcel.readString(),
                        dataGeracao = parcel.readString(),
                        DataNascimento = parcel.readString(),
                        Endereco = parcel.readString(),
                        MensagemRetorno = parcel.readString(),
                        Municipio = parcel.readString(),
                        Nome = parcel.readString(),
                        NomeMae = parcel.readString(),
                        NomePai = parcel.readString(),
                        EnderecoNumero = parcel.readLong(),
                        Pagto2Via = parcel.readString(),
                        RG = parcel.readString(),
                        AssinaturaTotem = parcel.readString()

                )
            }

            override fun newArray(size: Int): Array<AtestadoRetorno?> {
                // Returns an array of the requested size filled with nulls, for the framework to
                // populate.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no dedicated boolean write here, so true becomes 1 and false becomes 0. The
        // reader treats any nonzero int as true.
        parcel.writeInt(if (AtestadoEmitido) 1 else 0)
        parcel.writeString(Bairro)
        parcel.writeString(CEP)
        parcel.writeString(CCelularEP)
        parcel.writeString(CodigoRetorno)
        parcel.writeString(codigoValidacao)
        parcel.writeString(ComplementoEndereco)
        parcel.writeString(DataExpedicao)
        parcel.writeString(dataGeracao)
        parcel.writeString(DataNascimento)
        parcel.writeString(Endereco)
        parcel.writeString(MensagemRetorno)
        parcel.writeString(Municipio)
        parcel.writeString(Nome)
        parcel.writeString(NomeMae)
        parcel.writeString(NomePai)
        // This is the only long in the sequence, between the NomePai and Pagto2Via strings. The
        // reader must call readLong at the same position, or every later field misaligns.
        parcel.writeLong(EnderecoNumero)
        parcel.writeString(Pagto2Via)
        parcel.writeString(RG)
        parcel.writeString(AssinaturaTotem)
    }
}
