/*
 * Shows a fixed "update required" dialog by passing preset Portuguese texts and the caller's two
 * callbacks to ErrorDialog.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.dialogs

import androidx.compose.runtime.Composable

@Composable
fun UpdateAppDialog(
    onUpdate: () -> Unit,
    onDismiss: () -> Unit
) {
    // Atualizar runs onUpdate, then onDismiss; the non-null dismiss action makes the Fechar button
    // appear.
    ErrorDialog(
        message = "Uma nova versão do aplicativo está disponível. Atualize para continuar usando.",
        title = "Atualização necessária",
        onDismiss = onDismiss,
        positiveButtonText = "Atualizar",
        dismissButtonText = "Fechar",
        positiveButtonAction = onUpdate,
        dismissButtonAction = onDismiss,
    )
}
