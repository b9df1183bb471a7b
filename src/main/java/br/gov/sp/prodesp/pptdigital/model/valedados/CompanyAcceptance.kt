/*
 * Serializable company record whose acceptance fields are var, so they can be updated in place.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class CompanyAcceptance(
    val  cnpj: String,
    val  nome: String,
    var aceito: Boolean?,
    var dataAceite: String,
    var  validade: String?,
    var  teveAlteracao: Boolean?
):Serializable
