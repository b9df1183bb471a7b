/*
 * Family-kit date request; all three values, even the dependent count, are Strings.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

data class KitFamiliaDateRequest(
    val voceEDependentes: String,
    val soVoce: String,
    val qtdDependentes: String
)
