/*
 * Thin subclass of PaginaWebActivity that supplies the RA lookup layout and title. It starts
 * ConsultaRAPresenter by passing itself to the constructor and to getUrl.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao

import android.os.Bundle

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaRAContract
import br.gov.sp.prodesp.poupatempodigital.presenter.educacao.ConsultaRAPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PaginaWebActivity

/**
 * Student RA lookup: the page whose address ConsultaRAPresenter fetches, shown in a web view.
 */
class ConsultaRAActivity : PaginaWebActivity(R.layout.activity_consulta_ra, R.string.consulta_ra), ConsultaRAContract.view {

    lateinit var presenter: ConsultaRAPresenter

    /**
     * super.onCreate must run first so the layout is set before the presenter reaches any view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ConsultaRAPresenter(this)
        presenter.getUrl(this)
    }
}
