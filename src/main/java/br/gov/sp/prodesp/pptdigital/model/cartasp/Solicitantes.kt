/*
 * Serializable id-and-label pair whose string form is the label itself, and which throws when the
 * label is null.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import java.io.Serializable

data class Solicitantes(
    val idTipoSolicitante: Int,
    val tipoSolicitante: String?
) : Serializable{
    override fun toString(): String {
        return tipoSolicitante!!
    }
}
