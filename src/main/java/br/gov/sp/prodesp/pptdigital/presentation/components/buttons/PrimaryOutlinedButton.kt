package br.gov.sp.prodesp.pptdigital.presentation.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Contorno do PrimaryButton: fundo branco, borda e texto na cor primária (ou textColor).
 */
@Composable
fun PrimaryOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageVector? = null,
    textColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit
) {
    OutlinedPrimaryContent(modifier, text, icon?.let { rememberVectorPainter(it) }, textColor, onClick)
}

/**
 * Mesmo botão, com o ícone vindo de um drawable.
 */
@Composable
fun PrimaryOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int,
    textColor: Color = MaterialTheme.colorScheme.primary,
    onClick: () -> Unit
) {
    OutlinedPrimaryContent(modifier, text, painterResource(id = icon), textColor, onClick)
}

@Composable
private fun OutlinedPrimaryContent(
    modifier: Modifier,
    text: String,
    icon: Painter?,
    textColor: Color,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.White),
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
    ) {
        icon?.let {
            Icon(painter = it, contentDescription = text, tint = textColor)
            Spacer(Modifier.width(8.dp))
        }
        Text(
            text = text,
            color = textColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
