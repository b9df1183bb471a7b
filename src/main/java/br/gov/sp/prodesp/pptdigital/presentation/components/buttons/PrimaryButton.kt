/*
 * Draws a full-width filled button with white content on a chosen container color, which defaults
 * to the theme's primary color. An optional vector icon and an optional drawable-resource icon
 * each add an 8 dp gap before the label. If both are given, both are shown, with the vector icon
 * first. The preview shows it on black with the Home icon.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.buttons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    icon: ImageVector? = null,
    iconRes: Int? = null,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor,
            contentColor = Color.White
        )
    ) {
        // The label text is also used as the icon's content description, so a screen reader reads
        // the label for the icon as well.
        icon?.let {
            Icon(
                imageVector = it,
                contentDescription = text,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
        }
        iconRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = text,
                tint = Color.White
            )
            Spacer(Modifier.width(8.dp))
        }
        // The explicit fontSize and fontWeight take precedence over the values in the titleMedium
        // style.
        Text(
            text = text,
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

@Preview
@Composable
fun PrimaryButtonPreview() {
    PrimaryButton(
        text = "Botão",
        containerColor = Color.Black,
        icon = Icons.Default.Home,
        onClick = {}
    )
}
