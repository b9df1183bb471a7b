/*
 * Draws one numbered step circle by inflating ItemStepBinding into itself. Callers set the number
 * text and then choose one of three looks. setNotCurrentItem and setCurrentItem each swap the
 * background circle and text colour and hide the check mark. setCheckedItem only shows the check
 * mark and leaves the background and colour as they were.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.chamamento_medico

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemStepBinding
import br.gov.sp.prodesp.pptdigital.util.visible

class ItemStep(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: ItemStepBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches the inflated layout as a child of this FrameLayout, and the
        // binding is kept so the setters can reach its views.
        binding = ItemStepBinding.inflate(inflater, this, true)
    }

    fun setNumber(number: String) {
        binding.tvNumber.text = number
    }

    fun setNotCurrentItem(){
        binding.ivBackground.setImageResource(R.drawable.background_circle_gray)
        binding.tvNumber.setTextColor(ContextCompat.getColor(context,R.color.black_on_white))
        binding.ivChecked.visible(false)
    }

    fun setCurrentItem(){
        binding.ivBackground.setImageResource(R.drawable.background_circle_black)
        binding.tvNumber.setTextColor(ContextCompat.getColor(context,R.color.white))
        // Because the check is hidden here, moving a step back from checked to current clears its
        // mark.
        binding.ivChecked.visible(false)
    }

    fun setCheckedItem(){
        binding.ivChecked.visible(true)
    }
}
