/*
 * Fetches the web view address for CNH renewal, keyed "detrancnhrenovacao", adds the login token
 * as the t query parameter and shows the page in the view's web view. The constructor calls
 * initView before getUrl can be used. getUrl shows the progress indicator and issues the service
 * call with a Retrofit callback. That callback maps the HTTP status to the web view, an error
 * dialog, a version update or the login screen, and hides the indicator on each path.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.RenovacaoCNHContract.presenter
import br.gov.sp.prodesp.poupatempodigital.contract.RenovacaoCNHContract.view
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

class RenovacaoCNHPresenter(view: view) : presenter {

    var mView: view = view

    init {
        // Called once per presenter, during construction, so a recreated presenter sets the view
        // up again.
        view.initView()
    }

    override fun getUrl(context: Activity) {
        mView.showProgress(View.VISIBLE)
        try {

            // Exceptions thrown while gathering the arguments, such as !! on a null citizen id,
            // reach the catch below; failures reported through the callback do not.
            WebViewURLService.getInstance()!!.url(
                    "Android/ppt/".trim() + Constantes.versionCode,
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    "detrancnhrenovacao",
                    object : Callback<WebViewURL> {

                        override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {

                            // isSuccessful accepts any 2xx status, unlike the 200-only check in
                            // the similar presenters; a token "Bearer abc" and a body url U give
                            // "U?t=abc".
                            if (response.isSuccessful) {
                                val url = String.format("%s?t=%s", response.body()!!.url, LoginDao(context.application).token.replace("Bearer ", ""))
                                mView.showWebView(url)
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val error = response.errorBody()!!.string()
                                if (error.contains("no name")) {
                                    Utils.atualizarVersao(context)
                                } else {
                                    // NO_HISTORY keeps LoginActivity off the back stack once the
                                    // user leaves it, and finish removes this screen, so neither
                                    // is returned to; the progress call after the branches still
                                    // runs.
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
                            mView.showError("Erro", " Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                            mView.showProgress(View.INVISIBLE)
                        }
                    })
        } catch (ex: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }
}
