package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.os.Bundle

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.DeclaracaoExtravioRGContract
import br.gov.sp.prodesp.poupatempodigital.presenter.DeclaracaoExtravioRGPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PaginaWebActivity

/**
 * RG loss declaration: the presenter asks for the page URL of the "extravio" service and this
 * screen opens it in a WebView, with the same layout and flow as the CNH renewal page.
 */
class DeclaracaoExtravioRGActivity : PaginaWebActivity(R.layout.activity_renovacao_cnh, R.string.declaracao_extravio_rg), DeclaracaoExtravioRGContract.view {

    lateinit var presenter: DeclaracaoExtravioRGPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = DeclaracaoExtravioRGPresenter(this)
        presenter.getUrl(this)
    }
}
