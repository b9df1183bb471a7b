/*
 * Maps a dependent's service JSON, reading identificador into id as a String and orgaoTO into
 * orgaoTo.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

data class ServicoDependente(
    @SerializedName("identificador")
    val id: String,
    @SerializedName("orgaoTO")
    val orgaoTo: OrgaoTODependente
)
