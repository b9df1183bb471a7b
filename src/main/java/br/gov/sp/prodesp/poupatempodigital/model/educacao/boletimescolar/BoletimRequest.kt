/*
 * Report-card query body: student registration number and digit, birth date, service id and school
 * year, each nullable so callers can set them one at a time.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar

import com.google.gson.annotations.SerializedName

data class BoletimRequest(
        @SerializedName("numeroRA") var numeroRA: String? = null,
        @SerializedName("digitoRA") var digitoRA: String? = null,
        @SerializedName("dataNascimento") var dataNascimento: String? = null,
        @SerializedName("id_atendimento")var id_atendimento: String? = null,
        @SerializedName("anoLetivo") var ano_letivo: Int? = null
)
