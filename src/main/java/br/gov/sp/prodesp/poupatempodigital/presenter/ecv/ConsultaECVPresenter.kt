/*
 * Serves the ECV lookup screen with three ECVService requests: municipalities, then bairros for a
 * chosen Municipio, then accredited companies for a Municipio and an optional bairro. Each method
 * shows progress and disables the button before sending. Once the outcome is handled it hides
 * progress and enables the button again. Every request carries the same version tag, attestation,
 * login token, attendance id and citizen id. All callbacks share one dispatch: codErro 0 fills the
 * view, any other codErro shows the server's mensagem, 400 shows the raw error body, and 401
 * either calls Utils.atualizarVersao or sends the user back to login.
 */
package br.gov.sp.prodesp.poupatempodigital.presenter.ecv

import android.app.Activity
import android.content.Intent
import android.view.View
import br.gov.sp.prodesp.poupatempodigital.contract.ecv.ConsultaECVContract
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.detran.ecv.ECVService
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.Municipio
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.MunicipiosResult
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
 * mView is the only state. Every callback, including ones that run after the request returns,
 * reports through it.
 */
class ConsultaECVPresenter(var mView: ConsultaECVContract.view) : ConsultaECVContract.presenter {

    override fun getMunicipios(context: Activity) {
        mView.showProgress(View.VISIBLE)
        // The button stays disabled from here until one of the completion paths below re-enables
        // it.
        mView.blockButton(false)
        try {
            val mECVService = ECVService.getInstance()

            // The first argument joins the prefix and the version code, so version code 45 gives
            // "Android/ppt/45". A null service instance or a missing logged-in citizen id makes a
            // !! throw, which lands in the catch at the end.
            mECVService!!.getMunicipios(
                    "Android/ppt/".trim() + Constantes.getVersionCode(),
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    object : Callback<MunicipiosResult> {
                        override fun onResponse(call: Call<MunicipiosResult>, response: Response<MunicipiosResult>)
                        {
                            if (response.isSuccessful) {
                                // An HTTP success can still carry a business error: only codErro 0
                                // counts as data, and any other value shows the server's own
                                // message.
                                if (response.body()!!.codErro == 0) {
                                    mView.fillMunicipios(response.body()!!.listMunicipios!!)

                                } else {
                                    mView.showError("Erro", response.body()!!.mensagem)
                                }
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                // For 400 the error body text is shown as-is, under the "Aviso"
                                // title instead of "Erro".
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val msg = response.errorBody()!!.string()
                                // A 401 whose body contains "no name" calls Utils.atualizarVersao.
                                // Any other 401 opens LoginActivity and closes this screen.
                                if (msg.contains("no name")) {
                                    Utils.atualizarVersao(context)
                                } else {
                                    val intent = Intent(context, LoginActivity::class.java)
                                    // With FLAG_ACTIVITY_NO_HISTORY, the login activity is not
                                    // kept in the back stack once the user leaves it. Finishing
                                    // this activity means Back does not return to the lookup
                                    // screen.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                                    context.startActivity(intent)

                                    context.finish()
                                }
                            } else {
                                mView.showError("Erro", "No momento, não foi possível obter as informações.")
                            }
                            // This runs after every branch above, including the one that finishes
                            // the activity, so progress and the button are always reset once a
                            // response has been handled.
                            mView.showProgress(View.INVISIBLE)
                            mView.blockButton(true)
                        }

                        // This is reached when no HTTP response arrives. It shows the same generic
                        // message as an unexpected status code and resets the UI the same way.
                        override fun onFailure(call: Call<MunicipiosResult>, t: Throwable) {
                            mView.showError("Erro", "No momento, não foi possível obter as informações.")
                            mView.showProgress(View.INVISIBLE)
                            mView.blockButton(true)
                        }
                    })
        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
            mView.blockButton(true)
        }

    }

    /**
     * The municipality is sent by nome, not by id. The reply reuses MunicipiosResult, and its
     * listMunicipios is passed to fillBairros without a null check.
     */
    override fun getBairros(municipio: Municipio, context: Activity) {
        mView.showProgress(View.VISIBLE)
        mView.blockButton(false)
        try {
            val mECVService = ECVService.getInstance()

            mECVService!!.getBairro(
                    "Android/ppt/".trim() + Constantes.getVersionCode(),
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    municipio.nome,
                    object : Callback<MunicipiosResult> {
                        override fun onResponse(call: Call<MunicipiosResult>, response: Response<MunicipiosResult>) {
                            if (response.isSuccessful) {
                                if (response.body()!!.codErro == 0) {
                                    mView.fillBairros(response.body()!!.listMunicipios)

                                } else {
                                    mView.showError("Erro", response.body()!!.mensagem)
                                }
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val msg = response.errorBody()!!.string()
                                if (msg.contains("no name")) {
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
                            mView.blockButton(true)
                        }

                        override fun onFailure(call: Call<MunicipiosResult>, t: Throwable) {
                            mView.showError("Erro", "No momento, não foi possível obter as informações.")
                            mView.showProgress(View.INVISIBLE)
                            mView.blockButton(true)
                        }
                    })
        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
            mView.blockButton(true)
        }
    }

    /**
     * Unlike getBairros, this sends municipio.id. The status dispatch adds a 404 branch.
     */
    override fun getECV(municipio: Municipio, bairro: String, context: Activity) {
        mView.showProgress(View.VISIBLE)
        mView.blockButton(false)
        try {
            val mECVService = ECVService.getInstance()

            mECVService!!.getEmpresasCredenciadas(
                    "Android/ppt/".trim() + Constantes.getVersionCode(),
                    Attestation.get(context.application),
                    LoginDao(context.application).token,
                    SplashActivity.getIdAtendimento(context.application),
                    LoginDao(context.application).cidadao?.id!!,
                    municipio.id,
                    if (bairro.isEmpty()) "%20"
                    else bairro,
                    object : Callback<EmpresasCredenciadasResponse> {
                        override fun onResponse(call: Call<EmpresasCredenciadasResponse>, response: Response<EmpresasCredenciadasResponse>) {
                            if (response.isSuccessful) {
                                if (response.body()!!.codErro == 0) {
                                    // The whole response body goes to showEmpresas, not just a
                                    // list, so the view reads whatever fields it needs from it.
                                    mView.showEmpresas(response.body()!!)

                                } else {
                                    mView.showError("Erro", response.body()!!.mensagem)
                                }
                            } else if (response.code() == ResultCode.BADREQUEST.value) {
                                mView.showError("Aviso", response.errorBody()!!.string())
                            } else if (response.code() == ResultCode.NOTFOUND.value) {
                                // 404 is handled only for this request. It is treated as an empty
                                // result and shown as a notice, not as an error.
                                mView.showError("Aviso", "Nenhum resultado encontrado.")
                            } else if (response.code() == ResultCode.UNAUTHORIZED.value) {
                                val msg = response.errorBody()!!.string()
                                if (msg.contains("no name")) {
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
                            mView.blockButton(true)
                        }

                        override fun onFailure(call: Call<EmpresasCredenciadasResponse>, t: Throwable) {
                            mView.showError("Erro", "No momento, não foi possível obter as informações.")
                            mView.showProgress(View.INVISIBLE)
                            mView.blockButton(true)
                        }
                    })
        } catch (e: Exception) {
            mView.showError("Erro", "Erro na aplicação.")
            mView.showProgress(View.INVISIBLE)
            mView.blockButton(true)
        }
    }
}
