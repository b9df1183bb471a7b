/*
 * Holds the reply to an indication request: a result codigo and mensagem, the infraction's ait,
 * municipality and placa, the indicado and solicitante identities, and the attached arquivos.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

data class IndicarResponse(

    var codigo: Int,
    var mensagem: String,
    var ait: String,
    var codigoMunicipioInfracao: Int,
    var placa: String,
    var registroIndicado: Long,
    var nomeIndicado: String,
    var cpfIndicado: String,
    var ufCnhIndicado: String,
    var nomeSolicitante: String,
    var cpfCnpjSolicitante: String,
    var nomeDocumentoIndicacao: String,
    var arquivos: List<Arquivos>
) {
}
