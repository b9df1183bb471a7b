/*
 * Pairs a presenter that resolves a URL from a type string and an Activity with a view that shows
 * progress, errors or opens the URL.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import android.app.Activity

interface EmpregoContract {

    interface presenter {
        fun getURL(type: String, context: Activity)
    }

    interface view {
        fun showProgress(visible: Int)
        fun showError(title: String, message: String)
        fun goToURL(url: String)
    }
}
