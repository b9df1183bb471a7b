/*
 * Asks the web view URL service for a page address keyed by the caller's type string and hands the
 * result to the view through goToURL. getURL shows the progress indicator and gathers the app
 * version string, attestation value, login token, service id and citizen id. It passes these with
 * an anonymous Retrofit callback that sorts the HTTP result into navigation, an error dialog, a
 * version update or a return to login. Every exit path, whether response, failure or a thrown
 * exception, hides the progress indicator again.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.EmpregoContract.presenter
import br.gov.sp.prodesp.poupatempodigital.contract.EmpregoContract.view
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

class EmpregoPresenter(view: view) : presenter {

    /**
     * Kept mutable so the presenter can be pointed at another view; both callbacks read this
     * property when they run, not when the request starts.
     */
    var mView: view = view

    override fun getURL(type: String, context: Activity) {

        mView.showProgress(View.VISIBLE)
        try {

            // The catch below covers exceptions raised while the arguments are gathered, such as a
            // null service instance or a null citizen id hitting !!; results of the request are
            // handled only in the callback object.
            WebViewURLService.getInstance()!!.url(
                    "Android/ppt/".trim() + Constantes.versionCode,
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    type,
                    object : Callback<WebViewURL> {

                        override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {

                            if (response.code() == 200) {
                                // Only status 200 counts as success here, so another 2xx code
                                // falls to the generic error branch; the URL is passed on
                                // unchanged, without the token query that the other web view
                                // presenters append.
                                mView.goToURL(response.body()!!.url)
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val error = response.errorBody()!!.string()
                                // A 401 whose error text contains "no name" leads to
                                // Utils.atualizarVersao instead of the login screen; any other 401
                                // restarts login.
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
