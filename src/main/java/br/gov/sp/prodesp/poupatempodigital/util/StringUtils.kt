/*
 * Text helpers: collapsing runs of whitespace, reading a whole stream as UTF-8, and replacing
 * accented Latin letters with their plain forms.
 */
package br.gov.sp.prodesp.poupatempodigital.util

import java.io.InputStream

object StringUtils {
    /**
     * Parallel arrays: the character at index j in ESPECIAIS becomes the character at index j in
     * NORMALIZADOS, so both must keep the same length and order.
     */
    private val ESPECIAIS = "çÇáéíóúýÁÉÍÓÚÝàèìòùÀÈÌÒÙãõñäëïöüÿÄËÏÖÜÃÕÑâêîôûÂÊÎÔÛ".toCharArray()
    private val NORMALIZADOS = "cCaeiouyAEIOUYaeiouAEIOUaonaeiouyAEIOUAONaeiouAEIOU".toCharArray()
    private var BUFFER_SIZE = 1024

    /**
     * "a \t\n b" becomes "a b"; leading or trailing whitespace is shrunk to one space, not
     * removed.
     */
    fun removeWhiteSpacesMiddle(text: String): String {
        return text.replace("\\s+".toRegex(), " ")
    }

    @Throws(Throwable::class)
    fun toString(`is`: InputStream): String {
        return String(Utils.read(`is`, BUFFER_SIZE), Charsets.UTF_8)
    }

    /**
     * "Ação" becomes "Acao"; characters missing from the table pass through unchanged.
     */
    fun removerCaracteresEspeciais(texto: CharSequence): String {
        val buffer = StringBuilder()
        for (i in 0 until texto.length) {
            var c = texto[i]
            for (j in ESPECIAIS.indices) {
                if (c == ESPECIAIS[j]) {
                    c = NORMALIZADOS[j]
                    break
                }
            }
            buffer.append(c)
        }
        return buffer.toString()
    }
}
