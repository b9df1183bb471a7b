package br.gov.sp.prodesp.pptdigital.presentation.components.dialogs

import androidx.compose.runtime.Composable

/**
 * Reuses ErrorDialog, like UpdateAppDialog. It has no close button: back press or a tap outside
 * does nothing, so the only way out is to sign in again.
 */
@Composable
fun AuthenticatorDialog(
    onAuthenticate: () -> Unit
) {
    ErrorDialog(
        message = "Sua sessão expirou. Entre novamente para continuar.",
        title = "Sessão expirada",
        onDismiss = {},
        positiveButtonText = "Entrar",
        positiveButtonAction = onAuthenticate,
    )
}
