/*
 * Formats text typed into an EditText against a pattern in which '#' takes the next character and
 * any other character is a literal, and it also formats CPF digit strings. The TextWatcher strips
 * literals with unmask, rebuilds the text from the pattern and writes it back. That write fires
 * onTextChanged again, which the isUpdating flag catches so it can record the new raw text in old.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class Mask {
    fun mask(ediTxt: EditText, mask: String): TextWatcher {
        return object : TextWatcher {
            var isUpdating: Boolean = false
            var old = ""

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                val str = unmask(s.toString())
                var maskCurrent = ""
                // This call is the echo of setText below, so it only records the raw text and
                // stops, which prevents endless reformatting.
                if (isUpdating) {
                    old = str
                    isUpdating = false
                    return
                }
                var i = 0
                for (m in mask.toCharArray()) {
                    // Literals are inserted only while the raw text grows; when it shrinks or
                    // stays the same length, every pattern character takes a raw character, so the
                    // field shows unformatted text.
                    if (m != '#' && str.length > old.length) {
                        maskCurrent += m
                        continue
                    }
                    try {
                        maskCurrent += str[i]
                    } catch (e: Exception) {
                        // Running past the raw text ends the output. For example, with FORMAT_CPF,
                        // raw "1234" after "123" gives "1", "2", "3", ".", "4", and then stops.
                        break
                    }

                    i++
                }
                isUpdating = true
                ediTxt.setText(maskCurrent)
                ediTxt.setSelection(maskCurrent.length)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        }
    }

    companion object {

        val FORMAT_CPF = "###.###.###-##"

        fun unmask(s: String): String {
            // Removes the characters . - / ( space : and ).
            return s.replace("[.]".toRegex(), "").replace("[-]".toRegex(), "")
                .replace("[/]".toRegex(), "").replace("[(]".toRegex(), "")
                .replace("[ ]".toRegex(), "").replace("[:]".toRegex(), "")
                .replace("[)]".toRegex(), "")
        }

        /**
         * Needs at least 11 characters, otherwise substring throws; "12345678901" becomes
         * "123.456.789-01", and any characters beyond 11 are dropped.
         */
        fun cpf_formatado(cpf: String): String {
            var cpf = cpf

            cpf = cpf.substring(0, 3) + "." + cpf.substring(3, 6) + "." + cpf.substring(
                6,
                9
            ) + "-" + cpf.substring(9, 11)

            return cpf
        }
    }

}
