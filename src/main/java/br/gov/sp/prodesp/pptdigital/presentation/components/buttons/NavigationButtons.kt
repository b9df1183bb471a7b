/*
 * Renders a full-width row with two buttons: an outlined back button on the left and a filled next
 * button on the right. Clicks go straight to the caller's callbacks. Only the next button can be
 * disabled. The preview draws the row with the default labels and empty callbacks.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun NavigationButtons(
    modifier: Modifier = Modifier,
    leftText: String = "Voltar",
    nextButtonText: String = "Avançar",
    onBackClick: () -> Unit,
    onNextClick: () -> Unit,
    isNextEnabled: Boolean = true
) {
    // Absolute arrangement does not mirror in right-to-left layouts, so back always stays on the
    // left. SpaceBetween pushes the two buttons to opposite edges when they are narrower than
    // their caps.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Absolute.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Outlined Branco
        OutlinedButton(
            onClick = onBackClick,
            modifier = Modifier
                .wrapContentWidth()
                .weight(1f, fill = false),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        ) {
            // Primary text matches the primary border on the white container.
            Text(
                leftText,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.primary
            )
        }

        Spacer(modifier = Modifier.width(8.dp))
        // Solid
        Button(
            onClick = onNextClick,
            enabled = isNextEnabled,
            modifier = Modifier
                .wrapContentWidth()
                .weight(1.5f, fill = false)
        ) {
            // White text contrasts with the default primary container of a filled button; the
            // color stays the same when the button is disabled.
            Text(
                nextButtonText,
                style = MaterialTheme.typography.titleMedium,
                color = Color.White
            )
        }
    }
}

@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true, name = "Dois botões")
@Composable
fun NavigationButtonsPreview() {
    // The back label falls back to its default value, and isNextEnabled defaults to true.
    NavigationButtons(
        nextButtonText = "Avançar",
        onBackClick = { },
        onNextClick = { }
    )
}
