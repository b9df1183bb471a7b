/*
 * Pairs a presenter that looks up a result by ra, rg or rne with a view that shows progress, an
 * error alert, or the result as a String named file.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.educacao

import android.app.Activity

interface ConsultaConcluinteContract {

    interface view {

        fun showProgress(visible: Int)

        fun showResult(file: String)

        fun showAlertError(title: String, message: String)

        fun initViews()
    }

    interface presenter {

        /**
         * All three identifiers are nullable, so a caller may pass null for any of them.
         */
        fun getResult(ra: String?, rg: String?, rne: String?, context: Activity)
    }
}
