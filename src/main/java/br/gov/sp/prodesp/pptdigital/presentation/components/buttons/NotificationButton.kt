package br.gov.sp.prodesp.pptdigital.presentation.components.buttons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Sino de notificações da barra; o selo com a contagem só aparece quando há notificações.
 */
@Composable
fun NotificationButton(
    notificationCount: Int,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick) {
        BadgedBox(
            badge = {
                if (notificationCount > 0) {
                    Badge { Text(text = notificationCount.toString()) }
                }
            }
        ) {
            Icon(
                imageVector = Icons.Filled.Notifications,
                contentDescription = "Notificações"
            )
        }
    }
}
