/*
 * Holds one questionnaire: its id, name, description and ordered questions.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas

data class HealthQuizz(
    val id: Int,
    val name: String,
    val description: String,
    val questions: List<HealthQuizzQuestion>
)
