package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

/**
 * The organ of a dependant's reservation, sent by its id.
 */
data class OrgaoTODependente(
    @SerializedName("identificador")
    val id: String
)
