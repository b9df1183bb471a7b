/*
 * Checks a certificate by code through AutenticidadeService and, when it is valid, stores it in
 * local history and shows it. getCertidao sends the client identifier, the Attestation.get result,
 * the token, the attendance id, the citizen id and the code. A Callback then sorts the reply: a
 * successful response whose codErro is "0" goes to saveHistory and then to showCertidao, while
 * other outcomes show a message or send the user to login. saveHistory reduces whichever
 * certificate section the response carries to a CertidaoData row and hands it to CertidaoDao.plus.
 * The progress indicator shown at the start is hidden after each reply branch, after a failure,
 * and when building the request throws.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.autenticidade

import android.app.Activity
import android.content.Intent
import android.view.View

import br.gov.sp.prodesp.poupatempodigital.contract.autenticidade.AutenticidadeConfirmarContract
import br.gov.sp.prodesp.poupatempodigital.dao.CertidaoDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.detran.autenticidade.AutenticidadeService
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Certidao
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.gson.Gson

import java.util.Calendar

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AutenticidadeConfirmarPresenter(mView: AutenticidadeConfirmarContract.view) : AutenticidadeConfirmarContract.presenter{

    var mView: AutenticidadeConfirmarContract.view

    /**
     * Assigns the view and calls initViews at construction, before any getCertidao call can use
     * it.
     */
    init {
        this.mView = mView
        mView.initViews()
    }

    override fun getCertidao(code: String, context: Activity) {
        mView.showProgress(View.VISIBLE)
        // The citizen argument uses cidadao?.id!!, so without a logged-in citizen it throws, and
        // the catch shows "Erro na aplicação."
        try {
            AutenticidadeService.getInstance()!!.certidao("Android/ppt/".trim() + Constantes.versionCode,
                Attestation.get(context.application),
                LoginDao(context.application).token,
                SplashActivity.getIdAtendimento(context.application),
                LoginDao(context.application).cidadao?.id!!,
                code,
                object : Callback<Certidao> {
                    override fun onResponse(call: Call<Certidao>, response: Response<Certidao>) {
                        // isSuccessful is tested before the specific codes, so the BADREQUEST,
                        // UNAUTHORIZED and NOTFOUND branches only see unsuccessful responses. A
                        // successful reply with any codErro other than "0", such as "1", shows the
                        // generic error and saves nothing.
                        if (response.isSuccessful) {
                            if (response.body()!!.codErro.equals("0")) {
                                // The same body is passed first to saveHistory and then to
                                // showCertidao.
                                saveHistory(response.body()!!, context)
                                mView.showCertidao(response.body()!!)
                            } else {
                                mView.showError("Erro", "Não foi possível obter as informações")
                            }
                        } else if (response.code() == ResultCode.BADREQUEST.value) {
                            val errorMessage = response.errorBody()!!.string()
                            mView.showError("Aviso", errorMessage)
                        } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                            // An unauthorized body containing "no name" calls
                            // Utils.atualizarVersao. Any other body opens LoginActivity without
                            // history and finishes this screen.
                            val responseString = response.errorBody()!!.string()
                            if (responseString.contains("no name")) {
                                Utils.atualizarVersao(context)
                            } else {
                                val intent = Intent(context, LoginActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                context.startActivity(intent)
                                context.finish()
                            }
                        } else if(response.code() == ResultCode.NOTFOUND.value) {
                            mView.showError("Aviso", "Prontuário não encontrado")
                        } else {
                            mView.showError("Erro", "No momento, não foi possível obter as informações." )
                        }

                        mView.showProgress(View.INVISIBLE)
                    }

                    // A transport failure shows the same generic text as unexpected status codes.
                    override fun onFailure(call: Call<Certidao>, t: Throwable) {
                        mView.showError("Erro", "No momento, não foi possível obter as informações." )
                        mView.showProgress(View.INVISIBLE)
                    }
                }
            )
        }catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
        }
    }

    /**
     * Checks the five sections in a fixed order and takes the first non-null one, so a response
     * carrying both certidaoCNH and certidaoCnhPontos is stored from certidaoCNH. Every row gets
     * the citizen id, the current time in milliseconds and the whole response serialized by Gson.
     * That serialized copy keeps all sections, not just the one mapped.
     */
    private fun saveHistory(response: Certidao, context: Activity){
        val certidaoDao = CertidaoDao(context.application)

        var certidao: CertidaoData? = null
        if(response.certidaoCNH != null) {
            // For this section the number comes from numeroDigCertidao and the date from
            // dataEmissao, while the other sections use numeroCertidao and dataSolicitacao.
            certidao = CertidaoData(
                LoginDao(context.application).cidadao?.id!!,
                response.certidaoCNH!!.numeroDigCertidao,
                response.certidaoCNH!!.nome,
                response.certidaoCNH!!.dataEmissao,
                response.certidaoCNH!!.certidaoDesc,
                Calendar.getInstance().timeInMillis,
                Gson().toJson(response)
            )
        }
        else if(response.certidaoCnhPontos != null) {
            certidao = CertidaoData(
                LoginDao(context.application).cidadao?.id!!,
                response.certidaoCnhPontos!!.numeroCertidao,
                response.certidaoCnhPontos!!.nome,
                response.certidaoCnhPontos!!.dataSolicitacao,
                response.certidaoCnhPontos!!.certidaoDesc,
                Calendar.getInstance().timeInMillis,
                Gson().toJson(response)
            )
        }
        else if(response.credencialEstacionamentoIdoso != null) {
            // This section takes its name from nomeBeneficiario rather than nome.
            certidao = CertidaoData(
                LoginDao(context.application).cidadao?.id!!,
                response.credencialEstacionamentoIdoso!!.numeroCertidao,
                response.credencialEstacionamentoIdoso!!.nomeBeneficiario,
                response.credencialEstacionamentoIdoso!!.dataSolicitacao,
                response.credencialEstacionamentoIdoso!!.certidaoDesc,
                Calendar.getInstance().timeInMillis,
                Gson().toJson(response)
            )
        }
        else if(response.certidaoPropriedadeVeiculo != null) {
            certidao = CertidaoData(
                LoginDao(context.application).cidadao?.id!!,
                response.certidaoPropriedadeVeiculo!!.numeroCertidao,
                response.certidaoPropriedadeVeiculo!!.nome,
                response.certidaoPropriedadeVeiculo!!.dataSolicitacao,
                response.certidaoPropriedadeVeiculo!!.certidaoDesc,
                Calendar.getInstance().timeInMillis,
                Gson().toJson(response)
            )
        }
        else if(response.certidaoCurso != null) {
            certidao = CertidaoData(
                LoginDao(context.application).cidadao?.id!!,
                response.certidaoCurso!!.numeroCertidao,
                response.certidaoCurso!!.nome,
                response.certidaoCurso!!.dataSolicitacao,
                response.certidaoCurso!!.certidaoDesc,
                Calendar.getInstance().timeInMillis,
                Gson().toJson(response)
            )
        }

        certidaoDao.plus(certidao!!)
    }
}
