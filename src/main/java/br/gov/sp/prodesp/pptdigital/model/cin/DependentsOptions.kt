/*
 * One list item for BaseAdapter: fixed id and label, reassignable icon.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class DependentsOptions(
        val id: Int,
        val item: String,
        var icon: Int
): BaseAdapter.ListAdapterItem
