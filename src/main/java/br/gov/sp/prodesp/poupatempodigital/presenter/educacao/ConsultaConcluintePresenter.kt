/*
 * Requests a completion certificate for a student identified by RA, RG or RNE and shows it as a
 * file. Building the presenter calls initViews at once, so the view passed in must already be able
 * to set itself up. getResult shows the progress indicator and builds the request with the state
 * fixed as "SP" and the attendance id. It sends the request to EducacaoService with the same
 * version, attestation, token and citizen id values as the report-card query. On success,
 * FilePdfBase64 turns the response's PDF field into a file whose path reaches showResult. Errors
 * become alerts, and every path ends by hiding the indicator.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.educacao

import android.app.Activity
import android.content.Intent
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.educacao.ConsultaConcluinteContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.educacao.EducacaoService
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteRequest
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConsultaConcluinteResult
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FilePdfBase64
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConsultaConcluintePresenter(var mView: ConsultaConcluinteContract.view) : ConsultaConcluinteContract.presenter {

    init {
        mView.initViews()
    }


    /**
     * All three identifiers are nullable and passed on unchanged; nothing here checks that at
     * least one of them is filled.
     */
    override fun getResult(ra: String?, rg: String?, rne: String?, context: Activity) {

        mView.showProgress(View.VISIBLE)

        // The third argument is always "SP", whatever the caller entered, and the attendance id is
        // read from SplashActivity again for the request body.
        val consultaConcluinteRequest = ConsultaConcluinteRequest(ra
                ,rg,
                "SP",
                rne,
                SplashActivity.getIdAtendimento(context.application)
        )

        try {
            EducacaoService.getInstance()!!
                    .getConsultaConcluinte("Android/ppt/".trim() + Constantes.versionCode, Attestation.get(context.application),
                            LoginDao(context.application).getToken(), SplashActivity.getIdAtendimento(context.application),
                            LoginDao(context.application).getCidadao()?.id!!, consultaConcluinteRequest,
                            object : Callback<ConsultaConcluinteResult> {
                override fun onResponse(call: Call<ConsultaConcluinteResult>, response: Response<ConsultaConcluinteResult>) {
                    if (response.isSuccessful) {

                        // The PDF field and a name built from idProcesso go to
                        // FilePdfBase64.getFilePathAndStatus, which returns both a status flag and
                        // a file path.
                        var pdf = response.body()!!.PDF
                        // With %d, an idProcesso of 1234 yields "concluinte_1234", and "pdf" is
                        // passed as a separate argument; a repeated process id gives the same
                        // name.
                        var nameFile = String.format("concluinte_%d",response.body()!!.idProcesso)
                        var statusMethod = FilePdfBase64.getFilePathAndStatus(pdf,nameFile,"pdf")
                         // The path is shown only when status is true; otherwise the file step
                         // reported failure and an alert is shown instead.
                         if(statusMethod.status) {
                            mView.showResult(statusMethod.filePath)
                        } else {
                            mView.showAlertError("Erro", "Não foi possível exibir a consulta de concluinte.")
                        }
                    } else if (response.code() == ResultCode.BADREQUEST.value) {
                        // A 400 is treated as data the server could not match, so the user is
                        // asked to check the entered values.
                        mView.showAlertError("Aviso", "Não foi possível encontrar o boletim.\nPor favor, verifique se os dados estão corretos!")
                    } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                        // the error body can only be read once
                        val errorBody = response.errorBody()!!.string()
                        // Substrings are tested in this order, so the first marker found in the
                        // 401 body decides the action, and anything unmatched falls through to the
                        // generic server alert.
                        if (errorBody.contains("no name")) {
                            Utils.atualizarVersao(context)
                        } else if (errorBody.contains("onononoono")) {
                            mView.showAlertError("Aviso", "Não foi possível se conectar com o servidor, tente novamente mais tarde...")
                        } else if (errorBody.contains("System.Runtime")) {
                            mView.showAlertError("Aviso", "Não foi possível se conectar com o servidor, tente novamente mais tarde...")
                        } else if (errorBody.contains("very bad")) {
                            // Sends the user to LoginActivity kept out of history and finishes
                            // this activity, so Back cannot return to the rejected session.
                            val intent = Intent(context, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                            context.startActivity(intent)
                            context.finish()
                        } else {
                            mView.showAlertError("Aviso", "Não foi possível se conectar com o servidor, tente novamente mais tarde...")
                        }
                    } else {
                        mView.showAlertError("Erro", "No momento, não foi possível obter as informações.")
                    }

                    // Every onResponse branch, including success with a failed file step and the
                    // login redirect, reaches this line.
                    mView.showProgress(View.INVISIBLE)
                }

                // Reached when no usable HTTP response exists, so the message points at the user's
                // internet connection.
                override fun onFailure(call: Call<ConsultaConcluinteResult>, t: Throwable) {
                    mView.showAlertError("Erro", " Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                    mView.showProgress(View.INVISIBLE)
                }

            })
        } catch (e: Exception) {

            // Exceptions thrown before the callback is registered end here; nothing is retried,
            // and the loading state is cleared.
            mView.showAlertError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }

}
