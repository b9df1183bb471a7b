package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's input field frame. Screens clear its hint while the EditText shows its own
 * (HintedTextWatcher) and switch its error on and off; both come from TextInputLayout.
 * Forms that show their error text in a separate view only turn the box's outline to the
 * error colour and back (setBoxStrokeColorError / setBoxStrokeColorNormal).
 */
class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    private val focusedStrokeColor = boxStrokeColor

    fun setBoxStrokeColorNormal() {
        setBoxStrokeColorStateList(
            ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_focused), intArrayOf()),
                intArrayOf(focusedStrokeColor, ContextCompat.getColor(context, R.color.input_border))
            )
        )
    }

    fun setBoxStrokeColorError() {
        setBoxStrokeColorStateList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.input_error)))
    }
}
