package br.gov.sp.prodesp.pptdigital.util

object DadosAvaliaSp {
    /**
     * Process-wide mutable values; any write is seen by every later reader. Screens set them as
     * properties and the rating sheet reads them through the get functions below.
     */
    @get:JvmName("servico") @set:JvmName("servico")
    var servico: String = "teste"
    @get:JvmName("idServico") @set:JvmName("idServico")
    var idServico: String = "1"
    @get:JvmName("orgao") @set:JvmName("orgao")
    var orgao: String = "teste"
    @get:JvmName("idOrgao") @set:JvmName("idOrgao")
    var idOrgao: String = "1"

    fun getServico(): String = servico
    fun getIdServico(): String = idServico
    fun getOrgao(): String = orgao
    fun getIdOrgao(): String = idOrgao
}
