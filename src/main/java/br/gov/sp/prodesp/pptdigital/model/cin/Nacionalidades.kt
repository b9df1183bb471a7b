/*
 * Pairs a nationality code with its description.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import java.io.Serializable

data class Nacionalidades (
    val codigo : Int,
    val descricao : String
) : Serializable {
    /**
     * The text form is descricao only.
     */
    override fun toString(): String {
        return descricao
    }
}
