/*
 * Posts a hash to the notice-check endpoint with access-token and device headers, and turns the
 * reply into an Informativo. A 200 reply with neither text nor image yields null. Any other
 * status, missing login data or bad JSON is caught and returned as the Throwable, so callers must
 * check the result's type.
 */
package br.gov.sp.prodesp.poupatempodigital.loader

import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.HttpIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.model.Informativo
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import org.json.JSONObject

class GetInformativoLoader(
    ctx: Context,
    args: Bundle,
    private val hash: String? = args.getString(INFORMATIVO_HASH_KEY, null)
) : AsyncTaskLoader<Any>(ctx) {

    override fun onStartLoading() {
        super.onStartLoading()
        forceLoad()
    }

    override fun loadInBackground(): Any? =
        try {
            val body = StringBuilder().apply {
                append("{ \"hash\": ")
                // quote escapes and wraps the hash, so abc is sent as "hash": "abc", and a null
                // hash is sent as the JSON literal null.
                append(if (hash == null) "null," else "${JSONObject.quote(hash)},")
                append("\"app\":\"br.gov.sp.prodesp.pptdigital\",")
                append("\"appFinal\":\"br.gov.sp.prodesp.pptdigital\"")
                append("}")
            }.toString()

            val response = HttpIO.postUrl(
                "https://api.pptbolso.sp.gov.br/mob/informativo/verificar",
                body, HashMap<String, String>().apply {
                    // The !! throws when no token is stored, and the catch below returns that
                    // exception as the result.
                    put(
                        "Authorization",
                        "Bearer ${LoginDao(context.applicationContext as Application).getAccessToken()!!.access_token}"
                    )
                    put("User-Agent", "Android/ppt/${Constantes.versionCode}")
                    put(
                        "X-User-Ppt", Attestation.get(
                            context.applicationContext as Application
                        )
                    )
                    // Both the stored citizen and its id must be present, or the !! throws before
                    // the request is sent.
                    val cidadao = LoginDao(context.applicationContext as Application).getCidadao()
                    put(
                        "X-Id-Cid", cidadao!!.id!!
                    )
                    put(
                        "X-Id-Att", SplashActivity.getIdAtendimento(
                            context.applicationContext as Application
                        )
                    )
                    put("Content-Type", "application/json")
                }
            )

            when (response.statusCode) {
                // Yields null when the notice has neither text nor image, which the caller reads
                // as nothing to show.
                200 -> parseResponse(response.response).takeIf {
                    it.texto != null || it.imagem != null
                }
                else -> throw ServerException(response.statusCode, response.response)
            }
        } catch (t: Throwable) {
            t
        }

    private fun parseResponse(json: String): Informativo {
        val jsonObject = JSONObject(json)
        // getString throws when "hash" is missing, and that error is returned as the result.
        val hash = jsonObject.getString("hash")
        val texto = if (jsonObject.isNull("texto")) null else jsonObject.getString("texto")
        // The image string is nested as imagem.imagem, and it is null when the outer object is
        // absent or not an object.
        val imagem = jsonObject.optJSONObject("imagem")?.getString("imagem")

        return Informativo(hash, texto, imagem, true)
    }

    companion object {
        private const val INFORMATIVO_HASH_KEY = "informativo_hash_key"

        /**
         * Uses the same key the constructor reads, and a null hash becomes a JSON null in the
         * request.
         */
        fun args(hash: String?): Bundle = Bundle().apply {
            putString(INFORMATIVO_HASH_KEY, hash)
        }
    }

}
