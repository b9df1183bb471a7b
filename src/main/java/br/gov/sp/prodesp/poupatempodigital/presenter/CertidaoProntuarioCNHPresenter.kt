/*
 * Asks WebViewURLService for the web address of a fixed service key and opens it in the view's web
 * view with the session token added. The presenter shows a spinner and sends the app version,
 * attestation, token, atendimento id, cidadão id and the key. The response handler then checks the
 * status in order: 200 opens the page, 400 shows the server's message, 401 calls
 * Utils.atualizarVersao or opens login, and any other code shows a generic error. Each handler and
 * the catch finish by hiding the spinner.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.CertidaoProntuarioCNHContract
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

class CertidaoProntuarioCNHPresenter(view: CertidaoProntuarioCNHContract.view) :
    CertidaoProntuarioCNHContract.presenter {

    var mView: CertidaoProntuarioCNHContract.view = view

    /**
     * Construction calls initView right away, so the view must be ready for calls before it
     * creates this presenter.
     */
    init {
        mView.initView()
    }

    override fun getUrl(context: Activity) {
        mView.showProgress(View.VISIBLE)

        try {

            // The string detransolicitacertidao selects which address the service returns. A null
            // cidadão or id makes the !! throw here, and the catch shows a generic error instead.
            WebViewURLService.getInstance()!!.url(
                "Android/ppt/".trim() + Constantes.getVersionCode(),
                Attestation.get(context.getApplication()),
                LoginDao(context.getApplication()).getToken(),
                SplashActivity.getIdAtendimento(context.getApplication()),
                LoginDao(context.getApplication()).getCidadao()?.id!!,
                "detransolicitacertidao",
                object : Callback<WebViewURL> {
                override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        // Only the token is added, with its Bearer prefix stripped, so body url u
                        // and token Bearer abc give u?t=abc.
                        val url = String.format(
                            "%s?t=%s",
                            response.body()!!.url,
                            LoginDao(context.getApplication()).getToken().replace("Bearer ", "")
                        )

                        mView.showWebView(url)
                    } else if (response.code() == ResultCode.BADREQUEST.value) {
                        mView.showError("Aviso", response.errorBody()!!.string()) //BAD_REQUEST
                    } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                        // The error body is read once and searched for the marker text. A match
                        // goes to Utils.atualizarVersao instead of to login.
                        if (response.errorBody()!!.string().contains("no name")) {
                            Utils.atualizarVersao(context)
                        }else {
                            val telaLogin = Intent(
                                context,
                                LoginActivity::class.java
                            )
                            // NO_HISTORY keeps the login screen out of the back stack. finish()
                            // removes this screen, so Back does not return to it.
                            telaLogin.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            context.startActivity(telaLogin)
                            context.finish()
                        }
                    } else {
                        mView.showError("Erro","No momento, não foi possível obter as informações.")
                    }
                    // This is reached after every status branch, including the 401 paths that
                    // leave this screen.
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
