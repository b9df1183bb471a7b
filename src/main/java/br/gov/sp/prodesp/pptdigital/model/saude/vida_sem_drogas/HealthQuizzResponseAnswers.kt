/*
 * Pairs an answer id with a response id as plain integers.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

data class HealthQuizzResponseAnswers(
    val idAnswer: Int,
    val idResponse: Int
)
