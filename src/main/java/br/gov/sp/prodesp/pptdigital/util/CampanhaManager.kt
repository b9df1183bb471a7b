/*
 * Builds campaign events and reports them to CensusApi. getCampanhaEvent fixes the event type to
 * poupatempo_campanha, and contabilizar sends an event on a new thread, skipping any event whose
 * cpf is null or empty.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.app.Application

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.getEvent
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.data.api.CensusApi
import br.gov.sp.prodesp.pptdigital.model.Event

object CampanhaManager {

    fun getCampanhaEvent(application: Application, campanha: String, local: String, acao: String): Event {
        return getEvent(application, tipo = "poupatempo_campanha", campanha = campanha, local = local, acao = acao)
    }

    fun contabilizar(evento: Event) {
        if(evento.cpf.isNullOrEmpty())
            return

        RetrofitService.createService(CensusApi::class.java).let { api ->
            Thread {
                try {
                    api.count(evento).execute()
                } catch (e: Exception) {

                }
            }.start()
        }
    }
}
