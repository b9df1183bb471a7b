/*
 * Fetches a student's report card for one school year and drives the view through a loading,
 * result or error cycle. getBoletim shows the progress indicator and builds a BoletimRequest from
 * the form fields plus the attendance id. It hands that request to EducacaoService together with
 * the client version, attestation value, login token, citizen id and a callback. The callback
 * turns the HTTP outcome into exactly one view action and then hides the indicator, and the catch
 * block does the same for exceptions raised while setting up the call.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.educacao

import android.app.Activity
import android.content.Intent
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.educacao.BoletimEscolarContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.educacao.EducacaoService
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Boletim
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.BoletimRequest
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoletimEscolarPresenter(var mView: BoletimEscolarContract.view) : BoletimEscolarContract.presenter {

    /**
     * Updates the view only through showProgress, showBoletim, showAlertError or the login
     * redirect, whether the outcome comes from the callback or from the catch block.
     */
    override fun getBoletim(ra: String, digitoRa: String, dataNascimento: String, anoLetivo: Int, context: Activity) {

        mView.showProgress(View.VISIBLE)
        var calendar = Calendar.getInstance()
        // The birth date goes through Utils.formatNascimento before it enters the request, so the
        // raw input string is never sent.
        var dtNascimento = Utils.formatNascimento(dataNascimento)

        val boletimRequest = BoletimRequest(ra, digitoRa, dtNascimento, SplashActivity.getIdAtendimento(context.application), anoLetivo)
        try {
            // The client identifier is the literal prefix followed by Constantes.versionCode, so
            // version 42 gives "Android/ppt/42"; trim leaves this literal unchanged.
            EducacaoService.getInstance()!!
                    .getBoletimEscolar("Android/ppt/".trim() + Constantes.versionCode, Attestation.get(context.application),
                            LoginDao(context.application).getToken(), SplashActivity.getIdAtendimento(context.application), LoginDao(context.application).getCidadao()?.id!!, boletimRequest,
                            object : Callback<Boletim> {
                override fun onResponse(call: Call<Boletim>, response: Response<Boletim>) {
                    if (response.isSuccessful) {
                        mView.showBoletim(response.body()!!)

                    } else if (response.code() == ResultCode.BADREQUEST.value) {
                        mView.showAlertError("Aviso", "Não foi possível encontrar o boletim.\nPor favor, verifique se os dados estão corretos!")
                    } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                        // the error body can only be read once
                        val errorBody = response.errorBody()!!.string()
                        // The 401 body is matched by substring in a fixed order, so a body holding
                        // several markers takes the first branch that matches; one containing both
                        // "no name" and "very bad" triggers the version update, not the login
                        // redirect.
                        if (errorBody.contains("no name")) {
                            Utils.atualizarVersao(context)
                        } else if (errorBody.contains("onononoono")) {
                            mView.showAlertError("Aviso", "Não foi possível se conectar com o servidor, tente novamente mais tarde...")
                        } else if (errorBody.contains("System.Runtime")) {
                            mView.showAlertError("Aviso", "Não foi possível se conectar com o servidor, tente novamente mais tarde...")
                        } else if (errorBody.contains("very bad")) {
                            // NO_HISTORY keeps the login screen off the back stack once the user
                            // leaves it, and finish closes this activity so Back cannot return to
                            // a session the server rejected.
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

                    // Runs after every branch above, including the login redirect, so the
                    // indicator is hidden whatever the status code was.
                    mView.showProgress(View.INVISIBLE)
                }

                // Retrofit calls this instead of onResponse when no HTTP response was obtained or
                // it could not be processed, so only a generic connection message is possible
                // here.
                override fun onFailure(call: Call<Boletim>, t: Throwable) {
                    mView.showAlertError("Erro", " Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                    mView.showProgress(View.INVISIBLE)
                }

            })
        } catch (e: Exception) {

            // Catches exceptions thrown while building or starting the call, such as a null
            // service instance or missing citizen id reaching !!, and ends the loading state that
            // was started above.
            mView.showAlertError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }


}
