/*
 * Lists tobacco product kinds, each paired with a Portuguese label in description for display.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class CigareteType (val description: String){
    CIGARETTE("Cigarro"),
    ELETRONIC_CIGARETTE("Cigarro Eletronico (Vape)"),
    HOOKAH("Narguile"),
    STRAW_CIGARETTE("Cigarro de Palha"),
    CIGAR("Charuto"),
    CHEWABLE_TOBACCO("Tabaco Mascavel"),
    OTHER("Outro")
}
