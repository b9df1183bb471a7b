/*
 * A ViewPager2 adapter that gives one QuestionFragment per Question, with the page count equal to
 * the list size.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Question
import br.gov.sp.prodesp.pptdigital.ui.fragment.saude.vida_sem_alcool.QuestionFragment

class QuestionPagerAdapter(
    fragmentActivity: AppCompatActivity,
    private val perguntas: List<Question>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = perguntas.size

    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter may create or recreate a page at any time, so each fragment is
        // rebuilt from the question at its position.
        return QuestionFragment.newInstance(perguntas[position])
    }

}
