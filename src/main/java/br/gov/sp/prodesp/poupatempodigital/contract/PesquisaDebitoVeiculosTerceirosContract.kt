/*
 * Pairs a presenter whose getUrl takes only an Activity with a view that initializes and shows
 * progress, a web page URL or an error.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import android.app.Activity

interface PesquisaDebitoVeiculosTerceirosContract {
    interface presenter {
        fun getUrl(context: Activity)
    }

    interface view {
        fun initView()

        fun showProgress(visible: Int)

        fun showWebView(url: String)

        fun showError(title: String, message: String)
    }
}
