/*
 * Holds one appointment record: the agency, location and service by id and name, with optional
 * protocol, address, date and time strings.
 */
package br.gov.sp.prodesp.poupatempodigital.data.local

data class TbAgenda (
    val id: Long,
    var idOrgao: Long,
    var nomeOrgao: String?,
    var idLocal: Long,
    var nomeLocal: String,
    var idServico: Long?,
    var nomeServico: String,
    var protocolo: String?,
    var endereco: String?,
    var dataAgenda: String?,
    var horaAgenda: String?,
    var canalEvento: String?,
    var horario: String?,
    var fichaGuia: Long
 ) {
    companion object {
        const val TABLE_NAME = "tb_agenda"
    }
}
