/*
 * Replaces null or empty strings with a placeholder. Strings made only of spaces are kept as they
 * are.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util.extensions

fun String?.orDefault(default: String = "Não informado"): String {
    return if (this.isNullOrEmpty()) default else this
}
