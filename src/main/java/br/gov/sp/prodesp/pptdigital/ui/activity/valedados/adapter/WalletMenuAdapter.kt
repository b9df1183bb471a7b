/*
 * Binds wallet menu entries into rows: it sets the item on the binding, loads its icon from a
 * drawable resource id and sends a tap anywhere on the row to the caller's OnMenuWalletClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemWalletMenuBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class WalletMenuAdapter(val menus: ArrayList<WalletMenu>, val onMenuWalletClick: OnMenuWalletClick) : BaseAdapter<ItemWalletMenuBinding, WalletMenu>(menus) {

    override fun getLayoutId(): Int = R.layout.item_wallet_menu

    override fun bind(binding: ItemWalletMenuBinding, item: WalletMenu) {
        binding.walletMenu = item
        binding.imgIcon.setImageResource(item.icon)
        // The listener is set again on each bind, so a recycled row reports the item it shows now.
        binding.root.setOnClickListener { onMenuWalletClick.onClick(item) }
        binding.executePendingBindings()
    }

    interface OnMenuWalletClick {
        fun onClick(walletMenu: WalletMenu)
    }
}
