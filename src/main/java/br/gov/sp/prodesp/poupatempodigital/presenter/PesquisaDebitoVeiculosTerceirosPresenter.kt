/*
 * Fetches the web view address for the vehicle debt search, keyed "detranveiculodebitorestr",
 * appends the login token and opens it in the view's web view. Constructing the presenter
 * immediately calls initView, so the view is prepared before getUrl can run. getUrl turns the
 * progress indicator on and calls the URL service with a Retrofit callback. Every outcome, whether
 * success, handled error, network failure or exception, turns the indicator off again.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.PesquisaDebitoVeiculosTerceirosContract.presenter
import br.gov.sp.prodesp.poupatempodigital.contract.PesquisaDebitoVeiculosTerceirosContract.view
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

class PesquisaDebitoVeiculosTerceirosPresenter(view: view) : presenter {

    var mView: view = view

    init {
        // Runs during construction, so the view passed in must already be able to set itself up.
        view.initView()
    }

    override fun getUrl(context: Activity) {
        mView.showProgress(View.VISIBLE)
        try {

            // Arguments are read synchronously, so a missing citizen id or a null service instance
            // throws here and lands in the catch below rather than in onFailure.
            WebViewURLService.getInstance()!!.url(
                    "Android/ppt/".trim() + Constantes.versionCode,
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    "detranveiculodebitorestr",
                    object : Callback<WebViewURL> {

                        override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {
                            if (response.code() == 200) {
                                // The token is read again at response time, and replace drops
                                // every "Bearer " substring; for a body url U and token "Bearer
                                // abc" the result is "U?t=abc".
                                val url = String.format("%s?t=%s", response.body()!!.url, LoginDao(context.application).token.replace("Bearer ", ""))
                                mView.showWebView(url)
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val error = response.errorBody()!!.string()
                                // Only a 401 body containing "no name" triggers
                                // Utils.atualizarVersao; other 401s open LoginActivity without
                                // history and finish this activity.
                                if (error.contains("no name")) {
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
