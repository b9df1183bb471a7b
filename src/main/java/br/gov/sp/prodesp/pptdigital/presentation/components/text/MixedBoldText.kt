/*
 * Renders one paragraph in the body-large style where the listed substrings of fullText appear
 * bold. The styled text comes from buildBoldAnnotatedString, and a preview shows it with two bold
 * phrases.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.text

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import br.gov.sp.prodesp.pptdigital.presentation.util.buildBoldAnnotatedString

@Composable
fun MixedBoldText(
    fullText: String,
    boldParts: List<String>,
    modifier: Modifier = Modifier
) {
    // The annotated string is rebuilt on every recomposition, and the caller's modifier goes onto
    // this Text.
    Text(
        text = buildBoldAnnotatedString(fullText, boldParts),
        style = MaterialTheme.typography.bodyLarge,
        modifier = modifier
    )
}

@Preview
@Composable
fun MixedBoldTextPreview() {
    MixedBoldText(
        fullText = "Esse é o meu texto, essa parte é negrito, essa parte não, essa parte é negrito tambem",
        boldParts = listOf(
            "essa parte é negrito",
            "essa parte é negrito tambem"
        )
    )
}
