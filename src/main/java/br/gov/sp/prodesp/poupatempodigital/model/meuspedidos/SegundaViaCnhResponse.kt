/*
 * Holds one response record whose fields are mapped from JSON keys through the Gson
 * `SerializedName` annotations, and implements `Parcelable` by hand so the record can travel in a
 * `Parcel`. `writeToParcel` writes every field in a fixed order. `CREATOR.createFromParcel` reads
 * them back in exactly that order and rebuilds the object through the primary constructor. The
 * nullable `Long` and `Boolean` fields are each written with a leading int presence flag, so null
 * survives the round trip.
 */
package br.gov.sp.prodesp.poupatempodigital.model.meuspedidos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * `nome`, `permissaoInternacional` and `cancelarCnh` have no defaults, so every constructor call,
 * including the one in `createFromParcel`, must pass them explicitly, even when the value is null.
 */
data class SegundaViaCnhResponse(
    @SerializedName("codErro") var codErro: Long = 0,
    @SerializedName("codigo") var codigo: String? = null,
    @SerializedName("mensagem") var mensagem: String? = null,
    @SerializedName("numRegistro") var numRegistro: Long = 0,
    @SerializedName("cpf") var cpf: Long = 0L,
    @SerializedName("nome") var nome: String,
    @SerializedName("dataEmissao") var dataEmissao: String? = null,
    @SerializedName("dataSolicitacao") var dataSolicitacao: String? = null,
    @SerializedName("dataNascimento") var dataNascimento: String? = null,
    @SerializedName("textoResposta") var textoResposta: String? = null,
    @SerializedName("ar") var ar: String? = null,
    @SerializedName("taxa") var taxa: Long? = 0,
    @SerializedName("permissaoInternacional") var permissaoInternacional: Boolean?,
    @SerializedName("dtSolicitacao") var dtSolicitacao: String? = null,
    @SerializedName("dtEmissao") var dtEmissao: String? = null,
    @SerializedName("pesquisaTipo") var pesquisaTipo: Long = 0,
    @SerializedName("pesquisaDescricao") var pesquisaDescricao: String? = null,
    @SerializedName("acompanhamentos") var acompanhamentos: String? = null,
    @SerializedName("cancelarCnh") var cancelarCnh: Boolean?
) : Parcelable {

    /**
     * Returning 0 declares that the parcel content carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order is a contract with `createFromParcel`: adding, removing or reordering a
     * field on only one side shifts every later read and corrupts the rebuilt object.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.codErro)
        dest.writeString(this.codigo)
        dest.writeString(this.mensagem)
        dest.writeLong(this.numRegistro)
        dest.writeLong(this.cpf)
        dest.writeString(this.nome)
        dest.writeString(this.dataEmissao)
        dest.writeString(this.dataSolicitacao)
        dest.writeString(this.dataNascimento)
        dest.writeString(this.textoResposta)
        dest.writeString(this.ar)
        // A nullable Long becomes a flag followed by the value, so `taxa = 150` writes 1 then 150,
        // while null writes only 0; the reader must skip the long when it sees 0.
        if (this.taxa != null) {
            dest.writeInt(1)
            dest.writeLong(this.taxa!!)
        } else {
            dest.writeInt(0)
        }
        if (this.permissaoInternacional != null) {
            dest.writeInt(1)
            // The Boolean is stored as an int after its flag, so null, false and true become (0),
            // (1, 0) and (1, 1).
            dest.writeInt(if (this.permissaoInternacional!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(this.dtSolicitacao)
        dest.writeString(this.dtEmissao)
        dest.writeLong(this.pesquisaTipo)
        dest.writeString(this.pesquisaDescricao)
        dest.writeString(this.acompanhamentos)
        // `cancelarCnh` uses the same three-state flag encoding and is the last value written, so
        // nothing follows it in the parcel.
        if (this.cancelarCnh != null) {
            dest.writeInt(1)
            dest.writeInt(if (this.cancelarCnh!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SegundaViaCnhResponse> =
            object : Parcelable.Creator<SegundaViaCnhResponse> {
                override fun createFromParcel(source: Parcel): SegundaViaCnhResponse {
                    val codErro = source.readLong()
                    val codigo = source.readString()
                    val mensagem = source.readString()
                    val numRegistro = source.readLong()
                    val cpf = source.readLong()
                    val nome = source.readString()
                    val dataEmissao = source.readString()
                    val dataSolicitacao = source.readString()
                    val dataNascimento = source.readString()
                    val textoResposta = source.readString()
                    val ar = source.readString()
                    val taxaFlag = source.readInt()
                    // A zero flag yields null without consuming a long, keeping the stream aligned
                    // with what `writeToParcel` wrote.
                    val taxa = if (taxaFlag == 0) null else source.readLong()
                    val permissaoInternacionalFlag = source.readInt()
                    val permissaoInternacional =
                        if (permissaoInternacionalFlag == 0) null else source.readInt() != 0
                    val dtSolicitacao = source.readString()
                    val dtEmissao = source.readString()
                    val pesquisaTipo = source.readLong()
                    val pesquisaDescricao = source.readString()
                    val acompanhamentos = source.readString()
                    val cancelarCnhFlag = source.readInt()
                    val cancelarCnh = if (cancelarCnhFlag == 0) null else source.readInt() != 0
                    // `nome!!` throws a NullPointerException if the parcel holds a null string at
                    // that position; the writer always supplies a string there because `nome` is
                    // declared non-null.
                    return SegundaViaCnhResponse(
                        codErro,
                        codigo,
                        mensagem,
                        numRegistro,
                        cpf,
                        nome!!,
                        dataEmissao = dataEmissao,
                        dataSolicitacao = dataSolicitacao,
                        dataNascimento = dataNascimento,
                        textoResposta = textoResposta,
                        ar = ar,
                        taxa = taxa,
                        permissaoInternacional = permissaoInternacional,
                        dtSolicitacao = dtSolicitacao,
                        dtEmissao = dtEmissao,
                        pesquisaTipo = pesquisaTipo,
                        pesquisaDescricao = pesquisaDescricao,
                        acompanhamentos = acompanhamentos,
                        cancelarCnh = cancelarCnh
                    )
                }

                // Gives the framework an array of the requested size, filled with nulls, for
                // unparceling arrays of this type.
                override fun newArray(size: Int): Array<SegundaViaCnhResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
