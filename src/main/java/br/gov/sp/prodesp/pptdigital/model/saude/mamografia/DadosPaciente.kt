/*
 * Models one patient as a flat set of nullable strings and booleans that Gson fills by the exact
 * key names given in @SerializedName. Any key the JSON lacks stays null. The three Boolean flags
 * are nullable too, which keeps null distinct from false. @Parcelize generates the Parcel writing
 * and reading for every constructor property, so the whole record can be put into a Bundle or
 * Intent. Adding a property needs no hand-written Parcel code, unlike Horario. The top-level
 * mockDadosPaciente is a filled instance built only through named arguments.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The patient record of the health registry. The registry answers with the short names (mae, pai,
 * dataNascimento, sexo, celular, uf); the registration form fills the long ones.
 */
@Parcelize
data class DadosPaciente(
    @SerializedName("identidade")
    val identidade: String? = null,
    @SerializedName("nome")
    val nome: String? = null,
    @SerializedName("dtNasc")
    val dtNasc: String? = null,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("cns")
    val cns: String? = null,
    @SerializedName("nis")
    val nis: String? = null,
    @SerializedName("nomeMae")
    val nomeMae: String? = null,
    @SerializedName("nomePai")
    val nomePai: String? = null,
    @SerializedName("cep")
    val cep: String? = null,
    @SerializedName("rua")
    val rua: String? = null,
    @SerializedName("bairro")
    val bairro: String? = null,
    @SerializedName("numero")
    val numero: String? = null,
    @SerializedName("sgUf")
    val sgUf: String? = null,
    @SerializedName("municipio")
    val municipio: String? = null,
    @SerializedName("ibge")
    val ibge: String? = null,
    @SerializedName("telRes")
    val telRes: String? = null,
    @SerializedName("telCel")
    val telCel: String? = null,
    @SerializedName("telContato")
    val telContato: String? = null,
    @SerializedName("contatoCelular")
    val contatoCelular: String? = null,
    @SerializedName("pessoaEmergencia")
    val pessoaEmergencia: String? = null,
    @SerializedName("pessoaEmergenciaTelefone")
    val pessoaEmergenciaTelefone: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("nacionalidade")
    val nacionalidade: String? = null,
    @SerializedName("estadoCivil")
    val estadoCivil: String? = null,
    @SerializedName("raca")
    val raca: String? = null,
    @SerializedName("pessoaPossuiDeficiencia")
    val pessoaPossuiDeficiencia: Boolean? = null,
    @SerializedName("possuiPlanoSaude")
    val possuiPlanoSaude: Boolean? = null,
    @SerializedName("sexoBiologico")
    val sexoBiologico: String? = null,
    @SerializedName("identidadeEspecialidade")
    val identidadeEspecialidade: String? = null,
    @SerializedName("termoCorreto")
    val termoCorreto: Boolean? = null,
    @SerializedName("complemento")
    val complemento: String? = null,
    @SerializedName("statusCadastro")
    val statusCadastro: Boolean? = null,
    @SerializedName("mae")
    val mae: String? = null,
    @SerializedName("pai")
    val pai: String? = null,
    @SerializedName("dataNascimento")
    val dataNascimento: String? = null,
    @SerializedName("sexo")
    val sexo: String? = null,
    @SerializedName("celular")
    val celular: String? = null,
    @SerializedName("uf")
    val uf: String? = null
) : Parcelable

/**
 * Sample patient built with named arguments, so parameter order does not matter. It sets only the
 * long-name fields. The short-name ones (mae, pai, dataNascimento, sexo, celular, uf) keep their
 * null defaults, so code reading the registry's short names gets null from this instance.
 */
val mockDadosPaciente = DadosPaciente(
    identidade = "123456",
    nome = "João da Silva",
    dtNasc = "20/12/1990",
    cpf = "12345678900",
    cns = "123456789123456",
    nis = "12345678",
    nomeMae = "Maria da Silva",
    nomePai = "José da Silva",
    cep = "30123456",
    rua = "Rua das Flores",
    bairro = "Centro",
    numero = "123",
    sgUf = "MG",
    municipio = "Belo Horizonte",
    ibge = "3106200",
    telRes = "3133334444",
    telCel = "31912345678",
    telContato = "3135556677",
    contatoCelular = "123",
    pessoaEmergencia = "Carlos Souza",
    pessoaEmergenciaTelefone = "31988889999",
    email = "joao.silva@email.com",
    nacionalidade = "Brasileira",
    estadoCivil = "Solteiro",
    raca = "Parda",
    pessoaPossuiDeficiencia = true,
    possuiPlanoSaude = true,
    sexoBiologico = "Masculino",
    identidadeEspecialidade = "M",
    termoCorreto = false,
    complemento = "Apto 101",
    statusCadastro = true
)
