/*
 * Pairs a presenter for a three-step lookup with a view that fills pickers and shows the results.
 * Municipios come first; a chosen Municipio feeds getBairros; that Municipio together with a
 * bairro string feeds getECV.
 */
package br.gov.sp.prodesp.poupatempodigital.contract.ecv

import android.app.Activity

import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.Municipio

interface ConsultaECVContract {

    interface presenter {
        fun getMunicipios(context: Activity)
        fun getBairros(municipio: Municipio, context: Activity)
        fun getECV(municipio: Municipio, bairro: String, context: Activity)
    }

    interface view {
        fun fillMunicipios(municipios: List<Municipio>)
        /**
         * Bairros arrive as Municipio objects, while getECV takes the bairro as a String.
         */
        fun fillBairros(bairros: List<Municipio>)
        fun showEmpresas(empresasCredenciadas: EmpresasCredenciadasResponse)
        /**
         * Takes a Boolean named enabled.
         */
        fun blockButton(enabled: Boolean)
        fun showProgress(view: Int)
        fun showError(title: String, message: String)
    }
}
