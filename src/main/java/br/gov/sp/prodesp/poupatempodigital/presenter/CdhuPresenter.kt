/*
 * Fetches a web address for the Cdhu service and opens it in the view's web view, with the session
 * token and identifiers added as query parameters. The presenter shows a spinner and sends one
 * request through CdhuService carrying the app version, the attestation, the token, the
 * atendimento id and the cidadão id. The callback then acts on the HTTP status: 200 opens the
 * page, 400 shows the server's message, 401 either calls Utils.atualizarVersao or sends the user
 * to login, and any other code shows a generic error. The response handler, the failure handler
 * and the catch each end by hiding the spinner.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.CdhuContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.cdhu.CdhuService
import br.gov.sp.prodesp.poupatempodigital.model.cdhu.CdhuUrl
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.net.HttpURLConnection
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CdhuPresenter(view: CdhuContract.view) : CdhuContract.presenter {

    var mView: CdhuContract.view = view

    /**
     * Building the presenter at once asks the view to set itself up, so the view must already
     * accept calls when it creates this presenter.
     */
    init {
        mView.initView()
    }

    override fun getUrl(context: Activity, tipoServico: Int) {
        mView.showProgress(View.VISIBLE)

        try {

            // The version string is the fixed prefix plus the version code, so code 42 gives
            // Android/ppt/42. If the cidadão or its id is null, the !! throws before any request
            // is sent. That lands in the catch below.
            CdhuService.getInstance()!!.urlcdhu(tipoServico,
                                                    "Android/ppt/".trim() + Constantes.getVersionCode(),
                                                            Attestation.get(context.getApplication()),
                                                                    LoginDao(context.getApplication()).getToken(),
                                                                            SplashActivity.getIdAtendimento(context.getApplication()),
                                                                                    LoginDao(context.getApplication()).getCidadao()?.id!!,
                                                                                            object : Callback<CdhuUrl> {
                override fun onResponse(call: Call<CdhuUrl>, response: Response<CdhuUrl>) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> { //OK
                                // The token loses its Bearer prefix before it goes into the query.
                                // With body url u, token Bearer abc, atendimento 5 and cidadão 7,
                                // the result is u?t=abc&idAtendimento=5&idCidadao=7.
                                val url = String.format("%s?t=%s&idAtendimento=%s&idCidadao=%s",
                                                            response.body()!!.url,
                                                                LoginDao(context.getApplication()).getToken().replace("Bearer ",""),
                                                                    SplashActivity.getIdAtendimento(context.getApplication()),
                                                                        LoginDao(context.getApplication()).getCidadao()?.id!!)

                                mView.showWebView(url)
                            }

                        ResultCode.BADREQUEST.value -> {
                            mView.showError("Aviso", response.errorBody()!!.string()) //BAD_REQUEST
                        }

                        ResultCode.UNAUTHORIZED.value ->
                        {
                            // The error body is read once here and searched for the marker text. A
                            // match hands off to Utils.atualizarVersao instead of returning to
                            // login.
                            if (response.errorBody()!!.string().contains("no name")) {
                                Utils.atualizarVersao(context)
                            }else {
                                val telaLogin = Intent(
                                    context,
                                    LoginActivity::class.java
                                )
                                // NO_HISTORY keeps the login screen out of the back stack.
                                // finish() closes this screen, so Back cannot return to the page
                                // that received the 401.
                                telaLogin.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(telaLogin)
                                context.finish()
                            }
                        }

                        else -> mView.showError("Erro", "No momento, não foi possível obter as informações.")
                    }

                    // This runs after every status branch, including the 401 paths that have
                    // already left this screen.
                    mView.showProgress(View.INVISIBLE)
                }

                override fun onFailure(call: Call<CdhuUrl>, t: Throwable) {
                    mView.showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                    mView.showProgress(View.INVISIBLE)
                }
            })
        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }
}
