/*
 * Shows a water and sewage service's web page inside a WebView, sends URLs that
 * Utils.checkExternalURL flags to an outside app, and saves downloads through DownloadManager into
 * a "ppt" folder under public Downloads. onCreate reads the id and service from the intent and
 * asks the presenter for the URL. initView, showWebView, showProgress and showError are this
 * activity's side of the view contract. The download listener stores the target path in finalPath.
 * A receiver, registered only between onResume and onPause, opens that path in PdfViewerActivity
 * when a download-complete broadcast arrives.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.sabesp

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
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
import androidx.core.app.ActivityCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.prefeituras.WebViewPrefeiturasContract
import br.gov.sp.prodesp.poupatempodigital.presenter.WebViewSabespPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PdfViewerActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosPagamentoAguaEsgotoActivity.ServicosSabesp
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.io.File
import java.util.Calendar

class WebViewSabespActivity : AppCompatActivity(), WebViewPrefeiturasContract.view {

    lateinit var presenter: WebViewSabespPresenter
    /**
     * Falls back to 0 when the "sabesp_id" extra is absent.
     */
    var prefeituraId :Int = 0
    lateinit var servicoAguaEsgoto: ServicosSabesp
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does not compare
     * against it.
     */
    private val WRITE_EXTERNAL_EXTORAGE = 100
    /**
     * Empty until the first download starts, which keeps the receiver from opening anything before
     * then. Each new download overwrites it, so the receiver always opens the latest path.
     */
    var finalPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_prefeitura)

        prefeituraId = intent.getIntExtra("sabesp_id", 0)
        // The cast throws if the "service" extra is missing or of another type, so the caller must
        // always supply a ServicosSabesp.
        servicoAguaEsgoto = intent.getSerializableExtra("service") as ServicosSabesp
        presenter = WebViewSabespPresenter(this)
        presenter.getUrl(this, prefeituraId, servicoAguaEsgoto.urlservice)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = servicoAguaEsgoto.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setWebView()
    }

    private fun setWebView() {
        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {

            // Returns true in both branches, so the WebView never navigates by itself. Internal
            // URLs are loaded again explicitly through loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Utils.checkExternalURL(url)) {
                    view.stopLoading()
                    openBrowser(url)
                    return true
                }

                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Repeats the external check because loadUrl calls and some redirects start a page
                // without passing through shouldOverrideUrlLoading.
                if (Utils.checkExternalURL(url!!)) {
                    view!!.stopLoading()
                    openBrowser(url)
                } else {
                    super.onPageStarted(view, url, favicon)
                    showProgress(View.VISIBLE)
                }

            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the bar only if it is showing, so a finish without a matching start leaves
                // it unchanged.
                if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE) {
                    showProgress(View.INVISIBLE)
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Any load error opens the dialog, and its Ok button finishes the whole activity.
                showError("Erro","Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
            }

        }

        findViewById<WebView>(R.id.webView).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                // The "ppt" subfolder of the public Downloads directory is the same folder that
                // setDestinationInExternalPublicDir("Download/ppt") targets below, so finalPath
                // points where the file will land.
                val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ppt")
                if (!file.exists()) {
                    file.mkdirs()
                }

                val calendar = Calendar.getInstance()
                val dtTimestampMs = calendar.timeInMillis.toString()
                // A millisecond timestamp prefix keeps repeated downloads apart, e.g. timeInMillis
                // 1234 and a guessed name conta.pdf give 1234_conta.pdf.
                val fileName = String.format("%s_%s", dtTimestampMs, URLUtil.guessFileName(url, contentDisposition, mimetype))
                val filePath = String.format("%s/%s", file.absolutePath, fileName)
                val f = File(filePath)
                finalPath = f.absolutePath

                val request = DownloadManager.Request(Uri.parse(url))
                request.setMimeType(mimetype)
                // Forwards the WebView's cookies and user agent so DownloadManager requests the
                // file as the same browser session.
                val cookies = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookies)
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription("Baixando arquivo...")
                request.setTitle(String.format("%s_%s", dtTimestampMs, URLUtil.guessFileName(url, contentDisposition, mimetype)))
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Rebuilds the same "%s_%s" name as fileName, so the saved file matches finalPath.
                request.setDestinationInExternalPublicDir("Download/ppt", String.format("%s_%s", dtTimestampMs, URLUtil.guessFileName(url, contentDisposition, mimetype)))
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                dm.enqueue(request)
                Toast.makeText(applicationContext, "Baixando arquivo... Veja o progresso na barra de notificações....", Toast.LENGTH_LONG).show()
            } else {
                // Without the permission, nothing is queued and the download is not retried after
                // the user answers.
                findViewById<WebView>(R.id.webView).stopLoading()
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_EXTERNAL_EXTORAGE)
            }
        }
    }

    /**
     * Does not compare the download id, so it reacts to each completion broadcast received while
     * registered.
     */
    private val onComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    if (finalPath.isNotEmpty()) {
                        val intent = Intent(this@WebViewSabespActivity, PdfViewerActivity::class.java)
                        intent.putExtra("file", finalPath)
                        intent.putExtra("title", supportActionBar!!.title)
                        startActivity(intent)
                        // Leaves the download URL and returns the WebView to the previous page
                        // behind the viewer.
                        findViewById<WebView>(R.id.webView).goBack()
                    }
                }
            }
        }

    }

    override fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok", object: DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        // Closes the activity whichever error raised the dialog.
                        finish()
                    }
                })
                .create()
                .show()

    }

    override fun showWebView(url: String) {
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun showProgress(visible: Int) {
        val progressBar=findViewById<ProgressBar>(R.id.progress)
        progressBar.visibility = visible
    }

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Handles toolbar Up the same way as the system back action.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Steps back after every permission answer, granted or not. Only the first result is
        // checked for a denial.
        findViewById<WebView>(R.id.webView).goBack()
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Alert.mostrarDialogSimples("Aviso","Necessário habilitar a permissão para baixar o arquivo pdf", this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only while in the foreground. A download that completes while the activity is
        // paused does not open the viewer.
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so each pause unregisters exactly one
        // registration.
        unregisterReceiver(onComplete)
    }
}
