/*
 * Normalizes text and validates RG numbers against a modulo-11 check digit. validarRG chains three
 * tests and stops at the first failure: the digit may hold only 0-9 or X, must not be XX in any
 * case, and must match the weighted sum of the number.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado

object AtestadoUtils {

    /**
     * These two tables run in parallel, 51 characters each. The accented letter at index j becomes
     * the plain letter at the same index in NORMALIZADOS, so both strings must stay aligned.
     */
    private val ESPECIAIS = "çÇáéíóúýÁÉÍÓÚÝàèìòùÀÈÌÒÙãõñäëïöüÿÄËÏÖÜÃÕÑâêîôûÂÊÎÔÛ".toCharArray()
    private val NORMALIZADOS = "cCaeiouyAEIOUYaeiouAEIOUaonaeiouyAEIOUAONaeiouAEIOU".toCharArray()
    const val TAMANHO_NUMERO_RG = 8

    /**
     * Left-pads with zeros, so ("123", 5) gives "00123". A longer value comes back unchanged
     * because the loop count is negative.
     */
    fun preencherZeros(valor: String, quantidade: Int): String {
        val sb = StringBuilder()
        val length = quantidade - valor.length
        for (i in 0 until length)
            sb.append("0")
        sb.append(valor)
        return sb.toString()
    }

    /**
     * Keeps at most size characters and maps each accented one through the tables. A null size
     * keeps the whole text.
     */
    fun removerCaracteresEspeciais(texto: String, size: Int? = null): String {
        val tamanhoTexto = minOf(texto.length, size ?: texto.length)
        val sb = StringBuilder()
        for (i in 0..(tamanhoTexto - 1)) {
            var c = texto[i]
            for (j in ESPECIAIS.indices) {
                if (c == ESPECIAIS[j]) {
                    c = NORMALIZADOS[j]
                    break
                }
            }
            sb.append(c)
        }
        return sb.toString()
    }

    //Remove múltiplos espaços.
    fun removeWhiteSpacesMiddle(text: String): String = "\\s+".toRegex().replace(text, " ")

    /**
     * Rejects non-numeric input, and any number of 25000000 or more given without a digit.
     */
    fun validarNumeroSemDigito(numero: String, digito: String): Boolean{
        try {
            val numeroRG = numero.toInt()
            if (numeroRG >= 25000000 && digito.isEmpty()) {
                return false
            }
        }catch (e: NumberFormatException){
            return false
        }
        return true
    }

    /**
     * Each character must be 0-9 or an uppercase X, so a lowercase x fails. An empty digit passes.
     */
    fun validarDigito(digito: String): Boolean {
        for (char in digito.indices) {
            val digitoChar = digito.substring(char, char + 1)
            val charsValidos = "0123456789X".uppercase()

            if (!charsValidos.contains(digitoChar)) {
                return false
            }
        }
        return true
    }

    fun validarDuplo_X(digito: String): Boolean {
        return !digito.equals("XX", true)
    }

    /**
     * Weights run 2 to 9 from the last of the first tamanhoRG characters, then restart at 2. An rg
     * shorter than tamanhoRG throws. The sum modulo 11 is compared with the first digit character,
     * and an empty digit passes any remainder.
     */
    fun validarDigito(rg: String, tamanhoRG: Int, digito: String): Boolean {
        var soma = 0
        var multiplicador = 2
        for (i in (tamanhoRG-1) downTo 0) {
            soma += rg[i].toInt() * multiplicador
            if (multiplicador == 9) {
                multiplicador = 2
            } else {
                multiplicador++
            }
        }
        val resto = soma % 11
        if (resto == 10) {
            // A remainder of 10 demands X; an empty digito is accepted.
            if (digito.isNotEmpty() && digito[0].toString() != "X") {
                return false
            }
        } else {
            try {
                val digitoRG = if (digito.isNotEmpty()) digito.substring(0, 1).toInt() else 0
                if (digito.isNotEmpty() && resto != digitoRG) {
                    return false
                }
            }catch(e: NumberFormatException){
                // A non-numeric first character never equals the remainder's text, so it fails.
                val digitoRG = digito.substring(0, 1)
                if (digito.isNotEmpty() && resto.toString() != digitoRG) {
                    return false
                }
            }
        }
        return true
    }

    fun validarRG(numeroRg: String, tamanhoRG: Int, digitoRg: String): Boolean{
        return validarDigito(digitoRg) && validarDuplo_X(digitoRg) && validarDigito(numeroRg, tamanhoRG, digitoRg)
    }
}
