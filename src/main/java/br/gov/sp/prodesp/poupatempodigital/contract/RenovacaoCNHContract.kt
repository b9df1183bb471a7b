/*
 * Pairs a presenter whose getUrl takes only an Activity with a view that initializes and shows
 * progress, errors or a web page URL.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import android.app.Activity

interface RenovacaoCNHContract {
    interface presenter {
        fun getUrl(context: Activity)
    }

    interface view {

        fun initView()

        fun showProgress(visible: Int)

        fun showError(title: String, message: String)

        fun showWebView(url: String)
    }
}
