/*
 * Pairs a presenter that fetches a ConsultaMatriculaResult with a view that initializes, shows
 * progress, shows the result or shows an error alert.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.educacao

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult

interface ConsultaMatriculaContract {

    interface view {

        fun initViews()

        fun showProgress(visible: Int)

        fun showResult(data: ConsultaMatriculaResult)

        fun showAlertError(title: String, message: String)
    }

    interface presenter {

        /**
         * Takes the RA and its check digit as separate strings, plus the birth date as a string.
         */
        fun getResult(ra: String, digitoRa: String, dataNascimento: String, context: Activity)
    }
}
