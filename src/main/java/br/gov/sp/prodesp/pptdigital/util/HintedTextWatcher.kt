/*
 * Builds a TextWatcher that swaps hints on an EditText and a CustomTextInputLayout as text appears
 * or disappears, then notifies the caller. addWatch only returns the watcher, so the caller must
 * register it with addTextChangedListener.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class HintedTextWatcher(val editText: EditText, val inputLayout: CustomTextInputLayout, val hint: String) {
    fun addWatch(callback: () -> Unit): TextWatcher {
        return object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The layout hint is cleared in both branches, so only the field's own hint ever
                // shows, and only while the field is empty.
                if (s.length > 0) {
                    editText.hint = ""
                    inputLayout.hint = ""
                } else {
                    editText.hint = hint
                    inputLayout.hint = ""
                }
                // Runs on every change, after the hints are updated.
                callback()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }
}
