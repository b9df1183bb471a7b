/*
 * Gives each of five constants a fixed integer id, from 1 to 5.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

enum class FormaPrestacaoID(val id: Int) {
    LOCAL(1),
    SITE(2),
    APP(3),
    PHONE(4),
    EMAIL(5)
}
