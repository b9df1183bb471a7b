/*
 * Serializable wrapper holding a list of CompanyAcceptance entries.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable
import java.util.ArrayList

data class Decision (
    val aceiteEmpresas: ArrayList<CompanyAcceptance>
): Serializable
