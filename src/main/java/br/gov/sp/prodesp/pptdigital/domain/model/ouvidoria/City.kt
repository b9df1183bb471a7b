/*
 * Defaults let City() build a blank instance, and nome, uf, bitmap and ativo stay mutable
 * afterwards.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria

import android.graphics.Bitmap

data class City(
    val codigoIbge: Int = 0,
    val cor: String = "",
    val id: String = "",
    val imagem: String? = "",
    var nome: String = "",
    var uf: String = "",
    var bitmap : Bitmap?= null,
    var ativo : Boolean = false
)
