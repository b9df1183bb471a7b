/*
 * Sexual orientation options with Portuguese labels, listed in the same order as the numbered list
 * in SexualOrientation.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class SexualOrientationTypes(val description: String) {
    HETEROSSEXUAL("Heterossexual"),
    HOMOSSEXUAL("Homossexual"),
    BISSEXUAL("Bissexual"),
    PANSEXUAL("Pansexual"),
    ASSEXUAL("Assexual"),
    DEMISSEXUAL("Demissexual"),
    QUEER("Queer"),
    ANOTHER("Outra"),
    NONE("Prefiro não responder")
}
