/*
 * Address data for a CEP: neighborhood, municipality, state and abbreviated street. Each is
 * nullable, so JSON keys that are absent stay null.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

data class DadosCep(
    @SerializedName("bairro") val bairro: String? = null,
    @SerializedName("municipio") val municipio: String? = null,
    @SerializedName("uf") val uf: String? = null,
    @SerializedName("enderecoAbrev") val enderecoAbrev: String? = null
)
