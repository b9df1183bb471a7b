/*
 * Gson fills error and status from the JSON keys of the same names; error may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorCin (
        @SerializedName("error")
        var error: CpfErrorCin?,
        @SerializedName("status")
        var status: String = ""
) : Serializable
