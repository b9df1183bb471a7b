package br.gov.sp.prodesp.pptdigital.presentation.components.dialogs

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Componente visual para exibição de diálogos de erro, atualização ou informativos.
 *
 * @param modifier Modificador para customizar o layout.
 * @param message Mensagem principal a ser exibida.
 * @param title Título do diálogo.
 * @param onDismiss Ação ao fechar o diálogo.
 * @param positiveButtonText Texto do botão positivo.
 * @param dismissButtonText Texto do botão de cancelar.
 * @param positiveButtonAction Ação do botão positivo.
 * @param dismissButtonAction Ação do botão de cancelar; sem ela o botão não é exibido.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    message: String = "Ocorreu um erro",
    title: String = "Erro",
    onDismiss: () -> Unit,
    positiveButtonText: String = "Continuar",
    dismissButtonText: String = "Fechar",
    positiveButtonAction: () -> Unit,
    dismissButtonAction: (() -> Unit)? = null,
) {

    val currentModifier =
        modifier

    // Back press or a tap outside calls only onDismiss, so neither button action runs on that
    // path. The dialog never hides itself: the caller must stop showing it from onDismiss.
    AlertDialog(
        modifier = currentModifier,
        containerColor = MaterialTheme.colorScheme.background,
        shape = RoundedCornerShape(8.dp), // Cantos levemente arredondados
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = title,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        },
        text = {
            Text(
                text = message,
                style = MaterialTheme.typography.bodyMedium,
            )
        },
        confirmButton = {
            Button(
                onClick = {
                    positiveButtonAction()
                    onDismiss()
                },
            ) {
                Text(positiveButtonText)
            }
        },
        dismissButton = {
            if (dismissButtonAction != null) {
                // Shown only when dismissButtonAction is given. Like the confirm button, it runs
                // its action first and then onDismiss, so every button click ends with onDismiss.
                TextButton(
                    onClick = {
                        dismissButtonAction()
                        onDismiss()
                    },
                ) {
                    Text(dismissButtonText)
                }
            }
        }
    )
}

/**
 * The same dialog called with confirm/dismiss names: the dismiss button ("dismissText") shows
 * only when dismissText is given, and runs onCancel before onDismiss.
 */
@Composable
fun ErrorDialog(
    modifier: Modifier = Modifier,
    message: String = "Ocorreu um erro",
    title: String = "Erro",
    confirmText: String = "Continuar",
    dismissText: String? = null,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit = {},
) {
    ErrorDialog(
        modifier = modifier,
        message = message,
        title = title,
        onDismiss = onDismiss,
        positiveButtonText = confirmText,
        dismissButtonText = dismissText ?: "Fechar",
        positiveButtonAction = onConfirm,
        dismissButtonAction = if (dismissText != null) onCancel else null,
    )
}

/**
 * Exibe um diálogo de erro no modo Preview com o tema Material3.
 */
@Preview(showBackground = true)
@Composable
fun ErrorDialogPreview() {
    // Uses every default, so with no dismissButtonAction only the "Continuar" button appears.
    ErrorDialog(
        onDismiss = {},
        positiveButtonAction = {},
    )
}
