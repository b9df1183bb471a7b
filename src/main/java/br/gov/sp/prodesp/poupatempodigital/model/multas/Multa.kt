/*
 * Carries a fixed record of twenty-two immutable values: two Ints, two Doubles and eighteen
 * nullable Strings. It copies them into an Android Parcel and back. writeToParcel sets the byte
 * layout. The Parcel constructor reads that layout back in the same order, and CREATOR gives the
 * framework a way to call that constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.model.multas

import android.os.Parcel
import android.os.Parcelable

class Multa(
        val codErro: Int,
        val codigo: String?,
        val mensagem: String?,
        val renavam: String?,
        val infracao: String?,
        val dataInfra: String?,
        val horaInfra: String?,
        val localInfra: String?,
        val municipioInfra: String?,
        val valorInfra: Double,
        val uf: String?,
        val pontos: Int,
        val placa: String?,
        val codigoOrgaoAtuador: String?,
        val ufOrgaoAutuador: String?,
        val numAutoInfracao: String?,
        val numPortaria: String?,
        val orgao: String?,
        val valor: Double,
        val local: String?,
        val data: String?,
        val descricao: String?
):Parcelable {
    /**
     * Reads positionally, so each read must match the type and position of the matching write in
     * writeToParcel. For example, the tenth value is read with readDouble because valorInfra is
     * written tenth. Adding or reordering a field on only one side shifts every later value into
     * the wrong field or type.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * Nullable Strings can be written directly because readString returns null for a null written
     * here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(codErro)
        parcel.writeString(codigo)
        parcel.writeString(mensagem)
        parcel.writeString(renavam)
        parcel.writeString(infracao)
        parcel.writeString(dataInfra)
        parcel.writeString(horaInfra)
        parcel.writeString(localInfra)
        parcel.writeString(municipioInfra)
        parcel.writeDouble(valorInfra)
        parcel.writeString(uf)
        parcel.writeInt(pontos)
        parcel.writeString(placa)
        parcel.writeString(codigoOrgaoAtuador)
        parcel.writeString(ufOrgaoAutuador)
        parcel.writeString(numAutoInfracao)
        parcel.writeString(numPortaria)
        parcel.writeString(orgao)
        parcel.writeDouble(valor)
        parcel.writeString(local)
        parcel.writeString(data)
        parcel.writeString(descricao)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild instances. It only
     * forwards to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Multa> {
        override fun createFromParcel(parcel: Parcel): Multa {
            return Multa(parcel)
        }

        override fun newArray(size: Int): Array<Multa?> {
            return arrayOfNulls(size)
        }
    }
}
