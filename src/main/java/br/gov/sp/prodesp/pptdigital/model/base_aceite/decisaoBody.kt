/*
 * Request payload pairing a CPF with one decisoesBody, written under the CPF and Decisoes keys.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

data class decisaoBody (
    @SerializedName("CPF") val CPF: String?,
    @SerializedName("Decisoes") val Decisoes: decisoesBody?
)
