/*
 * Serializable ConsentsTreeBase subtype holding a mutable ArrayList of Systems.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class Secretary(
    val sistemas: ArrayList<Systems>
) : ConsentsTreeBase(),Serializable
