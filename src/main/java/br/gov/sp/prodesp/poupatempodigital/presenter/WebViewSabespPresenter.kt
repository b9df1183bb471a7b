/*
 * Requests a web address for a service from WebViewURLService and turns the reply into a page for
 * the view to open. getUrl shows the progress indicator and sends the client identifier, the
 * Attestation.get result, the stored token, the attendance id and the citizen id. A Callback then
 * handles the reply: a 200 builds a URL that carries the session values as query parameters, and
 * other codes become messages or a redirect to login. Progress is hidden again after each reply
 * branch, after a failure, and when building the request throws.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter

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

class WebViewSabespPresenter(view: WebViewPrefeiturasContract.view) : WebViewPrefeiturasContract.presenter {

    var mView: WebViewPrefeiturasContract.view

    /**
     * Assigns the view and calls initView at construction, so the view is prepared before any
     * getUrl call.
     */
    init {
        this.mView = view
        view.initView()
    }

    /**
     * urlService is passed through unchanged to the service call as its last value before the
     * callback.
     */
    override fun getUrl(context: Activity, tipoServico: Int, urlService: String) {
        this.mView.showProgress(View.VISIBLE)

        try {
            // The first argument joins "Android/ppt/" and Constantes.versionCode, so a version
            // code of 42 gives "Android/ppt/42". With no logged-in citizen, cidadao?.id!! throws,
            // and the catch below shows "Erro na aplicação."
            WebViewURLService.getInstance()!!.url("Android/ppt/".trim() + Constantes.versionCode,
                Attestation.get(context.application),
                LoginDao(context.application).token,
                SplashActivity.getIdAtendimento(context.application),
                LoginDao(context.application).cidadao?.id!!,
                urlService
            , object :Callback<WebViewURL>{
                    override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {
                        if (response.code() == 200) {

                            // The "Bearer " prefix is removed from the token before it goes into
                            // the query. For example, base U, token "Bearer abc", attendance 7 and
                            // citizen 15 give "U?t=abc&idAtendimento=7&idCidadao=15".
                            var urlWeb: String = "%s?t=%s&idAtendimento=%s&idCidadao=%s"
                            urlWeb = String.format(
                                urlWeb,
                                response.body()!!.url,
                                LoginDao(context.application).token.replace("Bearer ", ""),
                                SplashActivity.getIdAtendimento(context.application),
                                LoginDao(context.application).cidadao!!.id
                            )

                            mView.showWebView(urlWeb)
                        } else if (response.code() == ResultCode.BADREQUEST.value) {
                            mView.showError(
                                "Aviso",
                                response.errorBody()!!.string()
                            )
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            val responseString: String = response.errorBody()!!.string()
                            // An unauthorized body containing "no name" leads to
                            // Utils.atualizarVersao instead of the login screen.
                            if (responseString.contains("no name")) {
                                Utils.atualizarVersao(context)
                            } else {
                                // FLAG_ACTIVITY_NO_HISTORY keeps LoginActivity out of the back
                                // stack once the user leaves it, and finish closes this screen so
                                // Back does not return to it.
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(intent)
                                context.finish()
                            }
                        } else {
                            mView.showError("Erro", "No momento, não foi possível obter as informações." )
                        }

                        mView.showProgress(View.INVISIBLE)
                    }

                    override fun onFailure(call: Call<WebViewURL>, t: Throwable) {
                        mView.showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                        mView.showProgress(View.INVISIBLE)

                    }
                }
            )

        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }
}
