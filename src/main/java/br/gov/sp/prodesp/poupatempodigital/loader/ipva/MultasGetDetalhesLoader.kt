/*
 * Fetches traffic-fine details for one vehicle, identified by plate and renavam, in the
 * background. It yields either a MultasDetalhes or the Throwable that ended the request. newBundle
 * prepares the arguments, starting the loader forces a load, and loadInBackground builds the path
 * through the placa and renavam accessors. It then sends a GET with the shared header set and
 * parses the body with Gson. Because try is used as an expression, the value of whichever branch
 * runs is what the loader delivers, so the consumer must check the type.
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
import br.gov.sp.prodesp.poupatempodigital.model.multas.MultasDetalhes
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import com.google.gson.Gson

/**
 * Solicita os detalhes de multas para um veículo
 */
class MultasGetDetalhesLoader(ctx: Context, private val args: Bundle?) : AsyncTaskLoader<Any>(ctx) {

    companion object {
        const val PARAM_PLACA = "param_placa"
        const val PARAM_RENAVAM = "param_renavam"

        /**
         * Stores both values under the keys that placa() and renavam() later read.
         */
        fun newBundle(placa: String, renavam: String): Bundle {
            val bundle = Bundle()
            bundle.putString(PARAM_PLACA, placa)
            bundle.putString(PARAM_RENAVAM, renavam)
            return bundle
        }
    }

    /**
     * Every start forces a fresh request.
     */
    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Any? {
        return try {
            // Plate precedes renavam here, the opposite of the IPVA details path. For example,
            // plate ABC1D23 and renavam 123 give a path ending in
            // /multas/placa/ABC1D23/renavam/123/meuVeiculo.
            val urlSb = StringBuilder("https://api.pptbolso.sp.gov.br/mob/")
            urlSb.append("detran/api/v1/multas/placa/")
                    .append(placa())
                    .append("/renavam/")
                    .append(renavam())
                    .append("/meuVeiculo")

            val urlString = urlSb.toString()

            val header = HashMap<String, String>()
            val app = context.applicationContext as Application

            // Missing login data throws through !!, and the catch turns that exception into the
            // result.
            header["Authorization"] = "Bearer ${LoginDao(app).accessToken!!.access_token}"
            header["User-Agent"] = "Android/ppt/${Constantes.versionCode}"
            header["X-User-Ppt"] = Attestation.get(app)
            header["X-Id-Cid"] = LoginDao(app).cidadao!!.id!!
            header["X-Id-Att"] = SplashActivity.getIdAtendimento(app)

            val response = HttpIO.getUrl(urlString, header)
            // Any status other than 200 raises a ServerException with the unparsed body as its
            // message.
            if (200 != response.statusCode) {
                throw ServerException(response.statusCode, response.response)
            }

            // As the last expression of the try, this parsed value becomes the loader result.
            Gson().fromJson(response.response, MultasDetalhes::class.java)
        } catch (ex: Throwable) {
            Log.e("MGDL", "", ex)
            // As the catch branch's last expression, the logged Throwable itself is returned.
            ex
        }
    }

    /**
     * Returns null when there is no Bundle or no value under the key.
     */
    fun renavam() = args?.getString(MultasGetDetalhesLoader.PARAM_RENAVAM)

    fun placa() = args?.getString(MultasGetDetalhesLoader.PARAM_PLACA)
}
