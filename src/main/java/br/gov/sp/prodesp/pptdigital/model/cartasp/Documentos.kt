/*
 * Serializable model of one required document type, identified by its id.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import java.io.Serializable

data class Documentos (

    val idTipoDocumentosNecessarios: Int,
    val tipoDocumentosNecessarios: String?,
    val validadeInfAdcionais: String?,

) : Serializable {
    /**
     * Renders as its type name; a null name throws here.
     */
    override fun toString(): String {
        return tipoDocumentosNecessarios!!
    }
}
