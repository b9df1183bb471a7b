/*
 * Names the kinds of attached file, and each value matches its constant's name.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

enum class TipoArquivo  (val value: String) {
    ASSINATURA("ASSINATURA"),
    DOCUMENTO("DOCUMENTO"),
    FOTO("FOTO");

}
