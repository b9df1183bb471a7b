/*
 * Serializable base for schedule models, holding six read-only text fields that start empty and
 * that no constructor sets.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import java.io.Serializable

abstract class ScheduleBase : Serializable {
    val protocoloMask: String = ""
    val identificadorMask: String = ""
    val protocoloKitFamiliaMask: String = ""
    val dataAgenda: String = ""
    val horaAgenda: String = ""
    val nomeServico: String = ""
}
