/*
 * Shows a fixed app store page inside a WebView, with a progress view and an error dialog.
 * onCreate sets up the toolbar, enables JavaScript and installs two clients. The WebViewClient
 * sends each navigated URL to an external VIEW intent and also loads it in place. The
 * WebChromeClient shows or hides the progress view based on load percentage. A load error opens a
 * dialog whose Ok button closes the activity. Back and Up return to ServicosDetranActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.crlv.licenciamento

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDetranActivity

class ActivityWebCRLVLicenciamento : AppCompatActivity() {

    private var webViewCRLVLicenciamento: WebView? = null
    /**
     * lazy delays findViewById until first use, which happens after setContentView has inflated
     * the layout.
     */
    private val progress by lazy {
        findViewById<View>(R.id.progressWebView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.webview)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.contentDescription = getString(R.string.licenciamento_CRLV)
        setSupportActionBar(findViewById(R.id.toolbar))
        progress.visibility = View.VISIBLE
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        webViewCRLVLicenciamento = findViewById(R.id.webviewCRLVLicenciamento)
        webViewCRLVLicenciamento!!.settings.javaScriptEnabled = true
        webViewCRLVLicenciamento!!.webViewClient = object : WebViewClient() {
            // Each navigation is offered to another app through ACTION_VIEW. If no app handles it,
            // ActivityNotFoundException is ignored. The URL is loaded in this WebView either way,
            // and returning true tells the WebView the client has handled the navigation.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val webIntent: Intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(url)
                )
                progress.visibility = View.VISIBLE
                try {
                    startActivity(webIntent)
                } catch (e: ActivityNotFoundException) {
                }
                view?.loadUrl(url)
                return true
            }

            // Any error delivered to this callback opens the dialog, and confirming the dialog
            // finishes the activity.
            override fun onReceivedError(
                    view: WebView,
                    errorCode: Int,
                    description: String,
                    failingUrl: String
            ) {
                showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet."
                )
            }
        }

        webViewCRLVLicenciamento!!.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                // A progress of 40 keeps the indicator visible, and only exactly 100 hides it.
                progress.visibility =
                        if (newProgress == 100) View.GONE else View.VISIBLE
            }
        }

        // The indicator is hidden before the load starts; from here on onProgressChanged controls
        // its visibility.
        progress.visibility = View.GONE
        webViewCRLVLicenciamento!!.loadUrl("https://play.google.com/store/apps/details?id=br.gov.serpro.cnhe&hl=pt_BR")

    }

    /**
     * super is not called, so Back shows ServicosDetranActivity, clearing any activities above it,
     * without finishing this one.
     */
    override fun onBackPressed() {
        val intent = Intent(this, ServicosDetranActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                val intent = Intent(this, ServicosDetranActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The only button finishes the activity, so after an error the user leaves this screen instead
     * of retrying.
     */
    fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", DialogInterface.OnClickListener { di, i ->
                    finish()
                })
                .create()
                .show()
    }
}
