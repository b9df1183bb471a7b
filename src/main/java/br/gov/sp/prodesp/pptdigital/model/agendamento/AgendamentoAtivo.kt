/*
 * Gson fills the three immutable properties from the JSON keys named in each SerializedName
 * annotation, which match the property names.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

data class AgendamentoAtivo(

    @SerializedName("codOrgao")
    val codOrgao: Int,

    @SerializedName("nomeOrgao")
    val nomeOrgao: String,

    @SerializedName("quantidadeAgendamentosAtivosPorOrgao")
    val quantidadeAgendamentosAtivosPorOrgao: Int

)
