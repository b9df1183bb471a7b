/*
 * Opens the PDF whose path arrives in the intent, renders it with annotations in a PDFView and
 * sets its zoom levels. The toolbar title is fixed, and up behaves like back.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R

import com.github.barteksc.pdfviewer.PDFView

import java.io.File

/**
 * Shows the course-completion PDF that ConsultaConcluinteActivity saved, from the file path given
 * under the consulta_concluinte_data extra.
 */
class ConsultaConcluintePDFActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_concluinte_pdf)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.consulta_concluinte)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The extra's key is itself a string resource, so the sender must use the same resource. A
        // missing path throws here.
        val filePath = intent.getStringExtra(getString(R.string.consulta_concluinte_data))!!

        val pdfView = findViewById<PDFView>(R.id.pdfView)
        pdfView.fromFile(File(filePath))
            .enableAnnotationRendering(true)
            .load()
        // The zoom steps are 1x minimum, 1.75x middle and 3x maximum. They are assigned after
        // load() has been called.
        pdfView.minZoom = 1.0F
        pdfView.midZoom = 1.75F
        pdfView.maxZoom = 3.0F
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
