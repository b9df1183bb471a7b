/*
 * Pairs a presenter that loads the saved CertidaoData entries and deletes one with a view that
 * lists them, shows errors and removes a single row.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.autenticidade

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData

interface AutenticidadeHistoricoContract {
    interface presenter {
        fun getCertidao(activity: Activity)
        /**
         * The position travels with the deleted item so the view's removeItem can drop that same
         * index.
         */
        fun delete(certidaoData: CertidaoData, position: Int, activity: Activity)
    }

    interface view {
        fun initViews()
        fun showCertidao(certidoes: List<CertidaoData>)
        fun showError(title: String, message: String)
        fun removeItem(position: Int)
    }
}
