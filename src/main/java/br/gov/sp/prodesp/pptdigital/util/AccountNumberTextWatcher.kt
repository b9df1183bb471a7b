/*
 * Formats an account number field while it is typed, so that a dash sits before the last character
 * once there are two or more characters.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class AccountNumberTextWatcher(val editText: EditText) : TextWatcher {

    private var isFormatting: Boolean = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Não faz nada aqui
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Não faz nada aqui
    }

    /**
     * setText below fires this method again, and the isFormatting flag makes that nested call
     * return at once.
     */
    override fun afterTextChanged(s: Editable?) {
        if (isFormatting) {
            return
        }
        isFormatting = true

        // Existing dashes are stripped first, so "1234-56" becomes "123456" and then "12345-6".
        // The cursor is then moved to the end.
        val formattedText = s.toString().replace("-", "")

        if (formattedText.length > 1) {
            val beforeLastChar = formattedText.substring(0, formattedText.length - 1)
            val lastChar = formattedText.last()
            val newText = "$beforeLastChar-$lastChar"

            editText.setText(newText)
            editText.setSelection(newText.length)
        }

        isFormatting = false
    }
}
