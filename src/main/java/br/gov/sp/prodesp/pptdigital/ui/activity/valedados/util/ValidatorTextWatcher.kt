/*
 * Rewrites an EditText's content on every change. It strips characters that are not allowed and
 * then writes the text back as a masked CPF, a masked phone number, an email, or a 32-hex-digit
 * key without dashes, in that order of precedence, and moves the cursor to the end. The isUpdating
 * flag stops the setText call from entering onTextChanged again and looping. A CPF must have valid
 * check digits, so an 11-digit string with wrong check digits is formatted as a phone number.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import java.util.regex.Pattern

class ValidatorTextWatcher(private val editText: EditText) : TextWatcher {

    private var isUpdating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Não fazemos nada antes do texto mudar
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (isUpdating) return

        isUpdating = true

        val input = s.toString()
        // Keeps only letters, digits, @ and dots, plus _ % + - once the input holds a letter, @, _
        // or %. Otherwise spaces, dashes and parentheses from earlier formatting are dropped.
        val cleanInput = if (input.any { it.isLetter() || it in "@_%" }) {
            input.replace(Regex("[^a-zA-Z0-9@._%+-]"), "")
        } else {
            input.replace(Regex("[^a-zA-Z0-9@.]"), "")
        }

        val formattedText = when {
            isCPF(cleanInput) -> formatCPF(cleanInput)
            isPhoneNumber(cleanInput) -> formatPhone(cleanInput)
            isEmail(cleanInput) -> cleanInput
            // Dashes are removed before the check, so a key written in groups of 8-4-4-4-12 hex
            // digits with four dashes becomes 32 plain hex digits.
            isPixKey(cleanInput.replace("-", "")) -> cleanInput.replace("-", "")
            else -> cleanInput
        }

        editText.setText(formattedText)
        // The formatted text can be longer or shorter than the typed text, so the cursor is put
        // back at its end.
        editText.setSelection(formattedText.length)

        isUpdating = false
    }

    override fun afterTextChanged(s: Editable?) {
        // Não fazemos nada após o texto mudar
    }

    fun isCPF(input: String): Boolean {
        // The digits-only check ignores kept dots but rejects input with other separators.
        return isValidCPF(input) && input.replace(".", "").matches(Regex("\\d{11}"))
    }

    private fun formatCPF(cpf: String): String {
        return cpf.replace(".", "").replaceFirst(Regex("(\\d{3})(\\d{3})(\\d{3})(\\d{2})"), "$1.$2.$3-$4")
    }

    private fun isPhoneNumber(input: String): Boolean {
        return input.matches(Regex("\\d{10,11}"))
    }

    private fun formatPhone(phone: String): String {
        // 10 digits use a 4-digit middle group and 11 digits a 5-digit one: 1133334444 becomes
        // (11) 3333-4444 and 11988887777 becomes (11) 98888-7777.
        return if (phone.length == 10) {
            phone.replaceFirst(Regex("(\\d{2})(\\d{4})(\\d{4})"), "($1) $2-$3")
        } else {
            phone.replaceFirst(Regex("(\\d{2})(\\d{5})(\\d{4})"), "($1) $2-$3")
        }
    }

    private fun isEmail(input: String): Boolean {
        // The domain must end in a dot followed by at least two letters.
        val emailPattern = "^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$"
        val pattern = Pattern.compile(emailPattern)
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    private fun isPixKey(input: String): Boolean {
        return input.length == 32 && input.matches(Regex("[a-fA-F0-9]+"))
    }

    fun isValidCPF(cpf: String): Boolean {
        val cleanCpf = cpf.replace(Regex("[^\\d]"), "")

        if (cleanCpf.length != 11) return false

        // Verifica se todos os dígitos são iguais (ex: "111.111.111-11")
        if (cleanCpf.all { it == cleanCpf[0] }) return false

        try {
            // Calcula o primeiro dígito verificador
            val firstDigit = calculateCpfDigit(cleanCpf.substring(0, 9))

            // Calcula o segundo dígito verificador
            val secondDigit = calculateCpfDigit(cleanCpf.substring(0, 9) + firstDigit)

            // The input is valid only when its last two digits equal the two recomputed check
            // digits.
            return cleanCpf == cleanCpf.substring(0, 9) + firstDigit + secondDigit
        } catch (e: Exception) {
            return false
        }
    }

    private fun calculateCpfDigit(cpf: String): Int {
        // Weights run from length+1 down to 2: 10..2 for nine digits and 11..2 for ten. For
        // 111444777 the sum is 162, 162 % 11 = 8, so the digit is 3. Then 1114447773 sums to 204,
        // 204 % 11 = 6, so the digit is 5, giving 111.444.777-35.
        var weight = cpf.length + 1
        var sum = 0

        for (i in cpf.indices) {
            val digit = Integer.parseInt(cpf[i].toString())
            sum += (digit * weight--)
        }

        val remainder = sum % 11
        // A remainder of 0 or 1 gives check digit 0, which keeps the result between 0 and 9.
        return if (remainder < 2) 0 else 11 - remainder
    }
}
