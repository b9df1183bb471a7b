/*
 * A controlled text input that wraps BasicTextField in a white, rounded, bordered box, with an
 * optional error line underneath. Each edit is passed through removeEmojis before it reaches the
 * caller's onValueChange, so the caller stores only the cleaned text and hands it back as value.
 * An italic gray placeholder is drawn while value is empty. The error state changes both the
 * border colour and whether the message below is shown.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.inputs

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.gov.sp.prodesp.pptdigital.domain.utils.extensions.removeEmojis

@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit,
    placeholder: String = "",
    maxLines: Int = 1,
    errorMessage: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {

    // Keyed on onValueChange, so the wrapping lambda is rebuilt only when the caller supplies a
    // different callback, not on every recomposition.
    val filteredOnValueChange: (String) -> Unit = remember(onValueChange) {
        { newValue ->
            val cleanedValue = newValue.removeEmojis()
            onValueChange(cleanedValue)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, if (errorMessage.isNullOrEmpty()) Color(0xFF797979) else MaterialTheme.colorScheme.error, RoundedCornerShape(8.dp))
                .background(Color.White, RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            BasicTextField(
                value = value,
                onValueChange = filteredOnValueChange,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                textStyle = LocalTextStyle.current.copy(
                    color = Color.Black,
                    fontSize = 16.sp
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                maxLines = maxLines,
                singleLine = maxLines == 1,
                decorationBox = { innerTextField ->
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = Color(0xFF797979),
                            fontStyle = FontStyle.Italic,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    innerTextField()
                },
            )
        }

        // The message is shown for any non-null errorMessage.
        if (errorMessage != null) {
            Text(
                text = errorMessage,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp)
            )
        }
    }
}

@Preview
@Composable
fun CustomTextFieldPreview() {
    // Previews the error state with an empty value, so both the placeholder and the message are
    // visible.
    CustomTextField(
        modifier = Modifier,
        value = "",
        onValueChange = {},
        placeholder = "Digite alguma coisa...",
        errorMessage = "Campo obrigatório"
    )
}
