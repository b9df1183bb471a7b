/*
 * The identifier kinds a login can be made with.
 */
package br.gov.sp.prodesp.poupatempodigital.util

enum class TipoLoginEnum {

    EMAIL,
    RG,
    CPF,
    MOBILE

}
