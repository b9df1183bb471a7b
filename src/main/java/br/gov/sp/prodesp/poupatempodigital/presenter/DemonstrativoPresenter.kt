/*
 * Hands the view a fixed list of five Demonstrativo entries built in memory. No service is called,
 * so every call to getDemonstrativo shows the same entries.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import br.gov.sp.prodesp.poupatempodigital.contract.DemonstrativoContract
import br.gov.sp.prodesp.poupatempodigital.model.servidor.demonstrativo.Demonstrativo

class DemonstrativoPresenter(var mView: DemonstrativoContract.view) :
    DemonstrativoContract.presenter {

    override fun getDemonstrativo() {

        // Only the fourth entry has its flag set to true, and it carries a message.
        val list = listOf(
            Demonstrativo("05/04/2020", "R$ 7.530,00", false, ""),
            Demonstrativo("05/03/2020", "R$ 7.000,00", false, ""),
            Demonstrativo("05/02/2020", "R$ 7.000,00", false, ""),
            Demonstrativo("05/02/2020", "R$ 7.200,00", true, "Erro no cálculo do INSS"),
            Demonstrativo("05/01/2020", "R$ 7.000,00", false, "")
        )

        mView.showDemontrativo(list)
    }
}
