package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.disablegps

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton

/**
 * Shown when the device location is off: one button opens the location settings, the other takes
 * the way that needs no location, labelled titleToolbar ("Escolher cidade", "Digitar endereço").
 */
@Composable
fun DisabledGPSScreen(
    titleToolbar: String,
    onOpenLocation: () -> Unit,
    onChooseCity: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.permiss_location_4x),
            contentDescription = "Localização desativada",
            modifier = Modifier
                .padding(24.dp)
                .fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            text = "Sua localização está desativada",
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = "Ative a localização do aparelho para encontrarmos sua cidade, ou siga sem ela.",
            color = Color.Gray,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(24.dp))

        PrimaryButton(
            text = "Ativar localização",
            modifier = Modifier.padding(horizontal = 16.dp),
            onClick = onOpenLocation
        )

        Spacer(modifier = Modifier.height(16.dp))

        PrimaryOutlinedButton(
            text = titleToolbar,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            onClick = onChooseCity
        )
    }
}
