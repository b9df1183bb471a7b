/*
 * Holds an integer id, a label and a note; it is serializable and can be used as a list adapter
 * item.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class FormaPrestacao(
    val idFormaPrestacao: Int,
    val formaPrestacao: String,
    val obsFormaPrestacao: String
): Serializable, BaseAdapter.ListAdapterItem
