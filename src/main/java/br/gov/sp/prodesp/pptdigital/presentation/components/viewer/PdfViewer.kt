/*
 * Shows a PDF from a Uri by inflating a view-binding layout that holds a PDF view and hosting it
 * inside Compose through AndroidView. The document is configured and loaded once, inside the view
 * factory. Keying on the uri throws the old view away and builds a fresh one whenever a different
 * document is passed.
 */
package br.gov.sp.prodesp.pptdigital.presentation.components.viewer

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import br.gov.sp.prodesp.pptdigital.databinding.PdfViewerBinding
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle

@Composable
fun PDFViewer(
    uri: Uri,
    modifier: Modifier = Modifier
) {
    // The factory is remembered per uri, so recomposition with the same uri hands AndroidView the
    // same lambda.
    val factory = remember(uri) {
        { context: Context ->
            PdfViewerBinding.inflate(LayoutInflater.from(context)).apply {
                // Sets vertical swiping, double-tap zoom, 8 units of spacing between pages and a
                // scroll handle, then load() starts rendering.
                pdfView.fromUri(uri)
                    .enableSwipe(true)
                    .swipeHorizontal(false) // scroll vertical
                    .enableDoubletap(true)
                    .spacing(8)
                    .scrollHandle(DefaultScrollHandle(context))
                    .load()
            }.root
        }
    }

    // AndroidView calls its factory only when the view is first created. Without this key, a
    // changed uri would keep showing the old document.
    key(uri) {
        AndroidView(
            factory = factory,
            modifier = modifier.fillMaxSize(),
        )
    }
}
