/*
 * Wraps the Dependents list in one Serializable object.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import java.io.Serializable
import java.util.ArrayList

data class DependentsData(
        val dependents: ArrayList<Dependents>
): Serializable
