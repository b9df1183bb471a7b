/*
 * Holds one fine's orgaoAutuador, descricao and valor as a serializable value.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class  TrafficFinesDetails(
        val orgaoAutuador : String,
        val descricao : String,
        val valor : Double
) : java.io.Serializable
