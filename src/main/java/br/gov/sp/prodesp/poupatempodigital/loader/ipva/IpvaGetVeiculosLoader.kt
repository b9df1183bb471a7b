/*
 * Fetches the vehicle list response for a CPF and renavam pair in the background. It returns
 * either an IpvaVeiculosResponse or the Throwable that interrupted the request. The companion's
 * args builds the Bundle, starting the loader forces a load, and loadInBackground formats the path
 * and adds the same headers used by the IPVA details loader. Unlike that loader, a non-200 reply
 * is turned into a message through Utils.getServerError before the ServerException is thrown. The
 * consumer must test the type of the Any result.
 */
package br.gov.sp.prodesp.poupatempodigital.loader.ipva

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.HttpIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.IpvaVeiculosResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.gson.Gson

class IpvaGetVeiculosLoader(val ctx: Context, val args: Bundle?) : AsyncTaskLoader<Any>(ctx) {

    companion object {
        const val PARAM_CPF = "param_cpf"
        const val PARAM_RENAVAM = "param_renavam"

        /**
         * Keys match the ones read in loadInBackground.
         */
        fun args(cpf: String, renavam: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_CPF, cpf)
            bundle.putString(PARAM_RENAVAM, renavam)
            return bundle
        }
    }

    /**
     * forceLoad on every start means each start issues a new GET.
     */
    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Any? {
        try {
            val cpf = args?.getString(PARAM_CPF)
            val renavam = args?.getString(PARAM_RENAVAM)

            // CPF fills the first %s and renavam the second. For example, A and B give a path
            // ending in /mob/veiculos/A/B. A null value is formatted as the text "null".
            val url = "https://api.pptbolso.sp.gov.br/mob/veiculos/%s/%s".format(cpf, renavam)

            val header = HashMap<String, String>()
            val app = context.applicationContext as Application

            // The !! assertions throw when no token or citizen id is stored, and the catch returns
            // that exception.
            header["Authorization"] = "Bearer ${LoginDao(app).accessToken!!.access_token}"
            header["User-Agent"] = "Android/ppt/${Constantes.versionCode}"
            header["X-User-Ppt"] = Attestation.get(app)
            header["X-Id-Cid"] = LoginDao(app).cidadao!!.id!!
            header["X-Id-Att"] = SplashActivity.getIdAtendimento(app)

            val response = HttpIO.getUrl(url, header)
            if (response.statusCode != 200) {
                // If getServerError yields null, the empty string keeps the ServerException
                // message non-null.
                throw ServerException(response.statusCode, Utils.getServerError(ctx, response.response) ?: "")
            }

            // The parsed object is the success result.
            return Gson().fromJson(response.response, IpvaVeiculosResponse::class.java)
        } catch (ex: Throwable) {
            // Errors of any kind are logged and handed back as the result, so the loader itself
            // never fails.
            Log.e("IVL", "e", ex)
            return ex
        }

    }
}
