/*
 * Menu entry that BaseAdapter can use as a ListAdapterItem, with integer id and icon.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

data class WalletMenu(
    val id: Int,
    val icon: Int,
    val desc: String
): BaseAdapter.ListAdapterItem
