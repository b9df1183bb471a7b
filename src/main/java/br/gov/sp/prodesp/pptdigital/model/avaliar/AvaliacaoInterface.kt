/*
 * Exposes fixed constructor values to JavaScript in an Android WebView, where each getter returns
 * one stored string and the page reports back through onAvaliacaoReceived.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

import android.webkit.JavascriptInterface

/**
 * All values are set once at construction, so each getter returns the same string on every call.
 */
class AvaliacaoInterface(
    private val token: String,
    private val idservico: String,
    private val nomeservico: String,
    private val idorgao: String,
    private val nomeorgao: String,
    private val idcanal: String,
    private val nomecanal: String,
) {

    /**
     * Only prints the received JSON, without parsing or storing it.
     */
    @JavascriptInterface
    fun onAvaliacaoReceived(avaliacaoJson: String) {
        println("Avaliação recebida: $avaliacaoJson")
    }

    @JavascriptInterface
    fun getToken(): String {
        return token
    }

    @JavascriptInterface
    fun getIdServico(): String {
        return idservico
    }

    @JavascriptInterface
    fun getNomeServico(): String {
        return nomeservico
    }

    @JavascriptInterface
    fun getIdOrgao(): String {
        return idorgao
    }

    @JavascriptInterface
    fun getNomeOrgao(): String {
        return nomeorgao
    }

    @JavascriptInterface
    fun getIdCanal(): String {
        return idcanal
    }

    @JavascriptInterface
    fun getNomeCanal(): String {
        return nomecanal
    }


}
