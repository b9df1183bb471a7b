/*
 * Pairs a presenter that looks up a Certidao from a code string and an Activity with a view that
 * shows progress, the Certidao found, or an error title and message.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.autenticidade

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao

interface AutenticidadeConfirmarContract {

    interface presenter {
        fun getCertidao(code: String, activity: Activity)
    }

    interface view {
        fun showProgress(view: Int)
        fun showCertidao(certidao: Certidao)
        fun showError(title: String, message: String)
        fun initViews()
    }
}
