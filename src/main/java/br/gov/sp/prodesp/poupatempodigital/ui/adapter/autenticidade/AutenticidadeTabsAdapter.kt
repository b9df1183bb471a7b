/*
 * Supplies the pages of a tabbed pager. Position 0 is a confirmation fragment titled "Confirmar"
 * and position 1 is a history fragment titled "Histórico". The page count is whatever tabCount the
 * caller passes, not the number of positions mapped here.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeConfirmarFragment
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeHistoricoFragment

class AutenticidadeTabsAdapter(
    var fm: FragmentManager,
    var tabCount: Int,
) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Returns a new fragment instance on every call.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return AutenticidadeConfirmarFragment()
            }
            1 -> {
                return AutenticidadeHistoricoFragment()
            }
            else -> {
                // Positions past 1 fall back to the confirmation fragment, while getPageTitle
                // labels them "Histórico", so with a tabCount of 3, page 2 shows confirmation
                // content under that title.
                return AutenticidadeConfirmarFragment()
            }
        }
    }

    override fun getCount(): Int {
        return tabCount
    }

    override fun getPageTitle(position: Int): CharSequence {
        when (position) {
            0 -> {
                return "Confirmar"
            }
            else -> {
                return "Histórico"
            }
        }

    }


}
