/*
 * Provides String helpers for digit checks, accent removal, masking, and phone and date
 * formatting, plus Spanned helpers that underline text. The date formatters return the receiver
 * unchanged when conversion throws. The underline helpers build a new SpannableString copy with
 * ThickUnderlineSpan(3f) and never modify the receiver.
 */
@file:JvmName("StringExtensionsKt")

package br.gov.sp.prodesp.pptdigital.ui.activity.extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.util.Patterns

import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util.ThickUnderlineSpan
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.text.Normalizer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.replaceLast(oldValue: String, newValue: String): String {
    // For example, "a.b.c".replaceLast(".", "-") gives lastIndex 3 and the result "a.b-c". With an
    // empty oldValue, lastIndexOf returns length, so newValue is appended.
    val lastIndex = this.lastIndexOf(oldValue)
    return if (lastIndex == -1) {
        this
    } else {
        this.substring(0, lastIndex) + newValue + this.substring(lastIndex + oldValue.length)
    }
}

fun String.isAllDigits(): Boolean {
    // An empty string returns false, since \d+ needs at least one digit, and by default \d matches
    // only ASCII 0-9.
    return Regex("\\d+").matches(this)
}

fun String.removerAcentos(): String {
    // NFD splits a character such as "ã" into "a" plus a combining tilde, and the regex then drops
    // the mark, so "ação" becomes "acao".
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val regex = "[\\p{InCombiningDiacriticalMarks}]".toRegex()
    return regex.replace(nfdNormalizedString, "")
}

fun String.isEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun firstCapitalize(text: String): String {
    return try {
        // An empty text makes substring(0, 1) throw, and the catch returns it unchanged.
        text.substring(0, 1).uppercase() + text.substring(1, text.length)
    } catch (e: Exception) {
        text
    }
}

fun String.isNumeric(): Boolean {
    return Regex("\\d+").matches(this)
}



fun String.formatPhone(): String {
    // "1133334444" (length 10) becomes "(11) 3333-4444". Any other length uses the 2+5+4 pattern,
    // so "11933334444" becomes "(11) 93333-4444". A string with no matching digit run is returned
    // as is.
    return if (this.length == 10) {
        this.replaceFirst("(\\d{2})(\\d{4})(\\d{4})".toRegex(), "($1) $2-$3")
    } else {
        this.replaceFirst("(\\d{2})(\\d{5})(\\d{4})".toRegex(), "($1) $2-$3")
    }
}

fun String.formatDateToBR(): String {
    return try {
        // Converts yyyy-MM-dd to dd/MM/yyyy and falls back to the original text if
        // Utils.formatDatas throws.
        Utils.formatDatas(this, "yyyy-MM-dd", "dd/MM/yyyy")
    } catch (ex: Exception) {
        this
    }
}

fun String.formatCompleteDateToBR(): String {
    return try {
        Utils.formatDatas(this, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy")
    } catch (ex: Exception) {
        this
    }
}

@Throws(ParseException::class)
fun String.parseIsoDate(format: String): Date {
    // Parses using the device's default locale and time zone. The !! covers the platform-nullable
    // return type, and invalid input raises ParseException instead.
    val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
    simpleDateFormat.timeZone = TimeZone.getDefault()
    return simpleDateFormat.parse(this)!!
}

/**
 * Aplica sublinhado espesso na parte do texto que corresponde a underlinePart.
 */
fun Spanned.underlineText(
    underlinePart: String
): SpannableString {
    val spannable = SpannableString(this)
    // Only the first occurrence is underlined. When there is no match, a plain copy is returned.
    val startIndex = spannable.indexOf(underlinePart)
    if (startIndex != -1) {
        val endIndex = startIndex + underlinePart.length
        spannable.setSpan(
            ThickUnderlineSpan(3f),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

fun Spanned.applyThickUnderlineFromTags(): Spannable {
    val spannable = SpannableString(this)
    // Spans are collected before the loop, so removing and adding spans inside it does not change
    // the array being iterated. Each UnderlineSpan is replaced over the same range.
    val spans = spannable.getSpans(0, spannable.length, UnderlineSpan::class.java)

    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        spannable.removeSpan(span)

        spannable.setSpan(ThickUnderlineSpan(3f), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return spannable
}

fun String.unmask() : String {
    // Keeps only ASCII letters and digits, so "01310-100" becomes "01310100".
    return this.replace(regex = "[^0-9A-Za-z]".toRegex(), "")
}

fun String.isCEP(): Boolean {
    // Only the length after unmasking is checked, so any 8 letters or digits pass.
    return this.unmask().length == 8
}
