/*
 * Fetches the citizen profile from the login userinfo endpoint, then calls the gateway version
 * endpoint with that citizen's id. It copies the X-Id-RS response header into numeroRS and wraps
 * the citizen in a Result. The second call depends on the id from the first. Any failure is logged
 * and returned as the Throwable.
 */
package br.gov.sp.prodesp.poupatempodigital.loader

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.HttpIO
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import com.google.gson.Gson

import java.io.IOException

class LoginCidadaoLoader(
        val ctx: Context,
    val args: Bundle
) : AsyncTaskLoader<Any>(ctx) {

    /**
     * In the code here, version is always an empty string.
     */
    data class Result(
        val cidadao: Cidadao,
        val version: String
    )

    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Any? = try {
        HttpIO.getUrl("https://login.sp.gov.br/sts/connect/userinfo",
            HashMap<String, String>().apply {
                put("Authorization", "Bearer ${LoginDao(ctx.applicationContext as Application).getAccessToken()!!.access_token!!}")
                put("User-Agent", "Android/ppt/${Constantes.versionCode}")
                put("X-Id-Att", SplashActivity.getIdAtendimento(ctx.applicationContext as Application))
                put("X-User-Ppt", Attestation.get(context.applicationContext as Application))
            }
        )
            .let { when(it.statusCode) {
                // A non-200 reply aborts with its body as the message, so the version call never
                // happens.
                200 -> Gson().fromJson(it.response, Cidadao::class.java)
                else -> throw IOException(it.response)
            }}
            .let { cidadao ->

                HttpIO.getUrl("https://api.pptbolso.sp.gov.br/mob/gateway/version",
                    HashMap<String, String>().apply {
                        put("Authorization", "Bearer ${LoginDao(ctx.applicationContext as Application).getAccessToken()!!.access_token!!}")
                        put("User-Agent", "Android/ppt/${Constantes.versionCode}")
                        put("X-Id-Att", SplashActivity.getIdAtendimento(ctx.applicationContext as Application))
                        put("X-Id-Cid", cidadao.id!!)
                        put("X-User-Ppt", Attestation.get(context.applicationContext as Application))
                    }
                ).apply {
                    when(statusCode) {
                        // Only a 503 aborts, and any other status still goes on to read the
                        // header.
                        503 -> ServerException(503, response).also { throw it }
                        else -> {} }
                }
                    .headerFields["X-Id-RS"]
                    .let{ cidadao.apply { this.numeroRS = it?.toString() } }
                    .let {
                        // Strips the square brackets that toString leaves around the header value,
                        // so [12345] becomes 12345.
                        it.numeroRS = it.numeroRS?.replace("[\\[\\]]".toRegex(), "")
                        Result(
                            cidadao, ""
                        )
                    }
            }
    } catch (e: Throwable) {
        // The error is logged under tag LCL and then returned as the loader result instead of
        // being rethrown.
        Log.e("LCL", "e", e)
        e
    }

    companion object {
        fun args(accessToken: String): Bundle = Bundle().apply {
            putString("ACCESS_TOKEN", accessToken)
        }
    }
}
