/*
 * Describes one dependent as a serializable list item for BaseAdapter, with display helpers for
 * name and CPF.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.io.Serializable

data class Dependents(
        val nome: String,
        val cpf: String?,
        val dataNasc: String?,
        val grauParentesco: FamilyDegree

): Serializable, BaseAdapter.ListAdapterItem {

    /**
     * Any text rendering of a dependent shows only the masked name.
     */
    override fun toString(): String {
        return showMaskedName()
    }

    fun showFormattedCPF(): String {
        // Requires a non-null cpf and a non-null formatter result; either null throws
        // NullPointerException.
        return Utils.formatarCpfCnpj(cpf!!)!!
    }


    fun showMaskedName(): String {
        return Utils.maskString(nome, 3, 3, "*****")
    }
}
