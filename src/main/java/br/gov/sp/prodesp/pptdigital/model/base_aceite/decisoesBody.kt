/*
 * One decision sent inside decisaoBody, naming the term by AceiteId and whether it was accepted.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

data class decisoesBody (
    @SerializedName("Aceito") val Aceito: Boolean?,
    @SerializedName("AceiteId") val AceiteId: String?
)
