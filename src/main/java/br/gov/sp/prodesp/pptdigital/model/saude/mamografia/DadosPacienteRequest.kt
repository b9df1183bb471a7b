package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

/**
 * Body of the patient registration; the fields of the registration form.
 */
data class DadosPacienteRequest(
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
    val statusCadastro: Boolean? = null
)
