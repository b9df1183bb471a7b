/*
 * Converts Android span styling into Compose styling. The resource overload reads the string with
 * getText, which keeps markup as spans, and hands Spanned text to the Spanned overload. That
 * overload copies the plain characters and adds a SpanStyle over the same range for each
 * recognised span. Spans of any other kind are dropped.
 */
package br.gov.sp.prodesp.pptdigital.ui.designsystem

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Styled text (bold, italic, underline) of a resource string or of parsed HTML, as an
 * AnnotatedString that Compose's Text draws.
 */
object StringResources {

    @Composable
    fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
        val text = LocalContext.current.resources.getText(id)
        // A resource without markup comes back as a plain String rather than Spanned, and becomes
        // an unstyled AnnotatedString.
        return if (text is Spanned) annotatedStringResource(text) else AnnotatedString(text.toString())
    }

    fun annotatedStringResource(spanned: Spanned): AnnotatedString = buildAnnotatedString {
        append(spanned.toString())
        // Asking for Any returns every span in the text, and the when below keeps only the style
        // and underline kinds.
        spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end
                    )
                }
                is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }
        }
    }
}
