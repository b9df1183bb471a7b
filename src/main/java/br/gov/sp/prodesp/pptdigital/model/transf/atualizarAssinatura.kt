/*
 * Holds a nullable codigoDocumentoAssinaturaVendedor string bound to the JSON key of the same
 * name.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class atualizarAssinatura(
    @SerializedName("codigoDocumentoAssinaturaVendedor")
    val codigoDocumentoAssinaturaVendedor: String?
)
