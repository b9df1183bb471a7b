/*
 * Draws a centered panel for an empty result: a bold title, an illustration from a drawable
 * resource, and a message whose annotated text comes from buildBoldAnnotatedString, given the
 * message and a list of phrases. Every text is a parameter with a default. The preview calls
 * EmptyState with a bulleted multi-line message and two phrases to highlight.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.indicators

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.presentation.util.buildBoldAnnotatedString

@Composable
fun EmptyState(
    modifier: Modifier = Modifier,
    title: String = "Não encontramos nenhuma cidade com o termo buscado",
    message: String = "Não encontramos nenhum item para mostrar",
    highlights: List<String> = emptyList() // ✅ lista de trechos em negrito
) {
    // One spacing unit used three times: an 8 dp gap after the title, 8 dp of padding around the
    // image, and 16 dp (8 × 2) before the message.
    val elevation = 8.dp

    // fillMaxWidth followed by wrapContentSize(Center) claims the full width, then shrinks the
    // column to its content and centers it in that width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The explicit 16.sp size and bold weight take precedence over the matching values in
        // titleLarge. The rest of the style still applies.
        Text(
            text = title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )

        Spacer(Modifier.height(elevation))

        // The title doubles as the image's content description. Padding comes before size, so the
        // image is drawn at 200 dp inside a 216 dp box (200 + 8 + 8).
        Image(
            painter = painterResource(id = R.drawable.no_result_search),
            contentDescription = title,
            modifier = Modifier
                .padding(elevation)
                .size(200.dp)
        )
        Spacer(Modifier.height(elevation * 2))

        // Text renders the annotated string that buildBoldAnnotatedString builds from the message
        // and highlights, instead of a plain String.
        Text(
            text = buildBoldAnnotatedString(message, highlights),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Preview(showBackground = true)
@Composable
fun EmptyStatePreview(){
    // Each highlight is a phrase that appears word for word in the message. For example, "nome da
    // cidade" is in the second bullet.
    EmptyState(
        message = """
        Temos algumas sugestões para te ajudar:

        • Revise se não teve erro de digitação.
        • Faça uma nova busca usando o nome da cidade.
    """,
        highlights = listOf("erro de digitação", "nome da cidade")
    )
}
