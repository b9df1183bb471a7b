/*
 * City record read by a Moshi-generated adapter; the fields brasao, mensagem and link may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class City(
    val ativo: Boolean,
    val brasao: String?,
    val codigoIbge: Int,
    val cor: String,
    val id: String,
    val nome: String,
    val uf: String,
    val mensagem: String?,
    val link: String?
) : Serializable
