/*
 * Serializable slot for one person: protocol, time and booking date, all Strings.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import java.io.Serializable

data class KitFamiliaHora(
    val protocolo: String,
    val horario: String,
    val dataAgendamento: String
) : Serializable
