/*
 * Names a consent by id and tipo with its ativo state, and parceiros may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.util.ArrayList

data class EnableConsents(
    val id: String,
    val parceiros: ArrayList<Partners>?,
    val ativo: Boolean,
    val tipo: String
)
