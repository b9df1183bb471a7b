/*
 * Sends a student's RA, RA check digit and birth date to the education service and hands the
 * outcome to the view. Building the presenter makes the view set up its widgets. getResult then
 * shows progress, builds the request and starts an asynchronous Retrofit call. Its callback either
 * shows the result or picks an alert from the HTTP status and, for 401, the error-body text.
 * Progress is hidden once a response or failure is handled, and also by the catch block when
 * starting the call throws.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.educacao

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaMatriculaContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.educacao.EducacaoService
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaResult
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The init block runs initViews on the view at construction, before any request can be sent
 * through getResult.
 */
class ConsultaMatriculaPresenter (var mView: ConsultaMatriculaContract.view): ConsultaMatriculaContract.presenter {
    init {
        mView.apply {
            initViews()
        }
    }

    override fun getResult(ra: String, digitoRa: String, dataNascimento: String, context: Activity) {
        mView.showProgress(View.VISIBLE)

        // Birth date is reformatted by Utils.formatNascimento before it goes into the request; the
        // attendance id from SplashActivity is sent both inside the request body and as a separate
        // argument.
        val dataNasc = Utils.formatNascimento(dataNascimento)
        val result = ConsultaMatriculaRequest(ra,digitoRa,dataNasc, SplashActivity.getIdAtendimento(context.application))

        try{
            // The !! on the service instance and on the citizen id throw when either is null,
            // which skips the call and lands in the catch block below.
            EducacaoService.getInstance()!!.getConsultaMatricula("Android/ppt/".trim() + Constantes.versionCode, Attestation[context.application], LoginDao(context.application).token, SplashActivity.getIdAtendimento(context.application), LoginDao(context.application).cidadao?.id!!, result, object :
                Callback<ConsultaMatriculaResult> {
                override fun onResponse(
                    call: Call<ConsultaMatriculaResult>,
                    response: Response<ConsultaMatriculaResult>
                ) {
                    // Any 2xx status shows the body; the !! assumes a successful response carries
                    // one.
                    if (response.isSuccessful) {
                        mView.showResult(response.body()!!)
                    }else {
                        // A 400 is reported as no report found for the entered data.
                        if (response.code() == ResultCode.BADREQUEST.value) {
                            mView.showAlertError("Aviso", "N\u00e3o foi poss\u00edvel encontrar o boletim.\nPor favor, verifique se os dados est\u00e3o corretos!")
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            // The error body can only be consumed once
                            val errorBody = response.errorBody()!!.string()
                            // A 401 is split by substrings of the error body, tested in this order
                            // with the first match winning: 'no name' starts the app update flow,
                            // 'very bad' returns to login, and every other text gets the same
                            // connection alert.
                            if (errorBody.contains("no name")) {
                                Utils.atualizarVersao(context)
                            } else if (errorBody.contains("onononoono")) {
                                mView.showAlertError(
                                    "Aviso",
                                    "N\u00e3o foi poss\u00edvel se conectar com o servidor, tente novamente mais tarde..."
                                )
                            } else if (errorBody.contains("System.Runtime")) {
                                mView.showAlertError("Aviso", "N\u00e3o foi poss\u00edvel se conectar com o servidor, tente novamente mais tarde...")
                            } else if (errorBody.contains("very bad")) {
                                // Login opens without history and this activity finishes, so
                                // pressing back does not come back here.
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(intent)
                                context.finish()
                            } else {
                                mView.showAlertError(
                                    "Aviso",
                                    "N\u00e3o foi poss\u00edvel se conectar com o servidor, tente novamente mais tarde..."
                                )
                            }
                        } else {
                            // Any status other than 2xx, 400 and 401 gets the generic unavailable
                            // message.
                            mView.showAlertError(
                                "Erro",
                                "No momento, n\u00e3o foi poss\u00edvel obter as informa\u00e7\u00f5es."
                            )
                        }
                    }
                    // Runs after every branch above, including the update and login paths.
                    mView.showProgress(View.INVISIBLE)
                }

                // Reached when the request could not complete or its response could not be
                // processed, instead of onResponse.
                override fun onFailure(call: Call<ConsultaMatriculaResult>, t: Throwable) {
                    mView.showAlertError(
                        "Erro",
                        " N\u00e3o foi poss\u00edvel se conectar. Por favor verifique sua conex\u00e3o com a internet."
                    )
                    mView.showProgress(View.INVISIBLE)
                }
            })

        } catch (e: Exception){
            // Only exceptions raised while preparing or starting the call reach here; code inside
            // the callbacks runs later and is not covered by this block.
            mView.showAlertError("Erro", "Erro na aplica\u00e7\u00e3o.")
            mView.showProgress(View.INVISIBLE)
        }
    }

}
