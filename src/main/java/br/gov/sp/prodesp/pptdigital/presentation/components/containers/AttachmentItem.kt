/*
 * Draws a fixed 100 dp square tile for one attachment and picks its preview from the attachment's
 * type. Images are loaded from their URI, PDFs get a bitmap made by BitmapUtils, spreadsheets show
 * an icon with the file extension, and every other type shows a generic document icon.
 * AttachmentItem owns the size, border and click that calls onOpenClick, and each inner composable
 * fills that square. The image, PDF-thumbnail and spreadsheet tiles draw a translucent "Abrir"
 * overlay last, over their content. Only the PDF tile keeps state: a loading flag and the
 * generated bitmap, which are refreshed whenever the URI changes.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.containers

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.ImageNotSupported
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.Attachment
import br.gov.sp.prodesp.pptdigital.domain.model.ouvidoria.AttachmentType
import br.gov.sp.prodesp.pptdigital.presentation.util.BitmapUtils
import coil.compose.AsyncImage
import com.dynatrace.agent.compose.userinteraction.sensor.DTFunctionNameModifier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Item clicável para representar um anexo na UI.
 * A interação deve apenas acionar o callback de abertura.
 */
@Composable
fun AttachmentItem(
    attachment: Attachment,
    onOpenClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Size, border and click are set once here, so every type gets the same bordered 100 dp
    // square. Because border and clickable come after size, the outline and the touch area cover
    // the whole tile, and children that use fillMaxSize take exactly this size.
    Box(
        modifier = modifier
            .then(DTFunctionNameModifier("AttachmentItem"))
            .size(100.dp)
            .border(
                width = 1.dp,
                color = Color.LightGray,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onOpenClick),
        contentAlignment = Alignment.TopStart
    ) {

        // Any type other than IMAGE, PDF or EXCEL falls to the else branch and gets the generic
        // DocumentAttachment tile.
        when (attachment.type) {

            AttachmentType.IMAGE -> {
                ImageAttachment(
                    attachment = attachment,
                    onOpenClick = onOpenClick
                )
            }

            AttachmentType.PDF -> {
                PdfAttachment(
                    attachment = attachment,
                    onOpenClick = onOpenClick
                )
            }

            AttachmentType.EXCEL -> {
                ExcelAttachment(
                    attachment = attachment,
                    onOpenClick = onOpenClick
                )
            }

            else -> {
                DocumentAttachment(
                    attachment = attachment,
                    onOpenClick = onOpenClick
                )
            }
        }

    }
}

/**
 * Renderiza um preview visual para anexos PDF.
 * Mostra um indicador de carregamento, a miniatura gerada ou um ícone
 * quando não há miniatura. O clique aciona onOpenClick.
 */
@Composable
fun PdfAttachment(
    attachment: Attachment,
    onOpenClick: () -> Unit
) {
    // The context is read during composition because the coroutine below cannot read composition
    // locals, yet BitmapUtils needs a context.
    val context = LocalContext.current
    // Both values are remembered, so they survive recomposition; the effect below is what resets
    // them when the URI changes.
    var previewBitmap by remember { mutableStateOf<Bitmap?>(null) }
    var isLoading by remember { mutableStateOf(true) }

    val uri = attachment.uri

    // Keyed on uri, so a new URI cancels any running generation and starts another. isLoading is
    // set to true first so the spinner replaces the old thumbnail, which previewBitmap still holds
    // until the new result arrives.
    LaunchedEffect(uri) {
        isLoading = true
        // Gerar preview em IO
        val bmp = withContext(Dispatchers.IO) {
            // Generation runs on the IO dispatcher to keep file reading and rendering off the
            // composition thread. The state writes after withContext run back in the effect's own
            // context and trigger recomposition.
            BitmapUtils.generatePdfPreview(context, Uri.parse(uri))
        }
        previewBitmap = bmp
        isLoading = false
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .clickable { onOpenClick() }
            .then(DTFunctionNameModifier("PdfAttachment")),
        contentAlignment = Alignment.Center
    ) {
        // Branch order matters. Loading is checked before the bitmap, so a bitmap left over from a
        // previous URI never shows while a new one is being made. The icon shows only once loading
        // has finished without a bitmap.
        when {
            isLoading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .then(DTFunctionNameModifier("PdfAttachment")),
                    strokeWidth = 2.dp
                )
            }

            previewBitmap != null -> {
                // previewBitmap is a delegated state property, so it cannot be smart-cast. The
                // non-null check in the branch condition is therefore restated with !!.
                Image(
                    bitmap = previewBitmap!!.asImageBitmap(),
                    contentDescription = "Preview PDF: ${attachment.name}",
                    contentScale = ContentScale.Crop,
                )

                // The overlay is declared after the image, so it is drawn on top of it and whitens
                // the thumbnail behind the "Abrir" label.
                OverrideAttachment()
            }

            else -> {
                // This branch is reached when generatePdfPreview returned null, leaving no bitmap
                // to show.
                Icon(
                    imageVector = Icons.Default.Description,
                    contentDescription = "Preview PDF não disponível para: ${attachment.name}",
                    tint = MaterialTheme.colorScheme.primary,
                    modifier = Modifier.size(48.dp)
                        .then(DTFunctionNameModifier("PdfAttachment"))
                )
            }
        }
    }
}

/**
 * Loads the image at the attachment's URI asynchronously with Coil and crops it to fill the tile.
 * An image icon shows while it loads and a not-supported icon shows on error. The "Abrir" overlay
 * is then drawn on top.
 */
@Composable
private fun ImageAttachment(
    attachment: Attachment,
    onOpenClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .then(DTFunctionNameModifier("ImageAttachment"))
    ) {

        AsyncImage(
            model = Uri.parse(attachment.uri),
            contentDescription = "Anexo ${attachment.name}",
            modifier = Modifier
                .fillMaxSize()
                .then(DTFunctionNameModifier("ImageAttachment")),
            contentScale = ContentScale.Crop,
            placeholder = rememberVectorPainter(Icons.Default.Image),
            error = rememberVectorPainter(Icons.Default.ImageNotSupported)
        )

        OverrideAttachment()
    }
}

/**
 * Preview simples para anexos de planilha (EXCEL).
 * Não executa validações; mostra ícone + extensão.
 */
@Composable
private fun ExcelAttachment(
    attachment: Attachment,
    onOpenClick: () -> Unit
) {
    // The background comes before padding, so white fills the whole clipped tile while the content
    // is inset by 8 dp. Because the overlay is a child of this padded Box, it is inset by 8 dp too
    // rather than covering the tile edge to edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(8.dp)
            .then(DTFunctionNameModifier("ExcelAttachment")),
        contentAlignment = Alignment.Center
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .then(DTFunctionNameModifier("ExcelAttachment"))
        ) {

            Icon(
                imageVector = Icons.Default.FolderOpen,
                contentDescription = "Excel",
                tint = Color.Gray,
                modifier = Modifier
                    .then(DTFunctionNameModifier("ExcelAttachment"))
                    .size(24.dp)
            )

            // The extension is lowercased and given a leading dot; for example, "XLSX" is shown as
            // ".xlsx".
            Text(
                text = ".${attachment.extension.lowercase()}",
                style = MaterialTheme.typography.labelMedium,
                color = Color.Gray,
                fontWeight = FontWeight.SemiBold
            )
        }

        OverrideAttachment()
    }
}

/**
 * Fallback tile for every type not matched above. It shows a document icon above the word "Abrir"
 * on white, with no preview and no overlay.
 */
@Composable
private fun DocumentAttachment(
    attachment: Attachment,
    onOpenClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(DTFunctionNameModifier("DocumentAttachment"))
    ) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(8.dp)
                .then(DTFunctionNameModifier("DocumentAttachment"))
        ) {

            Icon(
                imageVector = Icons.Default.Description,
                contentDescription = "Documento",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .then(DTFunctionNameModifier("DocumentAttachment"))
                    .size(24.dp)
            )

            Spacer(
                modifier = Modifier
                    .height(4.dp)
                    .then(DTFunctionNameModifier("DocumentAttachment"))
            )

            Text(
                text = "Abrir",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold
            )
        }

    }
}

/**
 * Fills whatever Box it is placed in and is always called last, so it covers the preview drawn
 * before it. It adds no click handling of its own, so taps pass through to the enclosing tile's
 * clickable.
 */
@Composable
private fun OverrideAttachment() {
    // Sobreposição translúcida com ícone e rótulo de abertura
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White.copy(alpha = 0.6f))
            .then(DTFunctionNameModifier("OverrideAttachment"))
    ) {

        // align(Center) places the wrapped column in the middle of the overlay. Arrangement.Top
        // only stacks the icon, spacer and label from the top of that column.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.align(Alignment.Center)
                .then(DTFunctionNameModifier("OverrideAttachment"))
        ) {

            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "Abrir",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier
                    .then(DTFunctionNameModifier("OverrideAttachment"))
                    .size(28.dp)
            )

            Spacer(Modifier.height(8.dp).then(DTFunctionNameModifier("OverrideAttachment")))

            Text(
                text = "Abrir",
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
