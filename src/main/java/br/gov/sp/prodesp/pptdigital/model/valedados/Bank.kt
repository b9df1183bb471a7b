/*
 * Pairs an id with a name, and toString returns only that name.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class Bank (val id: Int, val bank: String){
    override fun toString(): String {
        return this.bank
    }
}
