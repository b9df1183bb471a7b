/*
 * Feeds a fragment pager with RendimentoFragment pages: page 0 is built from the current-year list
 * and page 1 from the previous-year list. The pager calls getCount for the number of pages and
 * getItem to build each page. FragmentStatePagerAdapter may destroy and rebuild pages, and each
 * rebuild creates a new fragment from the stored list.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.RendimentoFragment

class RendimentoTabsAdapter(
    var fm: FragmentManager?,
    var tabCount: Int,
    anoListAtual: List<AnoRendimento>?,
    anoListAnterior: List<AnoRendimento>?): FragmentStatePagerAdapter(fm!!) {

    var anoRendimentoAtual: List<AnoRendimento>? = anoListAtual
    var anoRendimentoAnterior: List<AnoRendimento>? = anoListAnterior

    override fun getItem(position: Int): Fragment {
        lateinit var fragment: Fragment
        when (position) {
            0 -> fragment = RendimentoFragment(anoRendimentoAtual)
            1 -> fragment = RendimentoFragment(anoRendimentoAnterior)
        }
        return fragment
    }

    override fun getCount(): Int {
        return tabCount
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }
}
