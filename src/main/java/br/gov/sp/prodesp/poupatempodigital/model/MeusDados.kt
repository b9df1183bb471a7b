/*
 * Base type whose subclasses report their kind as PAINEL or FAVORITOS.
 */
package br.gov.sp.prodesp.poupatempodigital.model

abstract class MeusDados {

    abstract fun getType(): Type

    enum class Type {
        PAINEL, FAVORITOS
    }

}
