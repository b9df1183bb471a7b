/*
 * Holds a location record as mutable properties and is Serializable so it can be passed whole;
 * every field starts at null, zero or false until it is set.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import java.io.Serializable

class LocalEntity : Serializable {

    var identificador: Long = 0
    var nome: String? = null
    var endereco: String? = null
    var listaHorarios: List<String>? = null

    var latitude: Double? = null
    var longitude: Double? = null
    var idCentralizadoUO2: Long = 0
    var idCentralizadoUO3: Long = 0

    var distancia: Float = 0.toFloat()

    var maisProximo: Boolean = false
    var maisFrequente: Boolean = false

    companion object {
        /**
         * The fixed value keeps serialized copies compatible as long as the set of fields stays
         * the same.
         */
        private const val serialVersionUID = 1L
    }
}
