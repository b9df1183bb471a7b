/*
 * Carries a search result that Gson fills from the JSON keys in the SerializedName annotations and
 * that Android moves between components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in exactly that order. Both must
 * change together whenever a field is added, removed or reordered. The companion CREATOR rebuilds
 * instances through that constructor, while the nested prestacoes elements and prestacaoAtual read
 * and write themselves through their own CREATORs and writeToParcel.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cdhu

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PesquisaCdhu(
    @SerializedName("situacaoFinanceira")
    val situacaoFinanceira: String?,

    @SerializedName("nome")
    var nome: String?,

    @SerializedName("valorAtrasadoTotal")
    var valorAtrasadoTotal: Double?,

    @SerializedName("quantidadePrestacoesAtrasadas")
    var quantidadePrestacoesAtrasadas: Int?,

    @SerializedName("prestacoes")
    var prestacoes: ArrayList<PrestacoesCdhu>?,

    @SerializedName("valorTotalJuros")
    var valorTotalJuros: Double?,

    @SerializedName("prestacaoAtual")
    var prestacaoAtual: PrestacaoAtualCdhu?,

    @SerializedName("boletoParcial")
    var boletoParcial: Boolean?,

    @SerializedName("boletoTotal")
    var boletoTotal: Boolean?,

    @SerializedName("boleto2Via")
    var boleto2Via: Boolean?

) : Parcelable {
    // Each nullable field is preceded by a presence flag; list elements are written without per-item markers
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) {
            // The count written just before the elements decides how many PrestacoesCdhu are read,
            // so an empty list comes back as a present list of size zero, distinct from null.
            var size = parcel.readInt()
            val list = ArrayList<PrestacoesCdhu>(size)
            while (size != 0) {
                // Every element reads from the same shared parcel, so PrestacoesCdhu must read
                // exactly what its writeToParcel writes, or all later fields here shift.
                list.add(PrestacoesCdhu.CREATOR.createFromParcel(parcel))
                size--
            }
            list
        } else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) PrestacaoAtualCdhu.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The strings get no presence flag, because writeString encodes null itself and readString
        // returns it.
        parcel.writeString(situacaoFinanceira)
        parcel.writeString(nome)
        if (valorAtrasadoTotal != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorAtrasadoTotal!!)
        } else {
            parcel.writeInt(0)
        }
        if (quantidadePrestacoesAtrasadas != null) {
            parcel.writeInt(1)
            parcel.writeInt(quantidadePrestacoesAtrasadas!!)
        } else {
            parcel.writeInt(0)
        }
        if (prestacoes != null) {
            parcel.writeInt(1)
            parcel.writeInt(prestacoes!!.size)
            for (cdhu in prestacoes!!) {
                // A flags value of 0 is passed here, which matches the reading side that calls
                // createFromParcel directly.
                cdhu.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (valorTotalJuros != null) {
            parcel.writeInt(1)
            parcel.writeDouble(valorTotalJuros!!)
        } else {
            parcel.writeInt(0)
        }
        if (prestacaoAtual != null) {
            parcel.writeInt(1)
            prestacaoAtual!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // Each boolean takes two ints, the presence flag and then 1 or 0; for example, false
        // writes 1, 0 and null writes only 0.
        if (boletoParcial != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (boletoParcial!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (boletoTotal != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (boletoTotal!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (boleto2Via != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (boleto2Via!!) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PesquisaCdhu> {
        override fun createFromParcel(parcel: Parcel): PesquisaCdhu {
            return PesquisaCdhu(parcel)
        }

        /**
         * Android calls this to build arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PesquisaCdhu?> {
            return arrayOfNulls(size)
        }
    }
}
