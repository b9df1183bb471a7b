/*
 * Supplies the pages of a tabbed pager that share one EmpresasCredenciadasResponse. Position 0
 * builds a ListaECVFragment and position 1 builds an ECVMapFragment. The caller's tabCount, not
 * this class, sets how many pages exist.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.ecv

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ECVMapFragment
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ListaECVFragment

class ECVTabsAdapter(
    fm: FragmentManager,
    val tabCount: Int,
    val empresasCredenciadasResponse: EmpresasCredenciadasResponse
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> ListaECVFragment(empresasCredenciadasResponse)
            1 -> ECVMapFragment(empresasCredenciadasResponse)
            else -> ListaECVFragment(empresasCredenciadasResponse)
        }
    }

    override fun getCount(): Int {
        return tabCount
    }

    /**
     * Only position 0 is titled "Lista". With tabCount 3, the third page would show a list
     * fragment (from getItem's else branch) under the title "Mapa".
     */
    override fun getPageTitle(position: Int): String {
        return when(position) {
            0 -> "Lista"
            else -> "Mapa"
        }
    }

}
