/*
 * Runs one request per start on a background thread. It reads the login and password from the
 * Bundle built by args and the citizen id and access token from LoginDao. It then posts a JSON
 * body with those headers through HttpIO and maps a 200 reply to TbNfp. Every failure, including a
 * non-200 status wrapped in ServerException, is caught and handed back as the loader's result, so
 * the receiver must check the type.
 */
package br.gov.sp.prodesp.poupatempodigital.loader

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.io.HttpIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import org.json.JSONObject

/**
 * Signs in to the Nota Fiscal Paulista with the citizen's login (CPF) and password and reads the
 * balance. The result is the TbNfp to store, or the Throwable that stopped the request.
 */
class NfpGetSaldoLoader(val ctx: Context, val args: Bundle?) : AsyncTaskLoader<Any>(ctx) {

    companion object {
        const val PARAM_LOGIN = "param_login"
        const val PARAM_SENHA = "param_senha"

        /**
         * The keys must match what loadInBackground reads; without this Bundle the !! there
         * throws, and the NullPointerException becomes the result.
         */
        fun args(login: String, senha: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_LOGIN, login)
            bundle.putString(PARAM_SENHA, senha)
            return bundle
        }
    }

    override fun onStartLoading() {
        // No result is cached, so each start repeats the request.
        forceLoad()
    }

    override fun loadInBackground(): Any? {
        try {
            val login = args!!.getString(PARAM_LOGIN)!!
            val senha = args.getString(PARAM_SENHA)!!
            val app = context.applicationContext as Application
            // Needs a stored citizen with an id; the id is reused for the X-Id-Cid header and for
            // the TbNfp.
            val cidadaoId = LoginDao(app).cidadao!!.id!!

            val body = JSONObject()
                .put("login", login)
                .put("senha", senha)
                .toString()

            val header = HashMap<String, String>()
            header["Authorization"] = "Bearer ${LoginDao(app).accessToken!!.access_token}"
            header["User-Agent"] = "Android/ppt/${Constantes.versionCode}"
            header["X-User-Ppt"] = Attestation.get(app)
            header["X-Id-Cid"] = cidadaoId
            header["X-Id-Att"] = SplashActivity.getIdAtendimento(app)
            header["Content-Type"] = "application/json"

            val response = HttpIO.postUrl("https://api.pptbolso.sp.gov.br/mob/nfp/saldo", body, header)
            // Any other status, other 2xx codes included, becomes a ServerException that carries
            // the code and the body.
            if (response.statusCode != 200) {
                throw ServerException(response.statusCode, response.response)
            }

            // The reply names the account holder and gives the balance in reais.
            val json = JSONObject(response.response)
            return TbNfp(login, senha, json.getString("nome"), json.getDouble("saldo"), cidadaoId)
        } catch (ex: Throwable) {
            Log.e("NGSL", "e", ex)
            return ex
        }
    }
}
