/*
 * Holds one consent entry as a serializable list item, where ativo and resumo stay mutable and
 * resumo defaults to empty.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Consents(
    val id: String,
    val descricao: String,
    val novo: Boolean,
    var ativo: Boolean,
    var resumo: String = ""
) : BaseAdapter.ListAdapterItem, Serializable
