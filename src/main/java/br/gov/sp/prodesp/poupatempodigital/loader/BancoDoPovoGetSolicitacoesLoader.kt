/*
 * Loads a list of BancoDoPovoSolicitacao on a background thread each time the loader starts. A
 * shared flag flips on every load, so loads alternate between parsing a bundled JSON asset and
 * parsing an empty list. The result is either the parsed ArrayList or the caught Throwable.
 */
package br.gov.sp.prodesp.poupatempodigital.loader

import android.app.Activity
import android.content.Context

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.io.StreamIO
import br.gov.sp.prodesp.poupatempodigital.model.bancodopovo.BancoDoPovoSolicitacao

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.Serializable

internal class BancoDoPovoGetSolicitacoesLoader(ctx: Activity) : AsyncTaskLoader<Any>(ctx) {

    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Serializable =
        try {
            // Alternates between the bundled asset and an empty list on each load
            x = x.not()
            (if (x) StreamIO.readAsString((context.assets.open("bdp_solicitacoes_result.json"))) else "[]")
                .let {
                    (Gson().fromJson(
                        it,
                        object : TypeToken<ArrayList<BancoDoPovoSolicitacao>>() {}.type
                    ) as Serializable)
                }
        } catch (e: Throwable) {
            // Failures such as a missing asset or malformed JSON are returned rather than thrown,
            // so the caller must tell them apart from the list by type.
            e as Serializable
        }

    companion object {
        /**
         * Shared by all instances and never reset: the first load reads the asset, the second
         * yields an empty list, and so on.
         */
        var x = false
    }
}
