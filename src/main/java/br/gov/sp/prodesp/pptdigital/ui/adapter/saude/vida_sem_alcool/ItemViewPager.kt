/*
 * A single numbered step indicator, made of a circle background, a number and a check mark, that
 * ViewPagerSteps switches between current, not-current and checked looks.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_alcool

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemViewPagerStepBinding
import br.gov.sp.prodesp.pptdigital.util.visible

class ItemViewPager(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var binding: ItemViewPagerStepBinding =
        ItemViewPagerStepBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNumber(number: String) {
        binding.tvNumber.text = number
    }

    fun setNotCurrentItem() {
        binding.ivBackground.setImageResource(R.drawable.background_circle_gray)
        binding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.black_on_white))
        // Hiding the check here and in setCurrentItem clears any check left from an earlier state.
        binding.ivChecked.visible(false)
    }

    fun setCurrentItem() {
        binding.ivBackground.setImageResource(R.drawable.background_circle_black)
        binding.tvNumber.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.ivChecked.visible(false)
    }

    fun setCheckedItem() {
        // Only shows the check. The background and text colour stay as the previous call left
        // them.
        binding.ivChecked.visible(true)
    }

}
