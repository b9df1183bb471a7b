/*
 * Mutable Serializable record holding placa, renavam and a valid flag, with data-class value
 * equality.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran

import java.io.Serializable

data class VeiculoLicenciamentoModel(
    var placa:String,
    var renavam:String,
    var valid:Boolean
):Serializable
