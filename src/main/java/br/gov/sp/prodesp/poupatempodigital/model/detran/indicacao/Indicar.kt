/*
 * Holds one indication request as a value object: attached files, the infraction and plate, the
 * person indicated and the requester.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

/**
 * Every property is mutable and non-nullable, so all eleven must be supplied at construction, and
 * generated equality compares all of them.
 */
data class Indicar(
    var arquivos: List<Arquivos>,
    var ait: String,
    var codigoMunicipioInfracao: Int,
    var placa: String,
    var registroIndicado: Long,
    var nomeIndicado: String,
    var cpfIndicado: String,
    var ufCnhIndicado: String,
    var nomeSolicitante: String,
    var cpfCnpjSolicitante: String,
    var nomeDocumentoIndicacao: String
)
