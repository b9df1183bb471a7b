/*
 * Pairs a presenter that fetches a Boletim with a view that shows progress, the Boletim, or an
 * error alert.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.educacao

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim

interface BoletimEscolarContract {

    interface view {

        fun showProgress(visible: Int)

        fun showBoletim(boletim: Boletim)

        fun showAlertError(title: String, message: String)
    }

    interface presenter {

        /**
         * The RA and its check digit arrive as separate strings, the birth date as a string, and
         * the school year as an Int.
         */
        fun getBoletim(ra: String, digitoRa: String, dataNascimento: String, anoLetivo: Int, activity: Activity)
    }
}
