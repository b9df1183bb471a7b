/*
 * Keeps one informational notice in SharedPreferences under four fixed keys. save writes every
 * field in one edit committed asynchronously by apply, and get rebuilds the notice from those
 * keys.
 */
package br.gov.sp.prodesp.poupatempodigital.model

import android.content.SharedPreferences

class Informativo(val hash: String, val texto: String?, val imagem: String?, var exibir: Boolean) {

    fun save(prefs: SharedPreferences) {

        prefs.edit()
            .putString(INFORMATIVO_HASH_KEY, hash)
            .putString(INFORMATIVO_TEXTO_KEY, texto)
            .putString(INFORMATIVO_IMAGEM_KEY, imagem)
            .putBoolean(INFORMATIVO_EXIBIR_KEY, exibir)
            .apply()
    }

    companion object {
        const val INFORMATIVO_HASH_KEY = "informativo_hash_key"
        const val INFORMATIVO_TEXTO_KEY = "informativo_texto_key"
        const val INFORMATIVO_IMAGEM_KEY = "informativo_imagem_key"
        const val INFORMATIVO_EXIBIR_KEY = "informativo_exibir_key"

        /**
         * Returns null unless a hash was saved. A missing exibir key defaults to true, so an older
         * entry without it is still shown.
         */
        fun get(prefs: SharedPreferences) : Informativo? {
            if (prefs.contains(INFORMATIVO_HASH_KEY)) {
                return Informativo(
                    hash = prefs.getString(INFORMATIVO_HASH_KEY, null)!!,
                    texto = prefs.getString(INFORMATIVO_TEXTO_KEY, null),
                    imagem = prefs.getString(INFORMATIVO_IMAGEM_KEY, null),
                    exibir = prefs.getBoolean(INFORMATIVO_EXIBIR_KEY, true)
                )
            }

            return null
        }

    }

}
