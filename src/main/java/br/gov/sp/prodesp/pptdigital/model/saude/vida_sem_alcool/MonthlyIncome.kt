/*
 * Monthly income brackets with Portuguese labels in reais; Patient parcels them by constant name,
 * never by label.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool

enum class MonthlyIncome(val description: String) {
    NO_INCOME("Sem renda"),
    UP_TO_2000("até R$ 2.000"),
    FROM_2001_TO_5000("R$ 2.001 a R$ 5.000"),
    FROM_5001_TO_7000("R$ 5.001 a R$ 7.000"),
    FROM_7001_TO_9999("R$ 7.001 a R$ 9.999"),
    ABOVE_10000("Acima de R$ 10.000"),
    PREFER_NOT_TO_ANSWER("Prefiro não responder")
}
