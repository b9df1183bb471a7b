/*
 * Race options, each paired with a Portuguese description text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class Race(val description: String) {
    BLACK("Preto"),
    BROWN("Pardo"),
    WHITE("Branco"),
    INDIGENOUS("Indígena"),
    YELLOW("Amarelo")
}
