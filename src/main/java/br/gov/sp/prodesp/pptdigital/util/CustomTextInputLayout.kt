package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/**
 * The app's input field frame. Screens clear its hint while the EditText shows its own
 * (HintedTextWatcher) and switch its error on and off; both come from TextInputLayout.
 */
class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr)
