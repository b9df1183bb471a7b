/*
 * Pairs a presenter that loads Infracoes through an Activity with a view that shows progress and
 * alerts, and either lists the Infracoes or reports there are none.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.indicacao

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracoes

interface IndicacaoCondutorContract {
    interface view {
        fun initViews()
        fun showAlert(title: String, message: String)
        fun showProgress(visible: Int)
        /**
         * Both the filled case and the empty case pass the cpf to the view.
         */
        fun showInfracoes(infracoes: Infracoes, cpf: String)
        fun emptyInfracoes(cpf: String)
    }

    interface presenter {
        fun getInfracoes(activity: Activity)
    }
}
