/*
 * Lists the states the quiz pager can report: an error, a move to a step (optionally backward),
 * navigation with a result, or going back.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthQuizzResult

sealed class HealthQuizzViewPagerState {
    object Error : HealthQuizzViewPagerState()
    class Step(val step: Int, val isBackStep: Boolean = false) : HealthQuizzViewPagerState()
    class Navigate(val result: HealthQuizzResult) : HealthQuizzViewPagerState()
    object NavigateBack : HealthQuizzViewPagerState()
}
