/*
 * Pairs a presenter that loads points through the Application with a view that shows an error,
 * shows the TbPontosCnh record with a name, or moves to a form.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import android.app.Application

import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh

interface PontosCNHContract {
    interface presenter {
        fun getPontos(application: Application)
    }

    interface view {
        fun showError(error: String)
        fun showPontos(pontosCNH: TbPontosCnh, nome: String)
        fun goToForm()
    }
}
