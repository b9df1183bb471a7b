/*
 * Holds one second-copy driver's licence lookup result, with JSON keys bound by Gson, and lets it
 * travel between Android components as a Parcelable. The field order in the parcel is set by
 * writeToParcel and must be read back in the same order by the Parcel constructor. Nullable
 * numbers, the Boolean and the two nested objects carry a leading presence int, while strings rely
 * on the null support of writeString and readString.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cnh

import android.os.Parcel
import android.os.Parcelable

import br.gov.sp.prodesp.poupatempodigital.data.local.TbEnderecoCnh
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusCnh

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Each field is nullable, so a JSON response that lacks a key leaves that field null rather than
 * failing.
 */
data class PesquisaSegundaViaCNH(
        @SerializedName("codErro")
        val codErro: Int?,

        @SerializedName("codigo")
        val codigo: String?,

        @SerializedName("mensagem")
        var mensagem: String?,

        @SerializedName("nome")
        var nome: String?,

        @SerializedName("cpf")
        var cpf: Long?,

        @SerializedName("registro")
        var registro: Long?,

        @SerializedName("dataNasc")
        val dataNasc: String?,

        @SerializedName("tpCnh")
        val tpCnh: String?,

        @SerializedName("categoriaCnh")
        var categoriaCnh: String?,

        @SerializedName("renavam")
        var renavam: Long?,

        @SerializedName("qtdPontos")
        var qtdPontos: Long?,

        @SerializedName("placa")
        val placa: String?,

        @SerializedName("marca")
        val marca: String?,

        @SerializedName("modelo")
        var modelo: String?,

        @SerializedName("dataValidadeCnh")
        var dataValidadeCnh: String?,

        @SerializedName("strDataValidadeCnh")
        var strDataValidadeCnh: String?,

        @SerializedName("endereco")
        var endereco: TbEnderecoCnh?,

        @SerializedName("taxa")
        val taxa: String?,

        @SerializedName("veiculoDTO")
        val veiculoDTO: String?,

        @SerializedName("cancelarCnh")
        var cancelarCnh: Boolean?,

        @SerializedName("statusValidadeCNH")
        var statusValidadeCNH: String?,

        @SerializedName("qtdeDiasCnhVencida")
        var qtdeDiasCnhVencida: Long?,

        @SerializedName("statusCnh")
        var statusCnh: TbStatusCnh?,

        @SerializedName("strDataCancelamentoCnh")
        var strDataCancelamentoCnh: String?

): Parcelable{

    // Kotlin evaluates arguments left to right, so each read lines up with the parameter at the
    // same position. A presence int of 0 means no value follows. For example, a null cpf is a
    // single 0, and a cpf that is present is 1 followed by the long. Adding or reordering a field
    // here without the same change in writeToParcel shifts every later read.
    constructor(parcel: Parcel) : this(
        if(parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readLong() else null,
        if(parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readLong() else null,
        if(parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcelableCreator<TbEnderecoCnh>().createFromParcel(parcel)  else null,
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if(parcel.readInt() != 0) parcel.readLong() else null,
        if(parcel.readInt() != 0) TbStatusCnh.CREATOR.createFromParcel(parcel) else null,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block ends in writeInt, which returns Unit rather than null, so the elvis branch
        // runs only when the field itself is null.
        codErro?.let{
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // Strings need no flag because writeString and readString already carry null.
        parcel.writeString(codigo)
        parcel.writeString(mensagem)
        parcel.writeString(nome)
        cpf?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        registro?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(dataNasc)
        parcel.writeString(tpCnh)
        parcel.writeString(categoriaCnh)
        renavam?.let {
            parcel.writeInt(1)
            parcel.writeLong(renavam!!)
        }?:  parcel.writeInt(0)
        qtdPontos?.let {
            parcel.writeInt(1)
            parcel.writeLong(qtdPontos!!)
        }?:  parcel.writeInt(0)
        parcel.writeString(placa)
        parcel.writeString(marca)
        parcel.writeString(modelo)
        parcel.writeString(dataValidadeCnh)
        parcel.writeString(strDataValidadeCnh)
        // The address is written inline with flags 0 and is rebuilt by the parcelize creator in
        // the constructor, so both sides must agree on TbEnderecoCnh's own layout.
        endereco?.let{
            parcel.writeInt(1)
            endereco!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(taxa)
        parcel.writeString(veiculoDTO)
        // The Boolean has three states in two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        cancelarCnh?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(statusValidadeCNH)
        qtdeDiasCnhVencida?.let {
            parcel.writeInt(1)
            parcel.writeLong(qtdeDiasCnhVencida!!)
        }?:  parcel.writeInt(0)
        // It is read back through TbStatusCnh.CREATOR, so that class's writeToParcel and creator
        // must stay in step.
        statusCnh?.let{
            parcel.writeInt(1)
            statusCnh!!.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(strDataCancelamentoCnh)
    }

    // Returning 0 declares that no file descriptors are held in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a static field named CREATOR, and a companion object with that name
    // provides it.
    companion object CREATOR : Parcelable.Creator<PesquisaSegundaViaCNH> {
        override fun createFromParcel(parcel: Parcel): PesquisaSegundaViaCNH {
            return PesquisaSegundaViaCNH(parcel)
        }

        /**
         * The slots start as null and are filled in later by the caller.
         */
        override fun newArray(size: Int): Array<PesquisaSegundaViaCNH?> {
            return arrayOfNulls(size)
        }
    }

}
