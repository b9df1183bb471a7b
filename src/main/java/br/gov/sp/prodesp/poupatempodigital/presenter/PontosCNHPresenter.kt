/*
 * Loads the citizen's CNH points synchronously through a freshly built PontosCnhViewModel and
 * shows them with the citizen's full name, or sends the view to the form when the lookup returns
 * null. Any exception, including a missing logged-in citizen, id or name caught at the !! checks,
 * becomes a single error message.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Application
import br.gov.sp.prodesp.poupatempodigital.contract.PontosCNHContract.presenter
import br.gov.sp.prodesp.poupatempodigital.contract.PontosCNHContract.view
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PontosCnhViewModel

class PontosCNHPresenter(view: view) : presenter {

    var mView: view = view

    override fun getPontos(application: Application) {

        try {

            val viewModel = PontosCnhViewModel(application)

            val pontosCnhSync = viewModel.getListaPontosCnhSync(LoginDao(application).cidadao?.id!!)

            if (pontosCnhSync != null)
                mView.showPontos(pontosCnhSync, LoginDao(application).cidadao!!.fullName!!)
            else
                mView.goToForm()

        } catch (ex: Exception) {
            mView.showError("Erro ao recuperar pontos da CNH!")
        }
    }
}
