/*
 * Ranks risk levels from lowest to highest, each with a Portuguese title.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class LevelEnum(val title: String) {
    LOW_RISK("Baixo"),
    RISK("Médio"),
    HIGH_RISK("Alto"),
    HIGHEST_RISK("Muito alto")
}
