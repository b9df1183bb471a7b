package br.gov.sp.prodesp.pptdigital.presentation.components.indicators

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.data.remote.model.common.ApiError
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.AuthenticatorDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.ErrorDialog
import br.gov.sp.prodesp.pptdigital.presentation.components.dialogs.UpdateAppDialog

import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier

@Composable
fun ErrorHandler(
    e: ApiError?,
    onErrorHandled: () -> Unit,
    onUpdate: () -> Unit = {},
    onAuthenticate: () -> Unit = {},
    onRetry: (() -> Unit)? = null,
    showIndicator: Boolean = true,
) {
    var showUpdateDialog by remember { mutableStateOf(false) }
    var showAuthDialog by remember { mutableStateOf(false) }
    var showGenericError by remember { mutableStateOf(false) }

    // Reruns only when e changes, so the same error instance cannot reopen a dialog.
    LaunchedEffect(e) {
        when (e) {
            is ApiError.OutdatedAppError -> {
                showUpdateDialog = true
                onErrorHandled()
            }
            is ApiError.AuthenticationAppError -> {
                showAuthDialog = true
                onErrorHandled()
            }
            is ApiError.NetworkError, is ApiError.GenericAppError -> {
                // Unlike the cases above, this does not call onErrorHandled, so e stays set while
                // the message is shown; the code below reads e.message.
                showGenericError = true
            }
            else -> {
                // Any other value, including null, hides every dialog and the indicator.
                showUpdateDialog = false
                showAuthDialog = false
                showGenericError = false
            }
        }
    }

    if (showUpdateDialog) {
        UpdateAppDialog(
            {
                onUpdate()
                showUpdateDialog = false
            },
            {
                showUpdateDialog = false
                onErrorHandled()
            }
        )
    }

    if (showAuthDialog) {
        AuthenticatorDialog(
            {
                onAuthenticate()
                showAuthDialog = false
            }
        )
    }

    // Needs e as well as the flag, because the message comes from e.
    if (showGenericError && e != null) {
        if (showIndicator) {
            ErrorIndicator(
                e.message,
                onRetry ?: {},
                Modifier
                    .then(DTFunctionNameModifier("ErrorHandler"))
                    .fillMaxSize()
                    .padding(8.dp)
            )
        } else {
            // Only dismissing this dialog reports the error as handled; confirming leaves it open.
            ErrorDialog(
                message = e.message,
                title = "Erro",
                confirmText = "Tentar novamente",
                dismissText = "Cancelar",
                onConfirm = { onRetry?.invoke() },
                onDismiss = {
                    showGenericError = false
                    onErrorHandled()
                },
                onCancel = {}
            )

        }
    }
}
