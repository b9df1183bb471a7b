/*
 * Holds a mutable list of selected AnswersRequest entries that lives as long as this ViewModel.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool

import androidx.lifecycle.ViewModel
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.AnswersRequest

class SharedQuestionViewModel: ViewModel() {
    val respostasSelecionadas = mutableListOf<AnswersRequest>()
}
