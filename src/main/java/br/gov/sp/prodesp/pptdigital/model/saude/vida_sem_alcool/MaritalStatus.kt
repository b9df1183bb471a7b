/*
 * Marital status options; Patient parcels them by constant name, so description is only the
 * Portuguese label.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class MaritalStatus(val description: String) {
    SINGLE("Solteiro(a)"),
    MARRIED("Casado(a)"),
    WIDOWED("Viúvo(a)"),
    DIVORCED("Divorciado(a)"),
    SEPARATED("Separado(a) Judicialmente"),
    CONSENSUAL_UNION("União Consensual")
}
