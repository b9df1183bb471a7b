/*
 * Holds an error payload that Gson fills by the listed JSON keys; every parameter has a default,
 * so missing keys leave zero or empty strings.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CpfErrorCin(
    @SerializedName("statusCode")
    var statusCode: Int = 0,
    @SerializedName("status")
    var status: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("message")
    var message: String = ""
): Serializable
