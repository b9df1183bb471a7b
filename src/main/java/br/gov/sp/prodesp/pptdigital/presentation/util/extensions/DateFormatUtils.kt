/*
 * Reformats timestamp strings as dd/MM/yyyy and gives today's date in the same form.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util.extensions

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

fun String.dateToBrazilFormat(patterns: List<String> = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",  "yyyy-MM-dd'T'HH:mm:ss'Z'")): String {
    return try {
        // Patterns are tried lazily in order, and the first one that parses ends the search. The
        // 'Z' is quoted, so it is matched as literal text and the time is read in the device's
        // zone.
        val parsedDate = patterns.asSequence().mapNotNull { format ->
            try {
                SimpleDateFormat(format, Locale.getDefault()).apply {
                    timeZone = TimeZone.getDefault()
                }.parse(this)
            } catch (e: Exception) {
                null
            }
        }.firstOrNull()

        if (parsedDate != null) {
            val brazilianFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            brazilianFormat.format(parsedDate)
        } else {
            // Input that matches no pattern is returned unchanged rather than raising an error.
            this
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * Uses the device's default zone to decide what today is.
 */
fun getCurrentDateFormatted(): String {
    val hoje = LocalDate.now()
    val formatador = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    return hoje.format(formatador)
}
