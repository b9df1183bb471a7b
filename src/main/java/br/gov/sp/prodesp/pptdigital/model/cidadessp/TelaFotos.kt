/*
 * Holds a non-null titulo and descricao, nested in ServiceData as telaFotos and serialized along
 * with it.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

data class TelaFotos (
    val descricao: String,
    val titulo: String): Serializable
