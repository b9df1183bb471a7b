/*
 * Base class that gives responses optional status, trace and messages fields, defaulting to 0 and
 * empty values.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

abstract class ErrorCidadesResponse(
    val status: Int? = 0,
    val trace: String? = "",
    val messages: ArrayList<String>? = arrayListOf()
) : Serializable
