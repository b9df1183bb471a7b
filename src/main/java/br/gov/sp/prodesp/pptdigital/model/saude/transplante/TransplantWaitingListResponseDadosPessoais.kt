/*
 * Gson reads a JSON object into nine String properties, one for each key spelled the same way.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * dtNascimento and dtNascimento1 are separate keys, both kept as unparsed strings, since no date
 * conversion happens here.
 */
data class TransplantWaitingListResponseDadosPessoais(
    @SerializedName("nome")
    val nome: String,
    @SerializedName("cpf")
    val cpf: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("sexo")
    val sexo: String,
    @SerializedName("nomeMae")
    val nomeMae: String,
    @SerializedName("dtNascimento")
    val dtNascimento: String,
    @SerializedName("dtNascimento1")
    val dtNascimento1: String,
    @SerializedName("fone1")
    val fone1: String,
    @SerializedName("fone2")
    val fone2: String
)
