/*
 * Shows a field label followed by a smaller grey " - opcional" suffix on one row. The two texts
 * are centred vertically because their type sizes differ.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.text

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun OptionalLabel(
    label: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the Row, so padding or sizing applies to the label and suffix
    // together.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold
        )
        // The leading space is the only gap between the texts, because the Row adds no spacing.
        Text(
            text = " - opcional",
            style = MaterialTheme.typography.bodySmall,
            color = Color.Gray,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Preview
@Composable
fun OptionLabelPreview() {
    OptionalLabel("Label")
}
