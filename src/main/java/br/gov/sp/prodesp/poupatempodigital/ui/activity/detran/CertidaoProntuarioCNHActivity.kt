package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran

import android.os.Bundle

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.CertidaoProntuarioCNHContract
import br.gov.sp.prodesp.poupatempodigital.presenter.CertidaoProntuarioCNHPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PaginaWebActivity

/**
 * CNH record certificate: the presenter asks for the service page's address and this screen
 * opens it in a WebView.
 */
class CertidaoProntuarioCNHActivity : PaginaWebActivity(R.layout.activity_certidao_prontuario_cnh, R.string.servico_certidao_prontuario_cnh), CertidaoProntuarioCNHContract.view {

    lateinit var presenter: CertidaoProntuarioCNHPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = CertidaoProntuarioCNHPresenter(this)
        presenter.getUrl(this)
    }
}
