/*
 * Shows the driving licence renewal service in a WebView, with a toolbar and a progress bar.
 * onCreate builds the presenter with this activity as its contract view and asks it for the URL.
 * initView prepares the toolbar and the WebView, and showWebView loads pages into that WebView.
 * URLs flagged by Utils.checkExternalURL go to an outside browser, and all other navigation stays
 * in the WebView. Any load error shows a dialog that closes the activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.RenovacaoCNHContract
import br.gov.sp.prodesp.poupatempodigital.presenter.RenovacaoCNHPresenter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class RenovacaoCNHActivity : AppCompatActivity(), RenovacaoCNHContract.view {

    lateinit var presenter: RenovacaoCNHPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renovacao_cnh)
        presenter = RenovacaoCNHPresenter(this)
        presenter.getUrl(this)

    }

    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servico_renovacao_cnh)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setWebView()
    }

    private fun setWebView() {
        val webView = findViewById<WebView>(R.id.webView)

        val newWebView = webView.settings
        newWebView.javaScriptEnabled = true
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = object : WebViewClient() {

            // Both branches return true, so the WebView never follows a link by itself. Flagged
            // URLs open in the browser, and the rest are loaded again through loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Utils.checkExternalURL(url)) {
                    view.stopLoading()
                    openBrowser(url)
                    return true
                }
                view.loadUrl(url)
                return true
            }

            // Repeats the external check when a page starts, because direct loadUrl calls skip
            // shouldOverrideUrlLoading. The progress bar is shown only for pages kept in the
            // WebView.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (Utils.checkExternalURL(url!!)) {
                    view!!.stopLoading()
                    openBrowser(url)
                } else {
                    super.onPageStarted(view, url, favicon)
                    showProgress(View.VISIBLE)
                }

            }

            // Hides the bar only when it is visible.
            override fun onPageFinished(view: WebView, url: String) {
                if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE)
                    showProgress(View.INVISIBLE)
            }

            // Every error code and URL gets the same connection message. Because showError
            // finishes the activity on OK, any error reported here ends the screen.
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
            }
        }
    }

    /**
     * OK calls finish, so every error dialog closes this screen.
     */
    override fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok", DialogInterface.OnClickListener { dialog, which -> finish() })
            .create()
            .show()
    }

    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    override fun showWebView(url: String) {
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    /**
     * Goes back through onBackPressed first, then runs the default up handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Uses an ACTION_VIEW intent so the system picks which app opens the URL.
     */
    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
