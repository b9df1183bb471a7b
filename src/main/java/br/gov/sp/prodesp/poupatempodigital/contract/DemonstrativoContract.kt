/*
 * Pairs a presenter that fetches demonstrativos without any parameter with a view that receives
 * them as a list.
 */
package br.gov.sp.prodesp.poupatempodigital.contract

import br.gov.sp.prodesp.poupatempodigital.model.servidor.demonstrativo.Demonstrativo

interface DemonstrativoContract {

    interface presenter {
        fun getDemonstrativo()
    }

    interface view {
        fun showDemontrativo(demonstrativos: List<Demonstrativo>)
    }
}
