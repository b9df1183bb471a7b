/*
 * Each constant carries a fixed integer code, 1 through 3, in value.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

enum class DependentIds(val value: Int) {
    SOMENTE_TITULAR(1),
    TITULAR_DEPENDENTS(2),
    SOMENTE_DEPENDENTS(3)
}
