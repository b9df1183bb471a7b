/*
 * Provides a three-tab pager in the order Nome, Prático and Teórico. The name tab gets the
 * name-search response, and both the practical and theoretical tabs get the same municipality
 * response. FragmentStatePagerAdapter calls getItem whenever a page has to be built, so each call
 * creates a new fragment from the stored responses.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.PesquisaNomeFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.PesquisaPraticoFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.PesquisaTeoricoFragment

class PesquisaCFCAdapter(fm: FragmentManager, nomesCFC: PesquisaNomeCFCResponse?, municipiosCFC: PesquisaMunicipioCFCResponse?) : FragmentStatePagerAdapter(fm) {
    val nomesCFC: PesquisaNomeCFCResponse? = nomesCFC
    val municipiosCFC: PesquisaMunicipioCFCResponse? = municipiosCFC
    override fun getPageTitle(position: Int): CharSequence? {
        var titulo: String? = null
        // Positions outside 0 to 2 leave the title null.
        when (position) {
            0 -> titulo = "Nome"
            1 -> titulo = "Prático"
            2 -> titulo = "Teórico"

        }
        return titulo
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return PesquisaNomeFragment(nomesCFC)
            1 -> return PesquisaPraticoFragment(municipiosCFC)
            2 -> return PesquisaTeoricoFragment(municipiosCFC)
        }
        // Reached only for positions above 2, which getCount keeps the pager from requesting.
        return Fragment()
    }
    /**
     * Must match the three branches in getItem and getPageTitle.
     */
    override fun getCount(): Int {
        return 3
    }

}
