/*
 * Pairs a presenter whose getUrl takes an Activity and a service type with a view that shows
 * progress, errors or a web page.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import android.app.Activity

interface CdhuContract {
    interface presenter {
        fun getUrl(context: Activity, tipoServico: Int)
    }

    interface view {
        fun initView()
        fun showProgress(visible: Int)
        fun showError(title: String, message: String)
        fun showWebView(url: String)
    }
}
