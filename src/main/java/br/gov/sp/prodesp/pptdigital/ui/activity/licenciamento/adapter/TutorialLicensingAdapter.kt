/*
 * Supplies a fixed count of five pages to a ViewPager2, each page a TutoriaLicensingFragment built
 * with its page position.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.fragment.TutoriaLicensingFragment

class TutorialLicensingAdapter(activity: AppCompatActivity
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {
        // Given getItemCount, position runs from 0 to 4.
        return TutoriaLicensingFragment(position)
    }
}
