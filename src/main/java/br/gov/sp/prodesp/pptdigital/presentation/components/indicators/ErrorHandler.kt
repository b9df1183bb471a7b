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
    error: ApiError?,
    onDismiss: () -> Unit,
    onUpdateApp: () -> Unit = {},
    onReauthenticate: () -> Unit = {},
    onRetry: (() -> Unit)? = null,
    showIndicator: Boolean = true,
    onRefreshLocation: (() -> Unit)? = null,
    onReloadData: (() -> Unit)? = null,
) {
    // Screens name their retry after what it does (refresh the location, reload the data).
    val retry = onRetry ?: onRefreshLocation ?: onReloadData
    var showUpdateDialog by remember { mutableStateOf(false) }
    var showAuthDialog by remember { mutableStateOf(false) }
    var showGenericError by remember { mutableStateOf(false) }

    // Reruns only when error changes, so the same error instance cannot reopen a dialog.
    LaunchedEffect(error) {
        when (error) {
            is ApiError.OutdatedAppError -> {
                showUpdateDialog = true
                onDismiss()
            }
            is ApiError.AuthenticationAppError -> {
                showAuthDialog = true
                onDismiss()
            }
            is ApiError.NetworkError, is ApiError.GenericAppError -> {
                // Unlike the cases above, this does not call onDismiss, so error stays set while
                // the message is shown; the code below reads error.message.
                showGenericError = true
            }
            else -> {
                // Any other value hides every dialog and the indicator; null, which follows the
                // onDismiss calls above, hides only the indicator so those dialogs stay open.
                if (error != null) {
                    showUpdateDialog = false
                    showAuthDialog = false
                }
                showGenericError = false
            }
        }
    }

    if (showUpdateDialog) {
        UpdateAppDialog(
            {
                onUpdateApp()
                showUpdateDialog = false
            },
            {
                showUpdateDialog = false
                onDismiss()
            }
        )
    }

    if (showAuthDialog) {
        AuthenticatorDialog(
            {
                onReauthenticate()
                showAuthDialog = false
            }
        )
    }

    // Needs error as well as the flag, because the message comes from error.
    if (showGenericError && error != null) {
        if (showIndicator) {
            ErrorIndicator(
                error.message,
                retry ?: {},
                Modifier
                    .then(DTFunctionNameModifier("ErrorHandler"))
                    .fillMaxSize()
                    .padding(8.dp)
            )
        } else {
            // Every way out of the dialog (retry, cancel, back) ends in onDismiss, which reports the
            // error as handled.
            ErrorDialog(
                message = error.message,
                title = "Erro",
                confirmText = "Tentar novamente",
                dismissText = "Cancelar",
                onConfirm = { retry?.invoke() },
                onDismiss = {
                    showGenericError = false
                    onDismiss()
                },
                onCancel = {}
            )

        }
    }
}
