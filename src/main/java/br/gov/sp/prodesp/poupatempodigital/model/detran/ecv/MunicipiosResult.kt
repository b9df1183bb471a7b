/*
 * Immutable result pairing status fields (codErro, codigo, mensagem) with a list of Municipio
 * values.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.ecv

data class MunicipiosResult(val codErro: Int, val codigo: String, val mensagem: String, val listMunicipios: List<Municipio>)
