/*
 * Builds a Compose annotated string that bolds each occurrence of the given parts, scanning the
 * text once from left to right.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

fun buildBoldAnnotatedString(fullText: String, boldParts: List<String>): AnnotatedString {
    return buildAnnotatedString {
        var currentIndex = 0

        while (currentIndex < fullText.length) {

            // Empty parts would match without advancing the index
            val nextMatch = boldParts
                .mapNotNull { part ->
                    val index = fullText.indexOf(part, currentIndex)
                    if (part.isNotEmpty() && index >= 0) index to part else null
                }
                .minByOrNull { it.first }

            if (nextMatch == null) {
                // No part occurs at or after currentIndex, so the rest of the text is appended
                // plain.
                append(fullText.substring(currentIndex))
                break
            }

            // The earliest match wins. On a tie, minByOrNull keeps the part listed first: for the
            // text "abc" with parts ["ab", "abc"], only "ab" is bolded and "c" stays plain.
            val (matchIndex, matchText) = nextMatch

            if (matchIndex > currentIndex) {
                append(fullText.substring(currentIndex, matchIndex))
            }

            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append(matchText)
            pop()

            // Jumping past the match means text inside an already bolded match is never matched
            // again.
            currentIndex = matchIndex + matchText.length
        }
    }
}
