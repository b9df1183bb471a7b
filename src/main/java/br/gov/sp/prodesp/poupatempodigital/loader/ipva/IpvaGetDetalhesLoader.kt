/*
 * Fetches the IPVA details for one vehicle off the main thread and yields either the parsed
 * IpvaDetalhes or the Throwable that stopped the request. Callers build the argument Bundle with
 * newBundle and pass it to the constructor. Starting the loader forces a load. loadInBackground
 * reads plate and renavam, builds the request path, adds headers from the stored login,
 * Attestation and SplashActivity, and performs a GET through HttpIO. The result type is Any, so
 * whoever receives it must check whether it is an IpvaDetalhes or an exception.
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
import br.gov.sp.prodesp.poupatempodigital.model.ipva.IpvaDetalhes
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import com.google.gson.Gson

/**
 * Solicita os detalhes do IPVA
 */
class IpvaGetDetalhesLoader(ctx: Context, val args: Bundle?) : AsyncTaskLoader<Any>(ctx) {

    companion object {
        const val PARAM_PLACA = "param_placa"
        const val PARAM_RENAVAM = "param_renavam"

        /**
         * Uses the same keys that loadInBackground reads, so a Bundle from here always carries
         * both values.
         */
        fun newBundle(placa: String, renavam: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_PLACA, placa)
            bundle.putString(PARAM_RENAVAM, renavam)
            return bundle
        }
    }

    /**
     * Each start calls forceLoad, so every start sends a new request; no earlier result is reused.
     */
    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Any? {
        return try {
            // With a null Bundle or a missing key these are null, and StringBuilder then appends
            // the text "null" to the path.
            val placa = args?.getString(PARAM_PLACA)
            val renavam = args?.getString(PARAM_RENAVAM)

            val urlSb = StringBuilder()
            // Renavam comes before plate here. For example, renavam 123 and plate ABC1D23 give a
            // path ending in /mob/ipva/123/ABC1D23.
            urlSb.append("https://api.pptbolso.sp.gov.br").append("/mob/ipva/").append(renavam).append("/").append(placa)

            val urlString = urlSb.toString()

            val header = HashMap<String, String>()
            val app = context.applicationContext as Application

            // A missing token, citizen or citizen id makes the !! throw NullPointerException. The
            // catch below turns it into the returned result.
            header["Authorization"] = "Bearer ${LoginDao(app).accessToken!!.access_token}"
            header["User-Agent"] = "Android/ppt/${Constantes.versionCode}"
            header["X-User-Ppt"] = Attestation.get(app)
            header["X-Id-Cid"] = LoginDao(app).cidadao!!.id!!
            header["X-Id-Att"] = SplashActivity.getIdAtendimento(app)

            val response = HttpIO.getUrl(urlString, header)
            // Only exactly 200 counts as success. Any other code, including other 2xx codes,
            // becomes a ServerException carrying the raw response body.
            if (200 != response.statusCode) {
                throw ServerException(response.statusCode, response.response)
            }

            val detalhes = Gson().fromJson(response.response, IpvaDetalhes::class.java)

            return detalhes
        } catch (ex: Throwable) {
            // Every Throwable is logged and returned as the load result instead of being thrown.
            Log.e("IGDL", "", ex)
            return ex
        }

    }
}
