/*
 * Pairs the strings hml and prd in one value that java.io.Serializable lets be written out whole.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

data class IdCarta(val hml: String, val prd: String) : Serializable
