/*
 * Abstract serializable base for consent tree entries, whose aceito and teveAlteracao flags are
 * mutable and nullable.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

abstract class ConsentsTreeBase (
    val id: String,
    val descricao: String,
    val novo: Boolean,
    var aceito: Boolean? = false,
    var teveAlteracao: Boolean?
): Serializable {

    /**
     * Gives a default instance with empty strings and every flag false.
     */
    constructor() : this("", "", false, false, false)
}
