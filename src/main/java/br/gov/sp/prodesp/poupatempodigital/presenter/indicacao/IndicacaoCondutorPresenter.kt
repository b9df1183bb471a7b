/*
 * Fetches the signed-in citizen's traffic infractions from IndicacaoService and sends the outcome
 * to the view. The request carries the same session headers as the other presenters, plus the
 * citizen's CPF. A successful response is checked twice, first for an HTTP success status and then
 * for the body's codigo. A 409 goes to emptyInfracoes, and a 401 leads either to
 * Utils.atualizarVersao or to the login screen. The progress indicator is shown at the start and
 * hidden at the end of each outcome.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.indicacao

import android.app.Activity
import android.content.Intent
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.indicacao.IndicacaoCondutorContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.detran.indicacao.IndicacaoService
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracoes
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IndicacaoCondutorPresenter : IndicacaoCondutorContract.presenter {

    /**
     * Assigned only in the constructor. All callbacks report to this view.
     */
    var mView: IndicacaoCondutorContract.view

    constructor(view: IndicacaoCondutorContract.view) {
        mView = view
        // Called before any request, so the views exist when getInfracoes first shows progress.
        view.initViews()
    }

    override fun getInfracoes(context: Activity) {
        mView.showProgress(View.VISIBLE)
        try {
            // The signed-in citizen's CPF is sent in the request and passed to showInfracoes.
            val cpf = LoginDao(context.application).getCidadao()?.cpf!!
            IndicacaoService.getInstance()!!.infracoes("Android/ppt/".trim()+ Constantes.versionCode,Attestation.get(context.application),
                LoginDao(context.application).getToken(), SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).getCidadao()?.id!!,  cpf, object : Callback<Infracoes> {
                    override fun onResponse(call: Call<Infracoes>, response: Response<Infracoes>) {
                        // An HTTP success can still carry a business error. Only codigo 0 shows
                        // the list, and any other codigo shows the body's mensagem as an alert.
                        if (response.isSuccessful) {
                            if (response.body()!!.codigo == 0)
                                mView.showInfracoes(response.body()!!,cpf)
                            else
                                mView.showAlert("Erro",  response.body()!!.mensagem )
                        }else {
                            if (response.code() == ResultCode.CONFLICT.value){
                                // A 409 is sent to emptyInfracoes rather than shown as an alert.
                                // The CPF is read again from LoginDao, not taken from the captured
                                // value.
                                mView.emptyInfracoes(LoginDao(context.application).getCidadao()?.cpf!!)
                            }else if (response.code() == ResultCode.BADREQUEST.value) {
                                val msgerro: String = response.errorBody()!!.string()
                                mView.showAlert("Aviso", msgerro)
                            }else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val msgerro: String
                                msgerro = response.errorBody()!!.string()
                                // A 401 whose error body contains "no name" goes to
                                // Utils.atualizarVersao. Any other 401 replaces this activity with
                                // LoginActivity, which is kept out of history.
                                if (msgerro.contains("no name")) {
                                    Utils.atualizarVersao(context)
                                } else {
                                    val intent = Intent(context, LoginActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    context.startActivity(intent)
                                    context.finish()
                                }
                            }
                            else
                                mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                        }
                        // Runs after every non-exceptional branch of onResponse, so each response
                        // hides the indicator.
                        mView.showProgress(View.INVISIBLE)
                    }
                    override fun onFailure(call: Call<Infracoes>, t: Throwable) {
                        // Network failures show the same generic text as unexpected status codes.
                        mView.showAlert("Erro", "No momento, não foi possível obter as informações.")
                        mView.showProgress(View.INVISIBLE)
                    }
                })
        } catch (e: Exception) {
            // Catches exceptions raised while building the call, such as a missing citizen or CPF
            // failing the !! checks.
            mView.showAlert(
                "Erro",
                "Erro na aplicação."
            )
            mView.showProgress(View.INVISIBLE)
        }
    }



}
