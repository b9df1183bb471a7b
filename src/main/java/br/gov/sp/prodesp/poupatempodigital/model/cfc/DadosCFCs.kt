/*
 * Holds one record of strings, two integer statuses and six nested lists. Gson fills it from JSON
 * through the serialized names, and Android passes it between components as a Parcelable.
 * writeToParcel flattens the values in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so the two methods share an unlabeled layout that must change
 * together. Each list element is written by its own writeToParcel and rebuilt by its type's
 * creator. The cfcs list holds further DadosCFCs records, which recurse through the same pair of
 * methods.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. Keys missing from the JSON therefore keep these defaults: empty strings for tipo,
 * codCfc and idUnidadeTransito, null for the other strings, 0 for the two statuses, and empty
 * lists for the six list fields. As a data class, its equals, hashCode and copy cover all of these
 * properties, nested lists included.
 */
data class DadosCFCs (
    @SerializedName("tipo")
    var tipo : String = "",

    @SerializedName("codCfc")
    var codCfc: String = "",

    @SerializedName("nomeFantasia")
    var nomeFantasia: String? = null,

    @SerializedName("cnpj")
    var cnpj: String? = null,

    @SerializedName("situacao")
    var situacao: String? = null,

    @SerializedName("veiculos")
    var veiculos : ArrayList<Veiculo>? = arrayListOf(),

    @SerializedName("instrutores")
    var instrutores : ArrayList<Instrutor>? = arrayListOf(),

    @SerializedName("idUnidadeTransito")
    var idUnidadeTransito : String = "",

    @SerializedName("codMunicipio")
    var codMunicipio : String? = null,

    @SerializedName("municipio")
    var municipio : String? = null,

    @SerializedName("salas")
    var salas : ArrayList<Sala>? = arrayListOf(),

    @SerializedName("cep")
    var cep : String? = null,

    @SerializedName("razaoSocial")
    var razaoSocial : String? = null,

    @SerializedName("endereco")
    var endereco : String? = null,

    @SerializedName("numLogradouro")
    var numLogradouro : String? = null,

    @SerializedName("bairro")
    var bairro : String? = null,

    @SerializedName("telefone")
    var telefone : String? = null,

    @SerializedName("logradouro")
    var logradouro : String? = null,

    @SerializedName("provas")
    var provas : ArrayList<Prova>? = arrayListOf(),

    @SerializedName("qtdAprovados")
    var qtdAprovados: String? = null,

    @SerializedName("qtdReprovados")
    var qtdReprovados: String? = null,

    @SerializedName("mediaAprovados")
    var mediaAprovados: String? = null,

    @SerializedName("mediaReprovados")
    var mediaReprovados: String? = null,

    @SerializedName("nomeDiretorEnsino")
    var nomeDiretorEnsino : String? = null,

    @SerializedName("nomeDiretorGeral")
    var nomeDiretorGeral : String? = null,

    @SerializedName("statusDiretorEnsino")
    var statusDiretorEnsino : Int = 0,

    @SerializedName("statusDiretorGeral")
    var statusDiretorGeral : Int = 0,

    @SerializedName("cfcs")
    var cfcs : ArrayList<DadosCFCs>? = arrayListOf(),

    @SerializedName("bancaEspecial")
    var bancaEspecial : String? = null,

    @SerializedName("diretores")
    var diretores : ArrayList<Diretor>? = arrayListOf(),

    @SerializedName("simulador")
    var simulador : String? = null,

    @SerializedName("dtInicioBloqueio")
    var dtInicioBloqueio : String? = null,

    @SerializedName("dtFimBloqueio")
    var dtFimBloqueio : String? = null,

    @SerializedName("cfcDiretor")
    var cfcDiretor : String? = null,

    @SerializedName("reciclagem")
    var reciclagem : String? = null,

    @SerializedName("bancaMotoCinquentaC")
    var bancaMotoCinquentaC : String? = null,

    @SerializedName("fax")
    var fax : String? = null,

    @SerializedName("cpfPrimProprietario")
    var cpfPrimProprietario : String? = null,

    @SerializedName("cpfDirGeral")
    var cpfDirGeral : String? = null,

    @SerializedName("qntVeiculosCfc")
    var qntVeiculosCfc : String? = null,

    @SerializedName("cpfDirEnsino")
    var cpfDirEnsino : String? = null,

    @SerializedName("provedor")
    var provedor : String? = null

) : Parcelable {

    // The flags argument is not used, and each nested element is written with 0. The write order
    // matches the positional constructor call in createFromParcel, so moving or adding a value
    // here without the same change there misreads everything after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // tipo and codCfc are non-null properties, so these writes store real strings, which
        // createFromParcel then unwraps with !!.
        parcel.writeString(tipo)
        parcel.writeString(codCfc)

        parcel.writeString(nomeFantasia)
        parcel.writeString(cnpj)
        parcel.writeString(situacao)

        // Each list is preceded by 1 when present (followed by its size) or 0 when null
        if (veiculos != null) {
            // Example: two vehicles write the ints 1 and 2, followed by both vehicle payloads. An
            // empty list writes 1 and 0 and reads back as an empty list. A null list writes only 0
            // and reads back as null, so empty and null stay distinct across the parcel.
            parcel.writeInt(1)
            parcel.writeInt(veiculos!!.size)
            // The index from withIndex is discarded. The !! is needed because veiculos is a
            // mutable property, which Kotlin cannot smart-cast after the null check. Elements are
            // written back to back with no marker between them, so each element's layout must
            // match what its type's creator reads.
            for ((_, value) in veiculos!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        if (instrutores != null) {
            parcel.writeInt(1)
            parcel.writeInt(instrutores!!.size)
            for ((_, value) in instrutores!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        // idUnidadeTransito is non-null like tipo and is also read back with !!.
        parcel.writeString(idUnidadeTransito)
        parcel.writeString(codMunicipio)
        parcel.writeString(municipio)

        if (salas != null) {
            parcel.writeInt(1)
            parcel.writeInt(salas!!.size)
            for ((_, value) in salas!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(cep)
        parcel.writeString(razaoSocial)
        parcel.writeString(endereco)
        parcel.writeString(numLogradouro)
        parcel.writeString(bairro)
        parcel.writeString(telefone)
        parcel.writeString(logradouro)

        if (provas != null) {
            parcel.writeInt(1)
            parcel.writeInt(provas!!.size)
            for ((_, value) in provas!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(qtdAprovados)
        parcel.writeString(qtdReprovados)
        parcel.writeString(mediaAprovados)
        parcel.writeString(mediaReprovados)
        parcel.writeString(nomeDiretorEnsino)
        parcel.writeString(nomeDiretorGeral)
        // The two statuses are raw ints with no presence flag, matching their non-null Int type.
        // They sit between the director names and the cfcs flag, and the reader expects them
        // there.
        parcel.writeInt(statusDiretorEnsino)
        parcel.writeInt(statusDiretorGeral)

        // Nested records recurse. Each child writes its full layout, including its own cfcs list,
        // so the payload nests as deep as the data does.
        if (cfcs != null) {
            parcel.writeInt(1)
            parcel.writeInt(cfcs!!.size)
            for ((_, value) in cfcs!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(bancaEspecial)

        if (diretores != null) {
            parcel.writeInt(1)
            parcel.writeInt(diretores!!.size)
            for ((_, value) in diretores!!.withIndex()) {
                value.writeToParcel(parcel, 0)
            }
        }else{
            parcel.writeInt(0)
        }

        parcel.writeString(simulador)
        parcel.writeString(dtInicioBloqueio)
        parcel.writeString(dtFimBloqueio)
        parcel.writeString(cfcDiretor)
        parcel.writeString(reciclagem)
        parcel.writeString(bancaMotoCinquentaC)
        parcel.writeString(fax)
        parcel.writeString(cpfPrimProprietario)
        parcel.writeString(cpfDirGeral)
        parcel.writeString(qntVeiculosCfc)
        parcel.writeString(cpfDirEnsino)
        // provedor is the last value written. Any new field needs matching positions here, in
        // createFromParcel and in the constructor call, or every later read shifts.
        parcel.writeString(provedor)
    }

    // 0 declares that the flattened payload contains no file descriptors.
    override fun describeContents(): Int {
        return 0
    }
    // The companion is named CREATOR because that is the static field Android looks up to rebuild
    // a Parcelable. Nested records below also come back through DadosCFCs.CREATOR.
    companion object CREATOR : Parcelable.Creator<DadosCFCs> {
        /**
         * Reads each value in the order writeToParcel wrote it. The reads carry no labels, so a
         * single type or position mismatch misaligns every later value.
         */
        override fun createFromParcel(parcel: Parcel): DadosCFCs {

            val tipo = parcel.readString()
            val codCfc = parcel.readString()

            val nomeFantasia = parcel.readString()
            val cnpj = parcel.readString()
            val situacao = parcel.readString()

            // The presence flag is read first. Only when it is nonzero is the size read, and then
            // that many elements. Example: flag 1 and size 3 read three Veiculo payloads, while
            // flag 0 reads nothing more and yields null.
            val veiculos = if (parcel.readInt() != 0) {
                val list = arrayListOf<Veiculo>()
                // The range 0 until n is evaluated once, so the size is read a single time before
                // any element. The let returns the int unchanged.
                for (i in 0 until parcel.readInt().let { it }) {
                    val pessoa = Veiculo.CREATOR.createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val instrutores = if (parcel.readInt() != 0) {
                val list = arrayListOf<Instrutor>()
                for (i in 0 until parcel.readInt().let { it }) {
                    // parcelableCreator from kotlinx.parcelize obtains the CREATOR of Instrutor by
                    // reflection, whereas Veiculo, Sala and Prova are reached through CREATOR
                    // directly. Either way, the creator reads one element starting at the parcel's
                    // current position.
                    val pessoa = parcelableCreator<Instrutor>().createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val idUnidadeTransito = parcel.readString()
            val codMunicipio = parcel.readString()
            val municipio = parcel.readString()

            val salas = if (parcel.readInt() != 0) {
                val list = arrayListOf<Sala>()
                for (i in 0 until parcel.readInt().let { it }) {
                    val pessoa = Sala.CREATOR.createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val cep = parcel.readString()
            val razaoSocial = parcel.readString()
            val endereco = parcel.readString()
            val numLogradouro = parcel.readString()
            val bairro = parcel.readString()
            val telefone = parcel.readString()
            val logradouro = parcel.readString()

            val provas = if (parcel.readInt() != 0) {
                val list = arrayListOf<Prova>()
                for (i in 0 until parcel.readInt().let { it }) {
                    val pessoa = Prova.CREATOR.createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val qtdAprovados = parcel.readString()
            val qtdReprovados = parcel.readString()
            val mediaAprovados = parcel.readString()
            val mediaReprovados = parcel.readString()
            val nomeDiretorEnsino = parcel.readString()
            val nomeDiretorGeral = parcel.readString()
            // Plain int reads mirror the two writeInt calls, with no flag before them.
            val statusDiretorEnsino = parcel.readInt()
            val statusDiretorGeral = parcel.readInt()

            val cfcs = if (parcel.readInt() != 0) {
                val list = arrayListOf<DadosCFCs>()
                for (i in 0 until parcel.readInt().let { it }) {
                    // A recursive call into this same creator reads one complete nested record,
                    // including its own lists, before the loop continues.
                    val pessoa = DadosCFCs.CREATOR.createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val bancaEspecial = parcel.readString()

            val diretores = if (parcel.readInt() != 0) {
                val list = arrayListOf<Diretor>()
                for (i in 0 until parcel.readInt().let { it }) {
                    // Like Instrutor, Diretor's creator is found through parcelableCreator rather
                    // than by naming it.
                    val pessoa = parcelableCreator<Diretor>().createFromParcel(parcel)
                    list.add(pessoa);
                }
                list
            } else {
                null
            }

            val simulador = parcel.readString()
            val dtInicioBloqueio = parcel.readString()
            val dtFimBloqueio = parcel.readString()
            val cfcDiretor = parcel.readString()
            val reciclagem = parcel.readString()
            val bancaMotoCinquentaC = parcel.readString()
            val fax = parcel.readString()
            val cpfPrimProprietario = parcel.readString()
            val cpfDirGeral = parcel.readString()
            val qntVeiculosCfc = parcel.readString()
            val cpfDirEnsino = parcel.readString()
            // provedor is the last value read, matching the final write.
            val provedor = parcel.readString()


            // The arguments are positional in declaration order and must line up with the
            // constructor parameters. The !! on tipo, codCfc and idUnidadeTransito throws a
            // NullPointerException if the parcel held null there, rather than passing null into a
            // non-null parameter. A payload written from these non-null properties holds strings
            // in those slots.
            return DadosCFCs(
                tipo!!,
                codCfc!!,

                nomeFantasia,
                cnpj,
                situacao,
                veiculos,
                instrutores,
                idUnidadeTransito!!,
                codMunicipio,
                municipio,
                salas,
                cep,
                razaoSocial,
                endereco,
                numLogradouro,
                bairro,
                telefone,
                logradouro,
                provas,

                qtdAprovados,
                qtdReprovados,
                mediaAprovados,
                mediaReprovados,
                nomeDiretorEnsino,
                nomeDiretorGeral,
                statusDiretorEnsino,
                statusDiretorGeral,
                cfcs,

                bancaEspecial,
                diretores,
                simulador,
                dtInicioBloqueio,
                dtFimBloqueio,
                cfcDiretor,
                reciclagem,
                bancaMotoCinquentaC,
                fax,
                cpfPrimProprietario,
                cpfDirGeral,
                qntVeiculosCfc,
                cpfDirEnsino,
                provedor


            )
        }

        /**
         * Parcel uses this when building typed arrays of this class. Every slot starts as null
         * until the caller fills it.
         */
        override fun newArray(size: Int): Array<DadosCFCs?> {
            return arrayOfNulls(size)
        }
    }

}
