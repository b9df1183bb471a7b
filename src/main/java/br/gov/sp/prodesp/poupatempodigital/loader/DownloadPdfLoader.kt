/*
 * Downloads the bytes at a URL on a background thread and restarts the download each time the
 * loader starts. newBundle stores the URL under the same key the constructor reads, so a Bundle
 * without it fails on the !! at construction. The result is the response cast to Serializable, or
 * the caught Throwable.
 */
package br.gov.sp.prodesp.poupatempodigital.loader

import android.content.Context
import android.os.Bundle

import androidx.loader.content.AsyncTaskLoader

import br.gov.sp.prodesp.poupatempodigital.io.HttpIO

import java.io.Serializable
import java.util.HashMap

class DownloadPdfLoader(
        val ctx: Context,
        args: Bundle,
        private val urlArquivo: String = args.getString("PARAM_URL")!!
) : AsyncTaskLoader<Any>(ctx) {

    override fun onStartLoading() {
        forceLoad()
    }

    override fun loadInBackground(): Any =
            try {
                // Sent with an empty header map; any exception, including a failed cast, comes
                // back as the result.
                HttpIO.getBytes(urlArquivo, HashMap()).response as Serializable
            } catch (e: Throwable) {
                e as Serializable
            }

    companion object {
        private const val PARAM_URL: String = "PARAM_URL"

        fun newBundle(
                urlArquivo: String
        ): Bundle {
            return Bundle().apply {
                this.putString(PARAM_URL, urlArquivo)
            }
        }
    }

}
