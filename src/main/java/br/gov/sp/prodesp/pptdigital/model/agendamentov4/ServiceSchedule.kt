/*
 * Service record mirroring ServiceOrganization: orgaos and subServico are nullable lists
 * defaulting empty, so readers must check for null.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceSchedule(
    val codServico: Int = 0,
    val nomeServico: String,
    val idCentralizado: Int = 0,
    val quantidadeDependentes: Int = 0,
    val orgaos: ArrayList<ServiceOrganization>? = ArrayList(),
    val subServico: ArrayList<SubServiceSchedule>? = ArrayList(),
    val message: String? = null
)
