/*
 * Serializable partner record keyed by CNPJ; only ativo is a var, so it can change in place.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class Partners(
    val id:Int,
    val cnpj:String,
    val razaoSocial:String,
    var ativo:Boolean
): Serializable
