package br.gov.sp.prodesp.pptdigital.util

object DadosAvaliaSp {
    /**
     * Process-wide mutable values; any write is seen by every later reader.
     */
    var servico: String = "teste"
    var idServico: String = "1"
    var orgao: String = "teste"
    var idOrgao: String = "1"
}
