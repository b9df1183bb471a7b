/*
 * Gson target holding one nullable codigoProvaVida string, read from the codigoProvaVida key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class solicitarProvaVida (
    @SerializedName("codigoProvaVida")
    val codigoProvaVida: String?


)
