package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Tabs of a CFC's details. The pages are added one by one with a key ("DADOS", "VEICULOS", ...)
 * that the screen reads back through getTitle to pick each tab's icon; the tabs show no text.
 */
class DetalhesCFCAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()
    private val titulos = ArrayList<String>()

    fun addFragment(fragment: Fragment, titulo: String) {
        fragments.add(fragment)
        titulos.add(titulo)
    }

    fun getTitle(position: Int): String {
        return titulos[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

}
