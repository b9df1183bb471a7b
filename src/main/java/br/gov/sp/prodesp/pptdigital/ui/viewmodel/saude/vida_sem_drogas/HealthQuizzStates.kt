/*
 * Defines the four states the quiz screen observes: loading, a loaded quiz, an error message, and
 * an unauthorized session.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizz

sealed class HealthQuizzStates {
    object onLoading: HealthQuizzStates()

    class onSuccess(val healthQuizz: HealthQuizz): HealthQuizzStates()

    class onError(val error: String): HealthQuizzStates()

    object onUnauthorized: HealthQuizzStates()

}
