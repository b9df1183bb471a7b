/*
 * Thin subclass of PaginaWebActivity that gives the transfer-intention layout and title. It
 * creates IntencaoTransferenciaPresenter with itself and then asks it for the page.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao

import android.os.Bundle

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.IntencaoTransferenciaContract
import br.gov.sp.prodesp.poupatempodigital.presenter.educacao.IntencaoTransferenciaPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PaginaWebActivity

/**
 * School transfer intention: the page whose address IntencaoTransferenciaPresenter fetches, shown in a web view.
 */
class IntencaoTransferenciaActivity : PaginaWebActivity(R.layout.activity_intencao_transferencia, R.string.intencao_transferencia), IntencaoTransferenciaContract.view {

    lateinit var presenter: IntencaoTransferenciaPresenter

    /**
     * getUrl runs only after the base class has set the layout, so any initView or showWebView
     * call it triggers finds the toolbar and web view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = IntencaoTransferenciaPresenter(this)
        presenter.getUrl(this)
    }
}
