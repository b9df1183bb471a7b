/*
 * Lists the states an indication can be in, each paired with a display label in value.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

enum class Situacoes (val value:String) {

    INDICAR ("Indicar condutor"),
    DEFERIDO ("Deferido"),
    INDEFERIDO ("Indeferido"),
    AGUARDANDO ("Aguardando")

}
