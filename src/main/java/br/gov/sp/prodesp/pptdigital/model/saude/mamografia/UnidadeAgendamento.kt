/*
 * Holds one scheduling unit and its agenda date as Gson parses it from JSON, each property bound
 * to the key of the same name, with the unit's code, name and postal address kept as separate
 * strings.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that value null instead
 * of failing the parse.
 */
data class UnidadeAgendamento (
        @SerializedName("dataAgenda")
        val dataAgenda: String? = null,
        @SerializedName("codigoUnidade")
        val codigoUnidade: String? = null,
        @SerializedName("nomeUnidade")
        val nomeUnidade: String? = null,
        @SerializedName("cepUnidade")
        val cepUnidade: String? = null,
        @SerializedName("enderecoUnidade")
        val enderecoUnidade: String? = null,
        @SerializedName("enderecoNumero")
        val enderecoNumero: String? = null,
        @SerializedName("enderecoComplemento")
        val enderecoComplemento: String? = null,
        @SerializedName("bairroUnidade")
        val bairroUnidade: String? = null,
        @SerializedName("municipioUnidade")
        val municipioUnidade: String? = null
)
