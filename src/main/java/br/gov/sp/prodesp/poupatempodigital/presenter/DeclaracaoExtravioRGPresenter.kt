/*
 * Asks WebViewURLService for the web address tied to the extravio key and opens it in the view's
 * web view with the token and identifiers as query parameters. The presenter shows a spinner and
 * sends the app version, attestation, token, atendimento id and cidadão id. The callback then
 * branches on the HTTP status: 200 opens the page, 400 shows the server's message, 401 calls
 * Utils.atualizarVersao or opens login, and any other code shows a generic error. The response
 * handler, the failure handler and the catch all end by hiding the spinner.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.DeclaracaoExtravioRGContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.webview.WebViewURLService
import br.gov.sp.prodesp.poupatempodigital.model.detran.WebViewURL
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

class DeclaracaoExtravioRGPresenter(view: DeclaracaoExtravioRGContract.view) : DeclaracaoExtravioRGContract.presenter {

    var mView: DeclaracaoExtravioRGContract.view = view

    init {
        // Creating the presenter immediately calls initView, so the view must be ready to receive
        // calls before it builds this presenter.
        mView.initView()
    }

    override fun getUrl(context: Activity) {
        mView.showProgress(View.VISIBLE)

        try {

            // The version string is the fixed prefix plus the version code, so code 42 gives
            // Android/ppt/42. The literal extravio picks the address the service returns. A null
            // cidadão or id makes the !! throw, and control goes to the catch.
            WebViewURLService.getInstance()!!.url(
                "Android/ppt/".trim() + Constantes.getVersionCode(),
                Attestation.get(context.getApplication()),
                LoginDao(context.getApplication()).getToken(),
                SplashActivity.getIdAtendimento(context.getApplication()),
                LoginDao(context.getApplication()).getCidadao()?.id!!,
                "extravio",
                object : Callback<WebViewURL> {
                override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> { //OK
                                // The Bearer prefix is removed from the token before it goes into
                                // the query. With body url u, token Bearer abc, atendimento 5 and
                                // cidadão 7, the result is u?t=abc&idAtendimento=5&idCidadao=7.
                                val url = String.format("%s?t=%s&idAtendimento=%s&idCidadao=%s",
                                                                response.body()!!.url,
                                                                LoginDao(context.getApplication()).getToken().replace("Bearer ", ""),
                                                                SplashActivity.getIdAtendimento(context.getApplication()),
                                                                LoginDao(context.getApplication()).getCidadao()?.id!!)

                                mView.showWebView(url)
                            }

                        ResultCode.BADREQUEST.value -> {
                            mView.showError("Aviso", response.errorBody()!!.string()) //BAD_REQUEST
                        }

                        ResultCode.UNAUTHORIZED.value ->
                        {
                            // The error body is read once and checked for the marker text. A match
                            // calls Utils.atualizarVersao, and anything else goes to login.
                            if (response.errorBody()!!.string().contains("no name")) {
                                Utils.atualizarVersao(context)
                            }else {
                                val telaLogin = Intent(
                                    context,
                                    LoginActivity::class.java
                                )
                                // NO_HISTORY keeps the login screen out of the back stack.
                                // finish() closes this screen, so Back cannot reopen the page that
                                // got the 401.
                                telaLogin.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(telaLogin)
                                context.finish()
                            }
                        }

                        else -> mView.showError("Erro","No momento, não foi possível obter as informações.")
                    }

                    // This runs after every status branch, even after the 401 paths have started
                    // another activity.
                    mView.showProgress(View.INVISIBLE)
                }

                override fun onFailure(call: Call<WebViewURL>, t: Throwable) {
                    mView.showError(
                        "Erro",
                        " Não foi possível se conectar. Por favor verifique sua conexão com a internet."
                    )
                    mView.showProgress(View.INVISIBLE)
                }
            })
        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }
}
