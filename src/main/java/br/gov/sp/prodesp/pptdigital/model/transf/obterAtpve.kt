/*
 * Gson maps the JSON key conteudoDocumento onto the property resposta.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class obterAtpve (
    @SerializedName("conteudoDocumento") val resposta: String?
)
