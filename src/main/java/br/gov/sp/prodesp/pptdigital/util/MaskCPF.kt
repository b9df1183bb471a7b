/*
 * Formats Brazilian document numbers, postal codes, dates and phone numbers, either once on a
 * finished string or live as the user types into an EditText. The TextWatchers all follow the same
 * path: strip the text to its digits, walk a pattern where '#' takes the next digit and any other
 * character is copied as a separator, then write the result back with setText and put the cursor
 * at the end. Because setText fires the same watcher again, each watcher keeps its own flag or
 * last text so that nested call returns early. Each watcher object holds its own state, so one is
 * needed per field.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Has no instance members; everything is reached through the companion, as MaskCPF.mask(...) and
 * so on.
 */
class MaskCPF {
    companion object {
        /**
         * In every pattern '#' is one digit slot and every other character is a literal separator
         * that the watchers below insert between digits.
         */
        val FORMAT_PHONE: String = "(##) #####-####"
        val FORMAT_CEP: String = "#####-###"
        val FORMAT_CPF: String = "###.###.###-##"
        val FORMAT_CNPJ_BASE: String = "##.###.###"
        val FORMAT_CNPJ: String = "##.###.###/####-##"
        val FORMAT_CONTRATO_OCORRENCIA_CDHU: String = "###.###-#"
        val FORMAT_DATE: String = "##/##/####"
        val FORMAT_ACCOUNT_NUMBER: String = "#########-#"

        // Função para substituir caracteres especificados por uma string vazia
        fun replaceChars(cpfFull: String): String {
            // Removes only the separators the patterns use, plus spaces and asterisks; letters and
            // other symbols stay, so "123.456.789-09" gives "12345678909".
            var cpf: String = cpfFull
            cpf = cpf.replace(".", "")
            cpf = cpf.replace("-", "")
            cpf = cpf.replace("(", "")
            cpf = cpf.replace(")", "")
            cpf = cpf.replace("/", "")
            cpf = cpf.replace(" ", "")
            cpf = cpf.replace("*", "")
            return cpf
        }

        // Converte o cpf de 11 digitos em mascara
        // 111.111.111-11
        fun mask(cpf: String): String {
            // Expects at least 11 characters and formats the first 11; a shorter string throws
            // StringIndexOutOfBoundsException from substring.
            val part1: String = cpf.substring(0, 3)
            val part2: String = cpf.substring(3, 6)
            val part3: String = cpf.substring(6, 9)
            val part4: String = cpf.substring(9, 11)

            return "$part1.$part2.$part3-$part4"
        }

        fun maskCNPJ(cnpj: String): String {
            // Only a 14-character input is formatted, for example "11222333000181" becomes
            // "11.222.333/0001-81"; any other length comes back unchanged.
            return if (cnpj.length == 14) {
                val part1: String = cnpj.substring(0, 2)
                val part2: String = cnpj.substring(2, 5)
                val part3: String = cnpj.substring(5, 8)
                val part4: String = cnpj.substring(8, 12)
                val part5: String = cnpj.substring(12, 14)

                "$part1.$part2.$part3/$part4-$part5"
            } else
                cnpj
        }

        fun maskCEP(cep: String): String {
            // Short codes are left-padded with zeros to five leading digits: "123456" becomes
            // "00123-456" and "1234567" becomes "01234-567". For 8 or more characters the first
            // five and the last three are joined, so any middle characters are dropped.
            return when {
                cep.length < 7 -> {
                    val part1: String = cep.substring(0, 3)
                    val part2: String = cep.substring(cep.length - 3, cep.length)
                    "00$part1-$part2"
                }

                cep.length < 8 -> {
                    val part1: String = cep.substring(0, 4)
                    val part2: String = cep.substring(cep.length - 3, cep.length)
                    "0$part1-$part2"
                }

                else -> {
                    val part1: String = cep.substring(0, 5)
                    val part2: String = cep.substring(cep.length - 3, cep.length)
                    "$part1-$part2"
                }
            }
        }

        fun ajustaCEP(cep: String): String {
            // Pads like maskCEP but without the hyphen: 6 characters get "00", 7 get "0", and
            // anything 8 or longer is returned as is.
            return when {
                cep.length < 7 -> {
                    "00$cep"
                }

                cep.length < 8 -> {
                    "0$cep"
                }

                else -> {
                    cep
                }
            }
        }

        fun mask(
            mask: String,
            etCpf: EditText
        ): TextWatcher {
            // The pattern is applied through position-by-position copying, so it works with any
            // '#' pattern, including the FORMAT_ constants above.
            return object :
                TextWatcher {
                /**
                 * isUpdating marks the nested onTextChanged caused by this watcher's own setText;
                 * oldString is the digit string seen last, used to tell growing from shrinking
                 * text.
                 */
                var isUpdating: Boolean
                var oldString: String

                init {
                    oldString = ""
                    isUpdating = false
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    val str = replaceChars(s.toString())
                    // A callback that adds no characters (a deletion) is let through unformatted
                    // by reusing the same early return, so the user can erase separators freely.
                    if (count == 0)
                        isUpdating = true

                    if (isUpdating) {
                        oldString = str
                        isUpdating = false
                        return
                    }
                    var maskCpfCnpj = ""
                    var index = 0
                    for (tempChar in mask.toCharArray()) {
                        // Separators are added only while the text is growing. A separator is
                        // added before checking whether a digit follows, so going from "12" to
                        // "123" with FORMAT_CPF gives "123." with a trailing dot.
                        if (tempChar != '#' && str.length > oldString.length) {
                            maskCpfCnpj += tempChar
                            continue
                        }
                        // Running past the last digit throws here, and the break is what ends the
                        // pattern walk once the digits are used up.
                        try {
                            maskCpfCnpj += str[index]
                        } catch (e: Exception) {
                            break
                        }

                        index++
                    }
                    // Must be set before setText, since setText calls onTextChanged again at once
                    // and that call needs to see the flag.
                    isUpdating = true
                    etCpf.setText(maskCpfCnpj)
                    etCpf.setSelection(maskCpfCnpj.length)
                }

                override fun afterTextChanged(editable: Editable) {}

                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            }
        }

        fun insert(ediTxt: EditText): TextWatcher {
            return object : TextWatcher {
                /**
                 * Holds the digit string from the last callback, compared against the new one to
                 * decide whether separators are inserted.
                 */
                var old = ""

                // IsUpdating para previnir looping
                // Deletar os caracteres não numéricos
                var isUpdating: Boolean = false
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Up to 11 digits use FORMAT_CPF, and 12 or more switch to FORMAT_CNPJ, so the
                    // whole field is rebuilt in the new layout as the 12th digit arrives.
                    val numText = Mask.unmask(s.toString())
                    if (isUpdating) {
                        old = numText
                        isUpdating = false
                        return
                    }
                    // Formatar CPF ou CNPJ
                    val mask = if (numText.length <= 11) FORMAT_CPF else FORMAT_CNPJ
                    var maskCpfCnpj = ""
                    var index = 0
                    for (tempChar in mask.toCharArray()) {
                        // Same growing-only separator rule as the watcher above, but there is no
                        // deletion shortcut here, so shrinking text is rebuilt with digits in
                        // place of separators.
                        if (tempChar != '#' && numText.length > old.length) {
                            maskCpfCnpj += tempChar
                            continue
                        }
                        try {
                            maskCpfCnpj += numText[index]
                        } catch (e: java.lang.Exception) {
                            break
                        }
                        index++
                    }
                    isUpdating = true
                    ediTxt.setText(maskCpfCnpj) // Mascara o campo atualizado
                    ediTxt.setSelection(maskCpfCnpj.length) // Mover o cursor para o final.
                }

                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable) {}
            }
        }

        // The health sign-up screens call it as MaskCPF.addDateMaskWithLeapYearCheck(editText).
        @JvmName("addDateMaskWithLeapYearCheckOf")
        fun addDateMaskWithLeapYearCheck(editText: EditText) = editText.addDateMaskWithLeapYearCheck()

        /**
         * Works in afterTextChanged rather than onTextChanged, and the wrapper above lets
         * Java-style callers pass the EditText as a plain argument.
         */
        fun EditText.addDateMaskWithLeapYearCheck() {
            this.addTextChangedListener(object : TextWatcher {
                private var currentText = ""
                private val ddmmyyyy = "##/##/####"

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Re-entry guard: currentText is updated before each setText, so the nested
                    // callback sees equal text and stops here.
                    if (s.toString() == currentText) return

                    val clean = s.toString().replace("[^\\d]".toRegex(), "")
                    // Keeps at most eight digits (ddMMyyyy); extra typed digits are discarded.
                    val trimmed = if (clean.length > 8) clean.substring(0, 8) else clean

                    val newText = StringBuilder()
                    var maskIndex = 0
                    var inputIndex = 0

                    // The loop stops as soon as digits run out, so no trailing slash appears:
                    // "1203" becomes "12/03".
                    while (maskIndex < ddmmyyyy.length && inputIndex < trimmed.length) {
                        if (ddmmyyyy[maskIndex] == '#') {
                            newText.append(trimmed[inputIndex])
                            inputIndex++
                        } else {
                            newText.append(ddmmyyyy[maskIndex])
                        }
                        maskIndex++
                    }

                    currentText = newText.toString()
                    this@addDateMaskWithLeapYearCheck.setText(currentText)
                    this@addDateMaskWithLeapYearCheck.setSelection(currentText.length)

                    // Dates are checked only when all eight digits are present, so partial input
                    // is never altered.
                    if (trimmed.length == 8) {
                        validateAndAdjustDate(currentText)
                    }
                }

                private fun validateAndAdjustDate(date: String) {
                    val parts = date.split("/")
                    if (parts.size == 3) {
                        val day = parts[0].toIntOrNull()
                        val month = parts[1].toIntOrNull()
                        val year = parts[2].toIntOrNull()

                        if (day != null && month != null && year != null) {
                            // Day is capped by the typed month before the month itself is clamped.
                            // "31/04/2023" gives "30/04/2023" and "29/02/2023" gives "28/02/2023",
                            // while "29/02/2024" stays. Day is only capped, never raised, so "00"
                            // stays "00".
                            val validDay = when (month) {
                                2 -> {
                                    val maxDay = if (isLeapYear(year)) 29 else 28
                                    day.coerceAtMost(maxDay)
                                }
                                in listOf(4, 6, 9, 11) -> day.coerceAtMost(30)
                                else -> day.coerceAtMost(31)
                            }

                            // A month above 12 becomes 12 and "00" becomes 01; with month 13 the
                            // day cap used is 31.
                            val validMonth = month.coerceIn(1, 12)

                            val adjusted = String.format("%02d/%02d/%04d", validDay, validMonth, year)
                            if (adjusted != date) {
                                currentText = adjusted
                                this@addDateMaskWithLeapYearCheck.setText(currentText)
                                this@addDateMaskWithLeapYearCheck.setSelection(currentText.length)
                            }
                        }
                    }
                }

                private fun isLeapYear(year: Int): Boolean {
                    // Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
                    return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)
                }
            })
        }

        fun maskPhone(etCpf: EditText): TextWatcher {
            return object : TextWatcher {
                var oldString: String = ""
                var isUpdating: Boolean = false

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // isUpdating is true only during this watcher's own setText below, which runs
                    // its nested callback synchronously.
                    if (isUpdating) return

                    val clean = s.toString().replace("[^\\d]".toRegex(), "")
                    // Up to 8 digits use "####-####"; from the 9th digit the field switches to
                    // "#####-####", so "12345678" shown as "1234-5678" becomes "12345-6789" after
                    // a 9 is typed. Digits beyond the pattern are dropped.
                    val maskPattern = if (clean.length <= 8) "####-####" else "#####-####"

                    val newText = StringBuilder()
                    var index = 0
                    var cleanIndex = 0

                    // A separator is emitted only while digits remain, so four digits show as
                    // "1234" and five as "1234-5".
                    while (index < maskPattern.length && cleanIndex < clean.length) {
                        if (maskPattern[index] == '#') {
                            newText.append(clean[cleanIndex])
                            cleanIndex++
                        } else {
                            newText.append(maskPattern[index])
                        }
                        index++
                    }

                    val maskedString = newText.toString()

                    // Skips setText when the masked text matches the text now in the field, so
                    // unchanged input does not move the cursor.
                    if (maskedString != s.toString()) {
                        // The flag is cleared right after setText returns, which is safe only
                        // because the nested callback has already run by then.
                        isUpdating = true
                        oldString = maskedString
                        etCpf.setText(maskedString)
                        etCpf.setSelection(maskedString.length)
                        isUpdating = false
                    }
                }

                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(editable: Editable) {}
            }
        }
    }
}
