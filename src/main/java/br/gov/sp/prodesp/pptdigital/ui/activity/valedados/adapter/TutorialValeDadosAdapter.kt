/*
 * Supplies ViewPager2 pages for the tutorial dialog; getItemCount returns 1, so only position 0 is
 * ever created, as a TutorialValeDadosFragment given that position.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment.TutorialValeDadosFragment

class TutorialValeDadosAdapter(activity: AppCompatActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 1
    }

    override fun createFragment(position: Int): Fragment {
        return TutorialValeDadosFragment(position)
    }

}
