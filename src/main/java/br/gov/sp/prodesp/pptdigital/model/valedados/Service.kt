/*
 * Groups the Acceptance entries under one service, in a mutable and Java-serializable list.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable
import java.util.ArrayList

data class Service(
    val aceites: ArrayList<Acceptance>
):ConsentsTreeBase(),Serializable
