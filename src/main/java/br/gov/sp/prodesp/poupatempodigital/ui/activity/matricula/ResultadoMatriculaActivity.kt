/*
 * Downloads a PDF through a loader, shows it in a PDFView and lets the user share it. onCreate
 * shows the progress bar and calls startDownloadPdf. That method either shows a dialog that closes
 * the screen or starts a DownloadPdfLoader keyed by the URL's hash code. The callback receives
 * either a Throwable, which leads to the same closing dialog, or the PDF bytes, which go to
 * showPdf. showPdf keeps the bytes in pdf, which the share menu item writes to a file.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityResultadoMatriculaBinding
import br.gov.sp.prodesp.poupatempodigital.loader.DownloadPdfLoader
import br.gov.sp.prodesp.poupatempodigital.model.matricula.PesquisaMatricula
import br.gov.sp.prodesp.poupatempodigital.util.FileUtils

import com.github.barteksc.pdfviewer.PDFView

class ResultadoMatriculaActivity : AppCompatActivity() {

    /**
     * Throws if the intent has no extras or no PesquisaMatricula under PARAM_ATESTADO; the URL
     * itself may still be null, which startDownloadPdf handles.
     */
    private val urlArquivo by lazy {
        intent.extras!!.getParcelable<PesquisaMatricula>("PARAM_ATESTADO")!!.outUrlArquivo
    }
    /**
     * Set only by showPdf; sharing checks isInitialized first, because it holds nothing before the
     * download completes.
     */
    private lateinit var pdf: ByteArray
    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {
        override fun onLoaderReset(loader: Loader<Any>) {

        }

        // The loader's result is either a Throwable or the PDF bytes; any other type would fail
        // the cast to ByteArray.
        override fun onLoadFinished(loader: Loader<Any>, data: Any) {
            if (data is Throwable) {
                AlertDialog.Builder(this@ResultadoMatriculaActivity)
                        .setTitle("Atenção")
                        .setMessage("Erro ao baixar pdf, tente novamente")
                        .setPositiveButton("Ok",  { _: DialogInterface, _: Int ->
                            finish()
                        })
                        .setCancelable(false)
                        .show()
            } else {
                showPdf(data as ByteArray)
            }
            // Destroying the loader after each delivery means a later initLoader with this id
            // starts a new download instead of redelivering this result.
            LoaderManager.getInstance(this@ResultadoMatriculaActivity).destroyLoader(urlArquivo.hashCode())
        }


        override fun onCreateLoader(id: Int, args: Bundle?): DownloadPdfLoader {
            // The bundle comes from DownloadPdfLoader.newBundle in startDownloadPdf; a call with
            // no args throws here.
            return DownloadPdfLoader(this@ResultadoMatriculaActivity, args!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityResultadoMatriculaBinding>(this, R.layout.activity_resultado_matricula)
        // The progress bar stays visible until showPdf hides it, so on the error paths it is never
        // hidden.
        findViewById<ProgressBar>(R.id.pb).visibility = View.VISIBLE
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        startDownloadPdf()
    }

    internal fun showPdf(bytes: ByteArray) {
        findViewById<ProgressBar>(R.id.pb).visibility = View.GONE
        pdf = bytes
        findViewById<PDFView>(R.id.pdfView).fromBytes(bytes).load()
        findViewById<PDFView>(R.id.pdfView).minZoom = 1f
        findViewById<PDFView>(R.id.pdfView).midZoom = 1.75f
        findViewById<PDFView>(R.id.pdfView).maxZoom = 3f
    }
    private fun startDownloadPdf() {
        if (urlArquivo == null) {
            // The dialog can't be cancelled, so Ok, which finishes the activity, is the only way
            // out.
            AlertDialog.Builder(this)
                    .setTitle("Atenção")
                    .setMessage("Erro ao baixar pdf, tente novamente")
                    .setPositiveButton("Ok", { _: DialogInterface, _: Int ->
                        finish()
                    })
                    .setCancelable(false)
                    .show()
        } else {
            // The loader id is derived from the file URL
            LoaderManager.getInstance(this)
                    .initLoader(urlArquivo?.hashCode() ?: 0, DownloadPdfLoader.newBundle(urlArquivo!!), loaderCallback)
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_resultado_atestado, menu)
        return true
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.nav_share -> {
                // Before the PDF arrives, the tap is consumed without doing anything.
                if (!::pdf.isInitialized) return true
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "application/pdf"
                // FileUtils.inputFile writes the bytes to a file, which is exposed as a content
                // URI; the authority string must match a FileProvider declared by the app or
                // getUriForFile throws.
                val uri = FileProvider.getUriForFile(this, "br.gov.sp.prodesp.pptdigital.provider", FileUtils.inputFile(this, pdf))
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                // Grants the app picked in the chooser read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Declaração de Matrícula")
                startActivity(Intent.createChooser(shareIntent, "Enviar e-mail"))
                true
            }
            else -> {
                // The toolbar's up arrow, enabled in onCreate, closes the screen; any other item
                // is left unhandled by returning false.
                if (android.R.id.home == item.itemId) {
                    finish()
                    true
                } else {
                    false
                }
            }
        }
    }
}
