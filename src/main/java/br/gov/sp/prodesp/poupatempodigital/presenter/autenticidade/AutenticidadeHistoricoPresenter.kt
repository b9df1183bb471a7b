/*
 * Loads and deletes the signed-in citizen's certificate history through CertidaoDao and reports
 * results or errors to the view. Building the presenter calls the view's initViews at once, so the
 * view must be ready by then.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.autenticidade

import android.app.Activity
import br.gov.sp.prodesp.poupatempodigital.contract.autenticidade.AutenticidadeHistoricoContract
import br.gov.sp.prodesp.poupatempodigital.dao.CertidaoDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData

class AutenticidadeHistoricoPresenter(historicoContract: AutenticidadeHistoricoContract.view) : AutenticidadeHistoricoContract.presenter {

    var mView: AutenticidadeHistoricoContract.view

    init {
        mView = historicoContract
        mView.initViews()
    }

    override fun getCertidao(activity: Activity) {
        try {
            val converter = CertidaoDao(activity.application)
            // If no citizen is logged in, the !! throws inside the try, so the user sees the
            // history error message rather than the app crashing.
            val all = converter.all(LoginDao(activity.application).cidadao?.id!!)
            mView.showCertidao(all)

        } catch (e: Exception) {
            mView.showError("Erro", "Não foi possível recuperar o histórico das certidões")
        }
    }

    override fun delete(certidaoData: CertidaoData, position: Int, activity: Activity) {
        try {
            CertidaoDao(activity.application).minus(certidaoData)
            // The row is removed from the view only after minus returns without throwing, so the
            // list and the stored data stay in step.
            mView.removeItem(position)
        } catch (e: Exception) {
            mView.showError("Erro", "Não foi possível deletar a certidão.")
        }

    }

}
