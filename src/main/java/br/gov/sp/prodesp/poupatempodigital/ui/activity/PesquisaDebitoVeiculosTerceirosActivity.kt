/*
 * Shows a web page for looking up another person's vehicle debts in a WebView, with a toolbar and
 * a progress bar, and hands file downloads to the system DownloadManager. onCreate builds the
 * presenter with this activity as its contract view and asks it for the URL. initView sets up the
 * toolbar and the WebView, and showWebView loads a URL into that same WebView. The WebView client
 * sends URLs that Utils.checkExternalURL flags to an outside browser, keeps the rest in the
 * WebView, and shows or hides the progress bar for each page. Every error dialog closes the
 * activity once OK is pressed.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.PesquisaDebitoVeiculosTerceirosContract
import br.gov.sp.prodesp.poupatempodigital.presenter.PesquisaDebitoVeiculosTerceirosPresenter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.io.File

class PesquisaDebitoVeiculosTerceirosActivity : AppCompatActivity(), PesquisaDebitoVeiculosTerceirosContract.view {

    lateinit var presenter: PesquisaDebitoVeiculosTerceirosPresenter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesquisa_debito_veiculos_terceiros)
        presenter = PesquisaDebitoVeiculosTerceirosPresenter(this)
        presenter.getUrl(this)
    }

    /**
     * Sets up the toolbar and the WebView. A navigation that starts before setWebView runs would
     * not pass through the client and download listener attached below.
     */
    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servico_pesquisa_debitos_veiculos_terceiros)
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

            // Both branches return true, so the WebView never follows a link on its own. Flagged
            // URLs go to the browser, and all others are loaded again explicitly through loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Utils.checkExternalURL(url)) {
                    view.stopLoading()
                    openBrowser(url)
                    return true
                }
                view.loadUrl(url)
                return true
            }

            // Checks the URL again when a page starts, because loads started by loadUrl do not
            // pass through shouldOverrideUrlLoading. The progress bar is shown only for pages that
            // stay in the WebView.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (Utils.checkExternalURL(url!!)) {
                    view!!.stopLoading()
                    openBrowser(url)
                } else {
                    super.onPageStarted(view, url, favicon)
                    showProgress(View.VISIBLE)
                }

            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the bar only while it is showing, so a page whose start was sent to the
                // browser changes nothing here.
                if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE)
                    showProgress(View.INVISIBLE)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                if (failingUrl.lowercase().contains(".pdf"))
                    showError("Aviso", "Verifique o download do arquivo na barra de notificações.")
                else if (description == "net::ERR_FAILED")
                    showError("Erro", "Não foi realizar a operação. Tente novamente")
                else
                    showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
            }
        }

        // Each download goes to the DownloadManager instead of loading in the WebView. The
        // Downloads/ppt folder is created first if it is missing. The file is saved there under
        // the name guessed from the URL, the Content-Disposition header and the MIME type.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            val location: File = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            val fileLocation = File(location, "ppt")
            if (!fileLocation.exists())
                fileLocation.mkdirs()
            val request: DownloadManager.Request = DownloadManager.Request(Uri.parse(url))
            request.setMimeType(mimeType)
            // Copies the WebView's cookies for this URL and its user agent onto the request, so
            // the server sees the download as part of the same browsing session.
            val cookies = CookieManager.getInstance().getCookie(url)
            request.addRequestHeader("cookie", cookies)
            request.addRequestHeader("User-Agent", userAgent)
            request.setDescription("Baixando arquivo...")
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType))
            request.allowScanningByMediaScanner()
            // The notification stays after the download completes; both the toast and the .pdf
            // error text point the user to it.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "ppt/" + URLUtil.guessFileName(url, contentDisposition, mimeType))
            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
            Toast.makeText(
                applicationContext, "Baixando arquivo... Veja o progresso na barra de notificações....", Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Opens the URL with an ACTION_VIEW intent and leaves the choice of app to the system.
     */
    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * The OK button calls finish, so dismissing any error also leaves this screen.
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

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
