/*
 * Renders a bordered multi-line text input with a counter of remaining characters beneath it. The
 * field is controlled: the caller holds the text in value and receives filtered edits through
 * onValueChange. Each accepted edit comes back as a new value, which recomposes both the field and
 * the counter.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.inputs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.gov.sp.prodesp.pptdigital.domain.utils.extensions.removeEmojis
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.formatWithThousandsSeparator

/**
 * Holds no state of its own, so if the caller does not write the onValueChange result back into
 * value, typing shows no change.
 */
@Composable
fun LargeTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit,
    placeholder: String = "Digite alguma coisa",
    maxLength: Int = 5000,
    maxLines: Int = 6,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    val corCinzaLetraAzul = Color(0xFF797979)

    // Computed from the value passed in, not from the edit, so it counts only accepted text. A
    // caller-supplied value longer than maxLength yields a negative count.
    val remaining = maxLength - value.length
    // With the default maxLength of 5000, 4991 characters leave 9 and turn the counter red, while
    // 4990 characters leave 10 and keep it black.
    val isNearLimit = remaining < 10

    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, corCinzaLetraAzul, RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp))
        ) {
            BasicTextField(
                value = value,
                // Strip emojis and drop input that would exceed maxLength
                onValueChange = {
                    val semEmojis = it.removeEmojis()
                    if (semEmojis.length <= maxLength) {
                        // An oversized edit is dropped whole rather than truncated. For example,
                        // pasting 20 characters at 4990 sends nothing, and the field keeps its
                        // previous text. The length is checked after emoji removal, so removed
                        // emojis never count toward the limit.
                        onValueChange(semEmojis)
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
                textStyle = LocalTextStyle.current.copy(
                    color = Color.Black,
                    fontSize = 16.sp
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                maxLines = maxLines,
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        // Drawn before innerTextField in the same decoration box, so the
                        // placeholder sits behind the cursor and disappears once value has any
                        // character.
                        Text(
                            text = placeholder,
                            color = corCinzaLetraAzul,
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    innerTextField()
                }
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = "${remaining.formatWithThousandsSeparator()} caracteres restantes",
            modifier = Modifier.align(Alignment.End),
            color = if (isNearLimit) Color.Red else Color.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Preview
@Composable
fun LargeTextFieldPreview() {
    // Relies on the defaults, including an empty value, so the preview shows the placeholder and a
    // count of 5000.
    LargeTextField(
        modifier = Modifier,
        onValueChange = {}
    )
}
