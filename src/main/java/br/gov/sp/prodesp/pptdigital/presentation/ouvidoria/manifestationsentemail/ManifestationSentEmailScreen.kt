/*
 * Renders the closing screen for a manifestation whose protocol was e-mailed, reading the current
 * city and the address from the view model's uiState. The layout is a full-height column. The city
 * banner comes first. A weighted, centred middle holds an e-mail icon, a title and the sentence
 * naming the address. The home button sits at the bottom. Nothing on this screen scrolls, and
 * onHomePage is the only action.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestationsentemail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner

/**
 * End of a manifestation whose protocol goes by e-mail: tells the address it was sent to and
 * leads back to the home page.
 */
@Composable
fun ManifestationSentEmailScreen(
    viewModel: ManifestationSentEmailViewModel,
    onHomePage: () -> Unit
) {
    val uiState = viewModel.uiState

    Column(modifier = Modifier.fillMaxSize()) {
        CityBanner(city = uiState.currentCity)
        // weight(1f) takes the height left by the banner and the button, which keeps the button at
        // the bottom; unlike the receipt screen, this column has no scroll modifier.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(24.dp))
            // With a null contentDescription, accessibility services treat the icon as decorative,
            // and the title below carries the meaning.
            Icon(
                imageVector = Icons.Filled.Email,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(64.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = "Manifestação enviada",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // orEmpty turns a null email into an empty string, so the sentence still renders, with
            // no address before the final period.
            Text(
                text = "O protocolo da sua manifestação foi enviado para o e-mail ${uiState.email.orEmpty()}.",
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
        // Same placement as on the receipt screen: outside the weighted column, full width, with
        // the same 24dp horizontal and 16dp vertical padding.
        PrimaryButton(
            text = "Ir para a página inicial",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            onClick = onHomePage
        )
    }
}
