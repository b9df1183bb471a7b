/*
 * Lists schooling levels from incomplete elementary to complete undergraduate, with ordinals
 * rising in that order. Each level is paired with a Portuguese label in description.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class Education (val description: String){
    ELEMENTARY_INCOMPLETE("Fundamental I Incompleto"),
    ELEMENTARY_COMPLETE("Fundamental I Completo"),
    MIDDLE_INCOMPLETE("Fundamental II Incompleto"),
    MIDDLE_COMPLETE("Fundamental II Completo"),
    HIGH_SCHOOL_INCOMPLETE("Médio Incompleto"),
    HIGH_SCHOOL_COMPLETE("Médio Completo"),
    UNDERGRAD_INCOMPLETE("Superior Incompleto"),
    UNDERGRAD_COMPLETE("Superior Completo")
}
