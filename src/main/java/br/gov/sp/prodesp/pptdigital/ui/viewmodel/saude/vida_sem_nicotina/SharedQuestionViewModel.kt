/*
 * Keeps the answers chosen across the question screens that share this ViewModel.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina

import androidx.lifecycle.ViewModel

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.RespostaSelecionada

class SharedQuestionViewModel : ViewModel() {

    /**
     * Callers add and remove entries directly.
     */
    val respostasSelecionadas = mutableListOf<RespostaSelecionada>()
}
