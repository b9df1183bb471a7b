/*
 * Mutable holder for one favorites list entry; every field starts null.
 */
package br.gov.sp.prodesp.poupatempodigital.model

class ListaFavorito {
    var isSelecionado: Boolean? = null
    var descricao: String? = null
    var descricaoId: Int? = null
    var iconResourceId: Int? = null
}
