/*
 * Fetches the address of the RA lookup page and opens it in the view's web view, with the session
 * details appended as query parameters. Building the presenter makes the view run initView. getUrl
 * shows progress and asks WebViewURLService for the address under the key 'educonsultara'. The
 * Retrofit callback then either builds the final URL or picks an error path by status code.
 * Progress is hidden once the response or failure is handled, or in the catch block when starting
 * the call throws.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.educacao

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaRAContract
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

class ConsultaRAPresenter(var mView: ConsultaRAContract.view): ConsultaRAContract.presenter {

    init {
        mView.apply {
            initView()
        }
    }

    /**
     * Token and citizen id are read from a new LoginDao when the call starts and again when the
     * URL is built, so each use reflects the stored login state at that moment.
     */
    override fun getUrl(context: Activity) {
        mView.showProgress(View.VISIBLE)
        try{
            WebViewURLService.getInstance()!!.url("Android/ppt/".trim() + Constantes.versionCode, Attestation[context.application], LoginDao(context.application).token, SplashActivity.getIdAtendimento(context.application), LoginDao(context.application).cidadao?.id!!, "educonsultara", object :
                Callback<WebViewURL> {
                override fun onResponse(call: Call<WebViewURL>, response: Response<WebViewURL>) {

                    // Only exactly 200 counts as success here, so other 2xx codes fall through to
                    // the generic error branch.
                    if (response.code() == 200) {
                        // For example, a body url of base, token 'Bearer abc', attendance id 7 and
                        // citizen id 9 give base?t=abc&idAtendimento=7&idCidadao=9. The values are
                        // inserted as they are, without URL encoding.
                        val urlFormat = "%s?t=%s&idAtendimento=%s&idCidadao=%s"
                        val token = LoginDao(context.application).token

                        // The URL takes the token without its "Bearer " prefix
                        val formattedUrl = String.format(
                            urlFormat,
                            response.body()!!.url,
                             token.replace("Bearer ",""),
                             SplashActivity.getIdAtendimento(context.application),
                             LoginDao(context.application).cidadao?.id!!
                        )
                        mView.showWebView(formattedUrl)
                    } else {
                        // For a 400, the raw error body text is shown to the user as the message.
                        if (response.code() == ResultCode.BADREQUEST.value) {
                            mView.showError(
                                "Aviso",
                                response.errorBody()!!.string()
                            )
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            // Any 401 whose body lacks 'no name' sends the user to login without
                            // history and finishes this activity.
                            if (response.errorBody()!!.string().contains("no name")) {
                                Utils.atualizarVersao(context)
                            } else {
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(intent)
                                context.finish()
                            }
                        } else {
                            // Statuses other than 200, 400 and 401 get the generic unavailable
                            // message.
                            mView.showError(
                                "Erro",
                                "No momento, n\u00e3o foi poss\u00edvel obter as informa\u00e7\u00f5es."
                            )
                        }
                    }
                    // Runs after every branch above, including the update and login paths.
                    mView.showProgress(View.INVISIBLE)
                }

                override fun onFailure(call: Call<WebViewURL>, t: Throwable) {
                    // Reached when the request could not complete or its response could not be
                    // processed.
                    mView.showError("Erro", " N\u00e3o foi poss\u00edvel se conectar. Por favor verifique sua conex\u00e3o com a internet.")
                    mView.showProgress(View.INVISIBLE)
                }
            })

        } catch (e: Exception){
            // Covers a null service instance or citizen id from the !! above; exceptions thrown
            // later inside the callbacks are not caught here.
            mView.showError("Erro", "Erro na aplica\u00e7\u00e3o.")
            mView.showProgress(View.INVISIBLE)
        }
    }

}
