/*
 * Binds each VinculoEstadual into an item_bonds_state data-binding row and reports taps on the row
 * through OnFunctionalStateCardClick. The item's sigla, identifier and situacao fill the
 * bond_formatted string resource, and the result goes through showHtml into txtBond.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.funtionalcard

import android.app.Activity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsStateBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class BondStateAdapter(mDataState: java.util.ArrayList<VinculoEstadual>, val context: Activity, private val onFunctionalStateCardClick: OnFunctionalStateCardClick) : BaseAdapter<ItemBondsStateBinding, VinculoEstadual>(mDataState) {

    override fun getLayoutId(): Int {
        return R.layout.item_bonds_state
    }

    override fun bind(binding: ItemBondsStateBinding, item: VinculoEstadual) {
        binding.setBonds(item)
        binding.root.setOnClickListener {
            onFunctionalStateCardClick.onClick(item)
        }

        // The pv part is added after a hyphen only when it is non-empty: identificacao "123" with
        // pv "4" gives "123-4", and with an empty pv it stays "123".
        val identificacao = if (item.pv.isEmpty()) {
            item.identificacao
        } else {
           "${item.identificacao}-${item.pv}"
        }

        binding.txtBond.text = showHtml(
                    String.format(context.getString(R.string.bond_formatted), item.sigla, identificacao, item.situacao))

        // Applies the binding now rather than on the next frame, so a reused row never briefly
        // shows the previous item.
        binding.executePendingBindings()
    }

    interface OnFunctionalStateCardClick {
        fun onClick(vinculoEstadual: VinculoEstadual)
    }
}
