package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.presentation.components.buttons.AddAttachmentButton

/**
 * Componente de grade de anexos (até 3 slots)
 * Exibe o botão adicionar enquanto houver slot livre, seguido dos anexos
 */
@Composable
fun AttachmentGrid(
    modifier: Modifier = Modifier,
    attachments: List<Attachment>,
    onOpenClick: (Attachment) -> Unit,
    showAddButton: Boolean = true,
    onAddClick: (() -> Unit)? = null
) {
    // Calcula total de slots livres
    val hasSpace = 3 - attachments.size
    // With more than 3 attachments hasSpace is negative, so no add button shows but every
    // attachment is still drawn. For example, 2 attachments leave 1 free slot and the button
    // shows.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Slot de adicionar (máximo 1 na grid)
        if (hasSpace > 0 && showAddButton && onAddClick != null) {
            // The button is only shown when an add callback was provided.
            AddAttachmentButton(onClick = onAddClick)
        }
        // Exibe anexos
        attachments.forEach { attachment ->
            AttachmentItem(
                attachment = attachment,
                onOpenClick = { onOpenClick(attachment) }
            )
        }
    }
}
