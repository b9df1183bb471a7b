/*
 * A horizontally scrollable row of ten ItemViewPager indicators, numbered 1 to 10 once during
 * construction. toggleStepN makes step N current, shows a check on step N−1 and makes step N+1 not
 * current. Steps further away are left untouched, so the row stays correct only if the toggles are
 * called in order. For example, toggleStep3 gives step 2 a check, step 3 a black circle with white
 * text, and step 4 a gray circle. Jumping from toggleStep1 straight to toggleStep5 would leave
 * step 1 still shown as current.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView

import br.gov.sp.prodesp.pptdigital.databinding.ViewPagerStepsBinding

class ViewPagerSteps(context: Context, attrs: AttributeSet?) : HorizontalScrollView(context, attrs) {

    private var binding: ViewPagerStepsBinding =
        ViewPagerStepsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The labels are set only here, and nothing in ItemViewPager changes them later.
        binding.ivpStep1.setNumber("1")
        binding.ivpStep2.setNumber("2")
        binding.ivpStep3.setNumber("3")
        binding.ivpStep4.setNumber("4")
        binding.ivpStep5.setNumber("5")
        binding.ivpStep6.setNumber("6")
        binding.ivpStep7.setNumber("7")
        binding.ivpStep8.setNumber("8")
        binding.ivpStep9.setNumber("9")
        binding.ivpStep10.setNumber("10")
    }

    /**
     * Step 1 has no step before it, so nothing gets a check.
     */
    fun toggleStep1() {
        binding.ivpStep1.setCurrentItem()
        binding.ivpStep2.setNotCurrentItem()
    }

    fun toggleStep2() {
        // The check is added on top of the black current look from toggleStep1, so a completed
        // step shows a black circle with a check.
        binding.ivpStep1.setCheckedItem()
        binding.ivpStep2.setCurrentItem()
        binding.ivpStep3.setNotCurrentItem()
    }

    fun toggleStep3() {
        binding.ivpStep2.setCheckedItem()
        binding.ivpStep3.setCurrentItem()
        binding.ivpStep4.setNotCurrentItem()
    }

    fun toggleStep4() {
        binding.ivpStep3.setCheckedItem()
        binding.ivpStep4.setCurrentItem()
        binding.ivpStep5.setNotCurrentItem()
    }

    fun toggleStep5() {
        binding.ivpStep4.setCheckedItem()
        binding.ivpStep5.setCurrentItem()
        binding.ivpStep6.setNotCurrentItem()
    }

    fun toggleStep6() {
        binding.ivpStep5.setCheckedItem()
        binding.ivpStep6.setCurrentItem()
        binding.ivpStep7.setNotCurrentItem()
    }

    fun toggleStep7() {
        binding.ivpStep6.setCheckedItem()
        binding.ivpStep7.setCurrentItem()
        binding.ivpStep8.setNotCurrentItem()
    }

    fun toggleStep8() {
        binding.ivpStep7.setCheckedItem()
        binding.ivpStep8.setCurrentItem()
        binding.ivpStep9.setNotCurrentItem()
    }

    fun toggleStep9() {
        binding.ivpStep8.setCheckedItem()
        binding.ivpStep9.setCurrentItem()
        binding.ivpStep10.setNotCurrentItem()
    }

    /**
     * Step 10 has no step after it, so no step is set to not current.
     */
    fun toggleStep10() {
        binding.ivpStep9.setCheckedItem()
        binding.ivpStep10.setCurrentItem()
    }

}
