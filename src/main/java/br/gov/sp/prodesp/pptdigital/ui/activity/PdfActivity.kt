/*
 * Hosts a PdfFragment through AbstractFragmentActivity and titles the action bar from the TITLE
 * extra. The companion builds the launch intent with PDF and TITLE extras and hands a named file
 * to other apps as a PDF stream.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.FileProvider
import br.gov.sp.prodesp.pptdigital.util.AbstractFragmentActivity
import br.gov.sp.prodesp.pptdigital.util.FileUtils
import java.io.File

class PdfActivity : AbstractFragmentActivity() {
    override fun fragment(): PdfFragment {
        return PdfFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same key that intent() writes.
        supportActionBar?.title = intent.getStringExtra("TITLE")
    }

    companion object {
        fun sharePdf(ctx: Activity, pdf: String) {
            val file: File = FileUtils.getFile(pdf, "ciptea", ctx)
            // The authority must match a FileProvider declared for the app, and getUriForFile
            // throws when the file lies outside that provider's configured paths.
            val uriToFile = FileProvider.getUriForFile(ctx, "br.gov.sp.prodesp.pptdigital.provider", file.absoluteFile)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/pdf"
                putExtra(Intent.EXTRA_STREAM, uriToFile)
            }
            ctx.startActivity(shareIntent)
        }

        fun intent(ctx: Activity, pdf: String, title: String): Intent {
            val intent = Intent(ctx, PdfActivity::class.java)
            intent.putExtra("PDF", pdf)
            intent.putExtra("TITLE", title)
            return intent
        }
    }
}
