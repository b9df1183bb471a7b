/*
 * Enum that pairs each PDF language choice with its language code string.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

enum class LanguagePDF(val lang:String) {
    PORT("pt"),
    ENG("en")
}
