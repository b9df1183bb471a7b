package br.gov.sp.prodesp.poupatempodigital.util

import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale

object Util {

    /**
     * Masks the digits of a CPF (11) as 000.000.000-00 or of a CNPJ (14) as 00.000.000/0000-00.
     * Any other count of digits is returned as it came; null gives "".
     */
    fun formatarCpfCnpj(valor: String?): String {
        if (valor == null) return ""
        val digitos = valor.replace("\\D".toRegex(), "")
        return when (digitos.length) {
            11 -> "%s.%s.%s-%s".format(
                digitos.substring(0, 3), digitos.substring(3, 6),
                digitos.substring(6, 9), digitos.substring(9, 11)
            )
            14 -> "%s.%s.%s/%s-%s".format(
                digitos.substring(0, 2), digitos.substring(2, 5), digitos.substring(5, 8),
                digitos.substring(8, 12), digitos.substring(12, 14)
            )
            else -> valor
        }
    }

    /**
     * Money in reais as shown in Brazil, e.g. 1234.5 gives "R$ 1.234,50".
     */
    fun formatarValor(valor: Double): String {
        return NumberFormat.getCurrencyInstance(Locale("pt", "BR")).format(valor)
            .replace('\u00A0', ' ')
    }

    /**
     * True only when the whole text is a real date in the pattern: in "dd/MM/yyyy", "31/02/2020"
     * and "10/10/2020x" are not dates.
     */
    fun checkIfIsDate(data: String, formato: String): Boolean {
        val sdf = SimpleDateFormat(formato, Locale("pt", "BR"))
        sdf.isLenient = false
        val posicao = ParsePosition(0)
        return sdf.parse(data, posicao) != null && posicao.index == data.length
    }
}
