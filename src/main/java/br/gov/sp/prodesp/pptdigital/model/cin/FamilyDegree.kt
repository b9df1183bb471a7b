/*
 * Holds one kinship degree; ativo and identificador take defaults when not given.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import java.io.Serializable

data class FamilyDegree (
    val id: Int,
    val nome : String,
    val ativo : Boolean = false,
    val identificador : Int = 0
) : Serializable {
    /**
     * The text form is nome alone.
     */
    override fun toString(): String {
        return nome
    }
}
