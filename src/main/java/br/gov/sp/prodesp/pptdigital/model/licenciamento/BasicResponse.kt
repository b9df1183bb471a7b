/*
 * Shared base for response models, with a status string that defaults to empty and a nullable
 * error.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.io.Serializable

open class BasicResponse : Serializable {
    var status: String = ""
    val error: ErrorBase? = null
}
