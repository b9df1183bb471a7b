/*
 * Lists two genders, each with a lowercase Portuguese label in description.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class Gender(val description: String) {
    MALE("masculino"),
    FEMALE("feminino")
}
