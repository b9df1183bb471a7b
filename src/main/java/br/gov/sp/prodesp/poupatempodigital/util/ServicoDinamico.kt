/*
 * Fetches a per-service status list from a gateway endpoint, caches it in the "ServiceDinamic"
 * shared preferences and answers per-service lookups from that cache. salvaServicoDinamico builds
 * the request headers, calls the endpoint and, on HTTP 200, stores the raw response body together
 * with the current attendance id. outOfOrder and exibirMensagem then parse that stored JSON into a
 * list with Gson and scan it for the requested service, so they expect a list to have been saved
 * first. removeList wipes the whole preferences file.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.HttpIO
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.Constantes

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import java.io.IOException

object ServicoDinamico {

    /**
     * Only opens the preferences file; nothing is read or written.
     */
    fun startConfig(ctx: Application) {
        ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
    }

    /**
     * Returns the attendance id saved alongside the last stored list, or null if nothing was saved
     * or the file was cleared.
     */
    fun getServicoDinamicoId(ctx: Application): String? {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
        return sharedPreferences.getString("ServiceDinamicId", null)
    }

    /**
     * Both keys go in one edit so the list and its attendance id are written together; apply()
     * persists asynchronously.
     */
    private fun setListService(ctx: Application, listService: String?) {
        ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
            .edit()
            .putString("ListServiceDinamic", listService)
            .putString("ServiceDinamicId", SplashActivity.getIdAtendimento(ctx))
            .apply()
    }

    /**
     * clear() drops every key in this file, both the list and its id.
     */
    fun removeList(ctx: Application) {
        ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
            .edit().clear().apply()
    }

    @Throws(IOException::class)
    fun salvaServicoDinamico(ctx: Application, idCid: String) {
        val io: HttpIO = HttpIO
        val input: MutableMap<String, String> = HashMap()
        val application: Application = ctx.applicationContext as Application
        // The two !! throw NullPointerException when no access token, or no token string, is
        // stored.
        input["Authorization"] = "Bearer " + LoginDao(application).accessToken!!.access_token!!
        input["User-Agent"] = "Android/ppt/" + Constantes.versionCode
        input["X-Id-Att"] = SplashActivity.getIdAtendimento(application)
        input["X-Id-Cid"] = idCid
        input["X-User-Ppt"] = Attestation.get(application.applicationContext as Application)
        val result = io.getUrl("https://api.gateway.example/mob/gateway/status", input)
        // Any other status leaves the previously cached list untouched.
        if (result.statusCode == 200) {
            setListService(ctx, result.response!!)
        }
    }

    fun outOfOrder(ctx: Application, servico: String): Boolean {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
        val listaJson = sharedPreferences.getString("ListServiceDinamic", null)
        val listType = object :
            TypeToken<List<br.gov.sp.prodesp.poupatempodigital.model.ServicoDinamico?>>() {}.type
        val lista: List<br.gov.sp.prodesp.poupatempodigital.model.ServicoDinamico> =
            Gson().fromJson(listaJson, listType)
        var outOfOrder = false
        // The loop does not stop at a match, so if a service appears twice the last entry wins;
        // with no match the result stays false.
        for (i in 0 until lista.size) {
            if (lista[i].service.equals(servico)) {
                outOfOrder = lista[i].outOfOrder
            }
        }
        return outOfOrder
    }

    fun exibirMensagem(ctx: Application, servico: String): String {
        val sharedPreferences: SharedPreferences =
            ctx.getSharedPreferences("ServiceDinamic", Context.MODE_PRIVATE)
        val listaJson = sharedPreferences.getString("ListServiceDinamic", null)
        val listType = object :
            TypeToken<List<br.gov.sp.prodesp.poupatempodigital.model.ServicoDinamico?>>() {}.type
        val lista: List<br.gov.sp.prodesp.poupatempodigital.model.ServicoDinamico> =
            Gson().fromJson(listaJson, listType)
        var exibirMensagem = ""
        // As in outOfOrder, the last matching entry wins; an unmatched service yields an empty
        // string.
        for (i in 0 until lista.size) {
            if (lista[i].service.equals(servico)) {
                exibirMensagem = lista[i].message.toString()
            }
        }
        return exibirMensagem
    }
}
