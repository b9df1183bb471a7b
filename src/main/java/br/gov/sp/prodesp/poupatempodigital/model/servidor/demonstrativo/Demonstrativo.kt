/*
 * Plain value holder with two strings, a desagendado flag and its motivoDesagendado.
 */
package br.gov.sp.prodesp.poupatempodigital.model.servidor.demonstrativo

data class Demonstrativo(
    val data: String,
    val valor: String,
    val desagendado: Boolean,
    val motivoDesagendado : String
)
