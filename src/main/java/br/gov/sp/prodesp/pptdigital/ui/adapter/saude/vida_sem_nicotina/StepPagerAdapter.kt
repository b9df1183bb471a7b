package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina.QuestionarioResponse
import br.gov.sp.prodesp.pptdigital.ui.fragment.saude.vida_sem_nicotina.QuestionFragment

/**
 * Adapter for ViewPager2 that manages questionnaire questions as "step fragments".
 *
 * @param fragmentActivity The AppCompatActivity hosting the ViewPager2.
 * @param perguntas The list of questions to be displayed as steps.
 */
class StepPagerAdapter(
    fragmentActivity: AppCompatActivity,
    private val perguntas: List<QuestionarioResponse>
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    /**
     * Returns the total number of question fragments.
     */
    override fun getItemCount(): Int = perguntas.size

    /**
     * Creates a new QuestionFragment for the given position.
     */
    override fun createFragment(position: Int): Fragment {
        return QuestionFragment.newInstance(perguntas[position])
    }

    /**
     * Creates a QuestionFragment for the given position.
     *
     * @param position The position of the fragment in the ViewPager2.
     * @return A new QuestionFragment for the position, or null if the position is out of range.
     */
    fun getFragment(position: Int): Fragment? {
        // Positions outside 0 until itemCount return null instead of indexing perguntas out of
        // bounds.
        return if (position >= 0 && position < itemCount) {
            // This calls createFragment directly, so the result is a fragment built here, not one
            // held by the pager's fragment manager.
            createFragment(position)
        } else {
            null
        }
    }
}
