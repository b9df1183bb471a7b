/*
 * Describes one consent shown for confirmation, tagged with a level string, with isOpen mutable
 * and starting false.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class ConsentsConfirm(
    val id: String,
    val descricao: String,
    val level: String,
    val resumo: String = "",
    var isOpen: Boolean = false
): BaseAdapter.ListAdapterItem
