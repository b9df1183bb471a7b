package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.ManifestationType

/**
 * Linha de um tipo de manifestação. Desabilitada, fica acinzentada mas continua clicável, para
 * que a tela explique por que o tipo não está disponível.
 */
@Composable
fun ManifestationItem(
    manifestationType: ManifestationType,
    onClick: () -> Unit,
    isDisabled: Boolean = false
) {
    val contentColor = if (isDisabled) Color.Gray else MaterialTheme.colorScheme.onSurface
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (manifestationType.iconRes != 0) {
            Icon(
                painter = painterResource(id = manifestationType.iconRes),
                contentDescription = null,
                tint = if (isDisabled) Color.Gray else MaterialTheme.colorScheme.primary,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(16.dp))
        }
        Text(
            text = manifestationType.name,
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.bodyLarge,
            color = contentColor
        )
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
            contentDescription = null,
            tint = contentColor
        )
    }
}
