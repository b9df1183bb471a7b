/*
 * The two kinds of search: by date or by location.
 */
package br.gov.sp.prodesp.poupatempodigital.util

enum class TipoBuscaEnum {
    DATA, LOCAL
}
