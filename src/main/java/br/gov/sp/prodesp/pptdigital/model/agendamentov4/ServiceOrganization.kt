/*
 * Organization record whose servicos hold ServiceSchedule entries, which list ServiceOrganization
 * again, so the two nest; lists may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceOrganization(
    val codOrgao: Int,
    val nomeCompletoOrgao: String,
    val nomeReduzidoOrgao: String,
    val idCentralizado: Int,
    val postoOrgao: ArrayList<ServiceStation>? = ArrayList(),
    val servicos: ArrayList<ServiceSchedule>? = ArrayList(),
    val message: String? = null
)
