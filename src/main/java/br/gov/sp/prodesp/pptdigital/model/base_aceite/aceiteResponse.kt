/*
 * Gson-mapped response record; the JSON key Aceites fills the lowercase aceites property as a
 * java.util.ArrayList, and every field is nullable, so absent keys yield null.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class aceiteResponse(
    @SerializedName("CPF")
    val CPF: String?,

    @SerializedName("ServicoId")
    val ServicoId: String?,

    @SerializedName("SistemaId")
    val SistemaId: String?,

    @SerializedName("SecretariaId")
    val SecretariaId: String?,

    @SerializedName("Aceites")
    val aceites: ArrayList<aceites>?,
)
