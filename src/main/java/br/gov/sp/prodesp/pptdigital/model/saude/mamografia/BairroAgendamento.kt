/*
 * Holds a unit's neighborhood and agenda date, both nullable, so keys missing from the JSON leave
 * them null.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

data class BairroAgendamento(
    @SerializedName("bairroUnidade") val bairroUnidade: String? = null,
    @SerializedName("dataAgenda") val dataAgenda: String? = null
)
