package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.poupatempodigital.R
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

/**
 * Shows a downloaded PDF. The web-view screens start it with the file's path in "file" and their
 * toolbar title in "title".
 */
class PdfViewerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = intent.getCharSequenceExtra("title")

        findViewById<PDFView>(R.id.pdfView).fromFile(File(intent.getStringExtra("file")!!))
            .enableAnnotationRendering(true)
            .load()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
