/*
 * Supplies the pages of a fragment pager: position 0 is a DemPagtoMesAtualFragment built from
 * demPagto, and position 1 is a DemPagtoAnterioresFragment built from anosPagto. getCount returns
 * tabCount, and getItem maps only positions 0 and 1.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemPagtoAnterioresFragment
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemPagtoMesAtualFragment

class ServidorPublicoAdapter(
    var fm: FragmentManager?,
    var tabCount: Int,
    var demPagto: PagamentoModel?,
    var anosPagto: List<String>?): FragmentStatePagerAdapter(fm!!) {

    override fun getItem(position: Int): Fragment {
        lateinit var fragment: Fragment
        when (position) {
            0 -> fragment = DemPagtoMesAtualFragment(demPagto)
            1 -> fragment = DemPagtoAnterioresFragment(anosPagto)
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Returning null means this adapter gives no page a title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }


}
