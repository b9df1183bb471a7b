/*
 * Pairs a presenter whose getUrl takes a service type and a service URL string with a view that
 * shows progress, errors or a web page.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.prefeituras

import android.app.Activity

interface WebViewPrefeiturasContract {
    interface presenter {
        fun getUrl(context: Activity, tipoServico: Int, urlService: String)
    }

    interface view {
        fun initView()
        fun showProgress(visible: Int)
        fun showError(title: String, message: String)
        fun showWebView(url: String)
    }
}
