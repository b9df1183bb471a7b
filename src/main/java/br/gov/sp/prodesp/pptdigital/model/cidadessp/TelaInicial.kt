/*
 * Holds non-null titulo, descricao, endereco and link strings, nested in ServiceData as
 * telaInicial.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

data class TelaInicial (
    val descricao: String,
    val endereco: String,
    val link: String,
    val titulo: String): Serializable
