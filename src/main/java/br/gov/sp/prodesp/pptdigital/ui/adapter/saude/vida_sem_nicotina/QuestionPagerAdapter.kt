/*
 * Gives ViewPager2 one page per questionnaire entry, each a QuestionFragment made from the entry
 * at that position.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.ui.fragment.saude.vida_sem_nicotina.QuestionFragment

class QuestionPagerAdapter(
    fragmentActivity: AppCompatActivity,
    private val perguntas: List<QuestionarioResponse>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = perguntas.size

    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter calls this only when a page needs a fresh fragment, so each call
        // builds a new one.
        return QuestionFragment.newInstance(perguntas[position])
    }
}
