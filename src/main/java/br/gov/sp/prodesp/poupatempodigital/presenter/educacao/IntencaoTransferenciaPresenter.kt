/*
 * Builds the web address for the "eduintencaotransferencia" page and gives it to the view, driving
 * the view through progress, error and web-view calls. getUrl sends the app version, attestation,
 * session token, attendance id and citizen id to WebViewURLService. The Retrofit callback then
 * turns the returned base URL into a full URL with query parameters, or turns the error status
 * into a message or a redirect. The view bound in the constructor is the only state that getUrl
 * and its callbacks share.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.educacao

import android.app.Activity
import android.content.Intent
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.educacao.IntencaoTransferenciaContract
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

public class IntencaoTransferenciaPresenter : IntencaoTransferenciaContract.presenter {
    /**
     * Set once in the constructor and used by both callbacks, so results go to the view that
     * created the presenter.
     */
    var mView: IntencaoTransferenciaContract.view

    constructor(view: IntencaoTransferenciaContract.view) {
        mView = view
        // initView runs as soon as the presenter is built, so the view is set up before any getUrl
        // call can show progress or errors.
        view.initView()
    }

    /**
     * The activity supplies the application for token, attestation and id lookups, and is the
     * activity that is finished when the user is sent to login.
     */
    override fun getUrl(context: Activity) {
        // Shown before the request. Each branch below, and the catch, hides it again.
        mView.showProgress(View.VISIBLE)
        try {
            WebViewURLService.getInstance()!!.url(
                "Android/ppt/".trim() + Constantes.versionCode,
                Attestation.get(context.application),
                LoginDao(context.application).getToken(),
                SplashActivity.getIdAtendimento(context.application),
                LoginDao(context.application).getCidadao()?.id!!,
                "eduintencaotransferencia",
                object : Callback<WebViewURL> {
                    override fun onFailure(call: Call<WebViewURL>, t: Throwable) {
                        mView.showError(
                            "Erro",
                            " Não foi possível se conectar. Por favor verifique sua conexão com a internet."
                        )
                        mView.showProgress(View.INVISIBLE)
                    }

                    override fun onResponse(
                        call: Call<WebViewURL>,
                        response: Response<WebViewURL>
                    ) {
                        // The token is stored with a "Bearer " prefix for the header and is
                        // stripped for the query string. For example, body url U, token "Bearer
                        // abc", attendance 7 and citizen 42 give
                        // "U?t=abc&idAtendimento=7&idCidadao=42".
                        if (response.code() == HttpURLConnection.HTTP_OK) {
                            val urlFormatada: String = String.format(
                                "%s?t=%s&idAtendimento=%s&idCidadao=%s",
                                response.body()!!.url, LoginDao(context.application).getToken().replace("Bearer ", ""),
                                SplashActivity.getIdAtendimento(context.application),
                                LoginDao(context.application).getCidadao()?.id!!
                            )
                            mView.showWebView(urlFormatada)
                        } else if (response.code() == ResultCode.BADREQUEST.value) {
                            val msgerro: String
                            // The server's error text is shown to the user exactly as received.
                            msgerro = response.errorBody()!!.string()
                            mView.showError(
                                "Aviso",
                                msgerro
                            )
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            val msgerro: String
                            msgerro = response.errorBody()!!.string()
                            // A 401 whose body contains "no name" is passed to
                            // Utils.atualizarVersao. Any other 401 opens LoginActivity with
                            // FLAG_ACTIVITY_NO_HISTORY and finishes this activity.
                            if (msgerro.contains("no name")) {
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
                        // Runs after every status branch, including the login redirect, so the
                        // indicator never stays visible after a response.
                        mView.showProgress(View.INVISIBLE)
                    }
                }
            )
        } catch (e: Exception) {
            // Reached when setting up the request throws, for example when no citizen is stored
            // and the !! on its id fails.
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }

}
