/*
 * Asks the remote URL service for the web page of a chosen municipal service and gives the view
 * that address with the session token, attendance id and citizen id added as query parameters. The
 * progress indicator is shown before the request and hidden in every callback branch and in the
 * catch block. Replies are routed by status code: 200 builds the address, bad request shows the
 * server's message, unauthorized either starts the app-update flow or sends the user back to
 * login, and any other code or a network failure shows a generic error.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.prefeituras

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.prefeituras.WebViewPrefeiturasContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.webview.WebViewURLService
import br.gov.sp.prodesp.poupatempodigital.model.detran.WebViewURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebViewPrefeiturasPresenter(var mView: WebViewPrefeiturasContract.view) : WebViewPrefeiturasContract.presenter {

    /**
     * The view is set up as soon as the presenter is constructed, so the view must be ready for
     * initView before it passes itself in.
     */
    init {
        this.mView.initView()
    }

    override fun getUrl(context: Activity, tipoServico: Int, service: String) {
        this.mView.showProgress(View.VISIBLE)
        try {
            // The request runs asynchronously, so this try only catches exceptions raised while
            // building it, such as a null citizen id hitting !!; those show the generic
            // application error instead of crashing.
            WebViewURLService.getInstance()!!.url(
                "Android/ppt/".trim() + Constantes.versionCode,
                Attestation.get(context.application), LoginDao(context.application).token,
                SplashActivity.getIdAtendimento(context.application), LoginDao(context.application)
                    .cidadao?.id!!, service,
                object : Callback<WebViewURL> {

                    override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {
                        if (response.code() == 200) {
                            var args = arrayOfNulls<Any>(4)
                            args[0] = response.body()!!.url
                            // The stored token carries a "Bearer " prefix that is stripped for the
                            // query string, so "Bearer abc" becomes "abc".
                            args[1] = LoginDao(context.application).token.replace("Bearer ", "")
                            args[2] = SplashActivity.getIdAtendimento(context.application)
                            args[3] = LoginDao(context.application).cidadao?.id!!
                            // With url "U", token "abc", attendance "7" and citizen "42", the view
                            // receives "U?t=abc&idAtendimento=7&idCidadao=42".
                            mView.showWebView(
                                String.format("%s?t=%s&idAtendimento=%s&idCidadao=%s", *args)
                            )
                        } else if (response.code() == ResultCode.BADREQUEST.value) {
                            val mensagem = response.errorBody()!!.string()
                            mView.showError("Aviso", mensagem)
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            val mensagem = response.errorBody()!!.string()

                            // An unauthorized body containing "no name" starts the update flow;
                            // any other 401 opens login without keeping it in history and closes
                            // this activity.
                            if (mensagem.contains("no name")) {
                                Utils.atualizarVersao(context)
                            } else {
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(intent)
                                context.finish()
                            }
                        } else {
                            mView.showError("Erro", "No momento, não foi possível obter as informações.")
                        }
                        mView.showProgress(View.INVISIBLE)
                    }

                    override fun onFailure(call: Call<WebViewURL>, t: Throwable) {
                        mView.showError(
                            "Erro",
                            "Não foi possível se conectar. Por favor verifique sua conexão com a internet."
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
