/*
 * Picks a preview by attachment type and draws it. IMAGE attachments are loaded asynchronously
 * with Coil and fitted into the available area, PDF attachments are handed to PDFViewer, and every
 * other type falls back to a white card showing the name, a formatted size and a chevron. Only the
 * fallback card calls attachmentClick. The image and PDF branches fill the size allowed by the
 * caller's modifier and add no click handling of their own.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.viewer

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import br.gov.sp.prodesp.pptdigital.data.utils.extensions.FileUtils
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentType
import coil.compose.rememberAsyncImagePainter

@Composable
fun AttachmentPreview(
    attachment: Attachment,
    attachmentClick: (Attachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The stored uri string is parsed for the PDF branch, while ImagePreview takes it as a string
    // and parses it itself.
    when (attachment.type) {
        AttachmentType.IMAGE -> ImagePreview(
            uri = attachment.uri,
            modifier = modifier.fillMaxSize(),
        )

        AttachmentType.PDF -> PDFViewer(
            uri = Uri.parse(attachment.uri),
            modifier = modifier.fillMaxSize(),
        )

        else -> {
            // The handler is remembered against both the attachment and the callback, so
            // recomposition reuses the same lambda until one of them changes. Whatever argument it
            // is called with, it always reports the attachment that was current when the lambda
            // was remembered.
            val onClick = remember(attachment, attachmentClick) {
                { _: Attachment -> attachmentClick(attachment) }
            }
            DefaultFilePreview(
                attachment = attachment,
                attachmentClick = onClick,
                modifier = modifier,
            )
        }
    }
}

@Composable
fun ImagePreview(
    uri: String,
    modifier: Modifier,
) {
    // ContentScale.Fit scales the whole image to fit inside the bounds without cropping, so any
    // leftover space on one axis stays empty.
    Image(
        painter = rememberAsyncImagePainter(Uri.parse(uri)),
        contentDescription = "Imagem anexada",
        modifier = modifier,
        contentScale = ContentScale.Fit,
    )
}

@Composable
fun DefaultFilePreview(
    attachment: Attachment,
    attachmentClick: (Attachment) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = remember(attachment, attachmentClick) { { attachmentClick(attachment) } }),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The name takes weight 1f, so it absorbs all the width the size text and icon leave
            // free. This pins those two to the end of the row and lets a long name wrap instead of
            // pushing them off.
            Text(
                text = attachment.name,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = FileUtils.formatFileSize(attachment.size),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.width(8.dp))
            Icon(
                imageVector = Icons.Default.ChevronRight,
                contentDescription = "Abrir arquivo",
                tint = Color.Black,
            )
        }
    }
}

@Preview
@Composable
fun DefaultFilePreviewPreview() {
    // A design-time sample whose EXCEL type sends it down the fallback card path, with a long file
    // name to show wrapping and a size value for FileUtils.formatFileSize to format.
    DefaultFilePreview(
        attachment = Attachment(
            uri = "",
            name = "planilha_gastos_20238_22939.xlsx",
            type = AttachmentType.EXCEL,
            extension = "xlsx",
            size = 50268L,
        ),
        attachmentClick = {},
    )
}
