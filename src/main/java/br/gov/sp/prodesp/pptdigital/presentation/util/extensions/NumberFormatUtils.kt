/*
 * Formats a number with grouping and exactly the requested number of decimal places, padding with
 * zeros. For example, 1234.5 with 2 places gives 1,234.50 under the default locale's symbols.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util.extensions

import java.text.DecimalFormat

fun Number.formatWithThousandsSeparator(decimalPlaces: Int = 0): String {
    val pattern = if (decimalPlaces > 0) {
        "#,##0." + "0".repeat(decimalPlaces)
    } else {
        "#,##0"
    }

    val formatter = DecimalFormat(pattern)

    return formatter.format(this)
}
