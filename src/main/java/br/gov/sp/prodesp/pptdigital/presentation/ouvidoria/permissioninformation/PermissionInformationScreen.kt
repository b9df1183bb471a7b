/*
 * Renders a scrollable prompt asking the user to grant one permission, and picks its image,
 * description and colors from the permission type in the view model's state. The screen grants
 * nothing itself. The allow button hands the current type to onRequestPermission, and the second
 * button calls onBackPress, so the caller does the actual request and navigation. The state's
 * permissionType must be set before this composes.
 */
package br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.permissioninformation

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.data.utils.PermissionUtils.PermissionType
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryButton
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.PrimaryOutlinedButton
import br.gov.sp.prodesp.pptdigital.presentation.components.containers.CityBanner

@Composable
fun PermissionInformationScreen(
    viewModel: PermissionInformationViewModel,
    onRequestPermission: (permission: PermissionType) -> Unit,
    onBackPress: () -> Unit,
) {

    // This value is read once here, but the allow button's click reads viewModel.uiState again, so
    // the click gets whatever type the state holds at that moment.
    val uiState = viewModel.uiState

    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {

        // Location prompts show no city banner and use black buttons below. Camera and Documents
        // show the banner and use the theme's primary color.
        if (uiState.permissionType != PermissionType.Location){
            CityBanner(city = uiState.currentCity)
        }

        // weight(1f) makes this column take the height left below the banner, and it scrolls when
        // its content is taller than that.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The !! throws if permissionType is still null, as it is in the default
            // PermissionInformationUiState.
            Image(
                painter = painterResource(getDrawablePermission(uiState.permissionType!!)),
                contentDescription = "Permissão necessária",
                modifier = Modifier
                    .padding(24.dp)
                    .fillMaxWidth()
                    .weight(1f)
            )

            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "Pode permitir nosso acesso?",
                style = MaterialTheme.typography.titleLarge,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = getTextPermission(viewModel.uiState.permissionType!!),
                color = Color.Gray,
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // The click only forwards the permission type, so the system permission request
            // happens in the caller.
            PrimaryButton(
                text = "Permitir acesso",
                containerColor = if (uiState.permissionType == PermissionType.Location) Color.Black else MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClick = {
                    onRequestPermission(viewModel.uiState.permissionType!!)
                })

            Spacer(modifier = Modifier.height(16.dp))

            // Colored to match the allow button: black for Location, primary otherwise.
            PrimaryOutlinedButton(
                text = "Retornar para o Poupatempo",
                textColor = if (uiState.permissionType == PermissionType.Location) Color.Black else MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                onClick = {
                    onBackPress()
                }
            )
        }
    }
}

/**
 * This is composable because stringResource reads resources through the current composition. The
 * when is used as an expression with no else, so a new PermissionType value must be handled here
 * or the code won't compile.
 */
@Composable
private fun getTextPermission(type: PermissionType): String {
    return when (type) {
        PermissionType.Camera -> stringResource(R.string.description_allow_camera)
        PermissionType.Documents -> stringResource(R.string.description_allow_storage)
        PermissionType.Location -> stringResource(R.string.description_allow_location)
    }
}

/**
 * Returns a drawable resource id rather than a painter, so it needs no composition, and the screen
 * wraps the id in painterResource. Like getTextPermission, it must cover every PermissionType.
 */
fun getDrawablePermission(permissionType: PermissionType): Int {
    return when (permissionType) {
        PermissionType.Camera -> R.drawable.permiss_camera
        PermissionType.Documents -> R.drawable.permiss_files
        PermissionType.Location -> R.drawable.permiss_location_4x
    }
}
