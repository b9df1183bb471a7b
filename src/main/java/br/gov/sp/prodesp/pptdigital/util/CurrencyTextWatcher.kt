/*
 * Reformats an EditText as Brazilian real currency after each edit, reading all the digits typed
 * as cents. unmask turns such text back into a number string with a dot as the decimal separator.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.text.NumberFormat
import java.util.Locale

/**
 * Classe para definir a ação apos a digitação
 */
class CurrencyTextWatcher(
    private val editText: EditText
) : TextWatcher {

    private val currencyFormatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))
    /**
     * Digits of the last value this watcher wrote. If an edit leaves the digits unchanged, the
     * text is not rewritten.
     */
    private var previousCleanString: String = ""

    init {
        // Set the precision for decimal input
        currencyFormatter.apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
        }
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            if (s.isNullOrEmpty()) return
            val currentString = editable.toString()
            val cleanString = currentString.replace("[^\\d]".toRegex(), "")

            if (cleanString == previousCleanString) return

            // No digits left to format
            if (cleanString.isEmpty()) return

            // Typing 1234 gives 12.34 and shows R$ 12,34. Deleting the last character then leaves
            // 123, which shows R$ 1,23.
            val parsed = cleanString.toDouble() / 100
            val formatted = currencyFormatter.format(parsed)

            previousCleanString = cleanString

            // The listener is detached first so that setText does not call afterTextChanged again.
            // The cursor is then put back at the end.
            editText.removeTextChangedListener(this)
            editText.setText(formatted)
            editText.setSelection(formatted.length)
            editText.addTextChangedListener(this)
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Not need use
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Not need use
    }

    companion object {

        /***
         * Remove a formatação do valor
         */
        fun unmask(value: String): String {
            // For example, R$ 1.234,56 becomes 1234.56. Both a plain space and a non-breaking
            // space after R$ are removed, because formatter output can use either.
            return value.replace("R$ ", "")
                .replace("R$\u00a0", "")
                .replace(".", "")
                .replace(",", ".")
        }
    }
}
