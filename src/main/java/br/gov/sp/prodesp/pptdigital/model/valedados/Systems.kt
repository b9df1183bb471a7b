/*
 * Holds the Service entries, which in turn hold Acceptance lists, forming a three-level tree.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable
import java.util.ArrayList

data class Systems(
    val servicos: ArrayList<Service>
):ConsentsTreeBase(),Serializable
