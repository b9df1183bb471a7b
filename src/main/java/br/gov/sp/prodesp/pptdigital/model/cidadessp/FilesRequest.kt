/*
 * Pairs an arquivo string with an image file name.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

data class FilesRequest(
    val arquivo: String,
    val imagemFileName: String
)
