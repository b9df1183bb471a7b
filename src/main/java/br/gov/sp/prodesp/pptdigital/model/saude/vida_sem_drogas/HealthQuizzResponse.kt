/*
 * Submitted quiz: an id plus a list of answer pairs.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

data class HealthQuizzResponse(
    val id: Int,
    val answers: List<HealthQuizzResponseAnswers>
)
