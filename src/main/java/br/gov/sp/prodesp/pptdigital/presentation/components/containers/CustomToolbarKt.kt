/*
 * Builds the top bar with a back button, an accessibility button, a notification button and the
 * user's photo. Each of these reports its click to a single callback as its own ToolbarEvent.
 * Whether the logo shows, the badge count and the photo all come from parameters, so the bar only
 * changes when the caller passes new values. UserPhoto fills the photo slot and falls back to a
 * bundled image when no bitmap is given.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.NotificationButton
import br.gov.sp.prodesp.pptdigital.presentation.events.ToolbarEvent

/**
 * A null photoUserBitMap shows the bundled default photo. isAccessibilityActive false leaves the
 * title empty. badgeValue is passed unchanged to NotificationButton.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomToolbar(
    eventToolbar: (ToolbarEvent) -> Unit,
    photoUserBitMap: Bitmap? = null,
    isAccessibilityActive: Boolean = false,
    badgeValue: Int = 0
) {
    // Keeps no state: every click is reported to the caller through eventToolbar as a ToolbarEvent.
    TopAppBar(
        title = {
            if (isAccessibilityActive) {
                // fillMaxHeight sizes the logo to the height of the title slot rather than to the
                // image's own size.
                Image(
                    painter = painterResource(R.drawable.logo_header_ppt_sp_gov_br),
                    contentDescription = "Logo",
                    modifier = Modifier.fillMaxHeight()
                )
            }
        },
        navigationIcon = {
            IconButton(
                onClick = { eventToolbar(ToolbarEvent.BackClick) },
                content = ComposableSingletonsCustomToolbarKt.backIcon
            )
        },
        actions = {
            IconButton(
                onClick = { eventToolbar(ToolbarEvent.AccessibilityClick) },
                content = ComposableSingletonsCustomToolbarKt.accessibilityIcon
            )
            NotificationButton(badgeValue, { eventToolbar(ToolbarEvent.NotificationsClick) })
            UserPhoto(photoUserBitMap, { eventToolbar(ToolbarEvent.ProfileClick) })
        },
        colors = TopAppBarDefaults.topAppBarColors(
            // Black bar when the logo is shown, theme secondary otherwise
            containerColor = if (isAccessibilityActive) Color.Black else MaterialTheme.colorScheme.secondary,
            navigationIconContentColor = Color.White,
            actionIconContentColor = Color.White
        )
    )
}

/**
 * Shows the given bitmap as a 30 dp circle, or the bundled default photo when the bitmap is null,
 * and forwards taps to onClick.
 */
@Composable
fun UserPhoto(bitmap: Bitmap?, onClick: () -> Unit) {
    // IconButton supplies the touch target and ripple, while the image inside stays at 30 dp.
    IconButton(onClick = onClick) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Foto do usuário",
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
            )
        } else {
            // Uses the same size and clip as the bitmap branch, so loading a real photo does not
            // shift the other actions in the bar.
            Image(
                painter = painterResource(R.drawable.photo),
                contentDescription = "Foto padrão",
                modifier = Modifier
                    .size(30.dp)
                    .clip(CircleShape)
            )
        }
    }
}

/**
 * Renders with a null photo, a zero badge and a no-op event handler, so the preview shows the
 * default photo and clicks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun CustomToolbarPreview() {
    CustomToolbar(eventToolbar = {}, isAccessibilityActive = false)
}
