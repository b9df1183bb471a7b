/*
 * Immutable Serializable response pairing codErro, codigo and mensagem with the list of
 * EmpresasCredenciadas.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.ecv

import java.io.Serializable

data class EmpresasCredenciadasResponse (
    val codErro:Int,
    val codigo:String,
    val mensagem:String,
    val listEmpresasVistoria:List<EmpresasCredenciadas>
):Serializable
