/*
 * Shows a city-hall service page inside a WebView and handles its links, downloads and image
 * uploads. onCreate reads the city id and the serialized service from the intent and hands them to
 * the presenter. The contract methods initView, showWebView, showProgress and showError let the
 * presenter drive the screen. setWebView, called from initView, keeps internal links in the view
 * and sends external ones to the browser. Downloads take one of two routes: base64 PDF payloads
 * are decoded straight into a file, while other downloads are queued in DownloadManager and opened
 * by the onComplete receiver. Image choices return through onActivityResult to the stored upload
 * callback.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.prefeituras.WebViewPrefeiturasContract
import br.gov.sp.prodesp.poupatempodigital.presenter.prefeituras.WebViewPrefeiturasPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PdfViewerActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FilePdfBase64
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import kotlinx.android.synthetic.main.activity_web_view_prefeitura.*

import java.io.File
import java.util.Calendar

class WebViewPrefeituraActivity : AppCompatActivity(), WebViewPrefeiturasContract.view {

    /**
     * Request code for the storage permission prompt. onRequestPermissionsResult does not compare
     * against it, so it only labels the request.
     */
    private val WRITE_EXTERNAL_EXTORAGE = 100

    /**
     * Pending file-input callback set in onShowFileChooser. It must receive exactly one value, a
     * URI array or null, and is then cleared in onActivityResult.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Absolute path of the most recently queued download. onComplete does nothing while it is
     * empty, and each new download overwrites it.
     */
    var finalPath = ""
    var prefeituraId = 0
    /**
     * Assigned in onCreate before the presenter starts; initView reads its name, so it must be set
     * before initView runs.
     */
    lateinit var servicoPrefeitura: PrefeituraActivity.ServicoPrefeitura

    lateinit var presenter: WebViewPrefeiturasPresenter

    // Opens the downloaded file in the PDF viewer once the download manager finishes.
    private val onComplete = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            when (intent?.action) {
                DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                    // The receiver does not check which download finished; any completion
                    // broadcast opens whatever path was stored last.
                    if (finalPath.isNotEmpty()) {
                        val intent = Intent(this@WebViewPrefeituraActivity, PdfViewerActivity::class.java)
                        intent.putExtra("file", finalPath)
                        // The action bar exists only after initView has called
                        // setSupportActionBar, so this assumes initView already ran.
                        intent.putExtra("title", supportActionBar!!.title)
                        startActivity(intent)
                        webView.goBack()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_prefeitura)

        prefeituraId = intent.getIntExtra("prefeitura_id", 0)
        // The cast throws if the "service" extra is missing or of another type, so callers must
        // always supply it.
        servicoPrefeitura = intent.getSerializableExtra("service") as PrefeituraActivity.ServicoPrefeitura
        presenter = WebViewPrefeiturasPresenter(this)
        // The presenter gets the city id and the service's URL field and takes over from here.
        presenter.getUrl(this, prefeituraId, servicoPrefeitura.urlservice)

    }

    override fun initView() {
        setSupportActionBar(toolbar)
        supportActionBar?.title = servicoPrefeitura.name
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        setWebView()
    }

    private fun setWebView() {
        // JavaScript is on for the city pages, while pages loaded from file URLs cannot read other
        // files or other origins.
        webView.settings.javaScriptEnabled = true
        webView.settings.allowFileAccessFromFileURLs = false
        webView.settings.allowUniversalAccessFromFileURLs = false
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    // Both branches return true, so the WebView never loads the URL on its own:
                    // internal URLs are reloaded explicitly through loadUrl. If the check or the
                    // browser launch throws, a dialog is shown and false lets the WebView load the
                    // URL normally.
                    return if (Utils.checkExternalURL(url)) {
                        view.stopLoading()
                        openBrowser(url)
                        true
                    } else {
                        view.loadUrl(url)
                        true
                    }
                } catch (e: Exception) {
                    Alert.mostrarDialogSimples("Erro", "Houve um erro ao carregar a página.", this@WebViewPrefeituraActivity)
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                try {
                    // Repeats the external check because direct loadUrl calls, such as the one in
                    // showWebView, do not pass through shouldOverrideUrlLoading.
                    if (Utils.checkExternalURL(url!!)) {
                        view!!.stopLoading()
                        openBrowser(url)
                    } else {
                        super.onPageStarted(view, url, favicon)
                        showProgress(View.VISIBLE)
                    }
                } catch (e: Exception) {
                    Alert.mostrarDialogSimples("Erro", "Houve um erro ao carregar a página.", this@WebViewPrefeituraActivity)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the spinner only if a started page made it visible.
                if (progress.visibility == View.VISIBLE) {
                    showProgress(View.INVISIBLE)
                }
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Only a dialog is shown here; the progress bar is left as it was.
                showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                // Kept so onActivityResult can answer the page once the chooser returns.
                mUploadMessage = filePathCallback

                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                // Only images can be picked, and a single URI is returned.
                i.type = "image/*"

                // Request code 100 is the one onActivityResult matches; its value matches the
                // permission code, but the two arrive through separate callbacks.
                startActivityForResult(
                    Intent.createChooser(i, "File Chooser"),
                    100
                )
                return true
            }

        }

        // When the user downloads a file
        webView.setDownloadListener(object : DownloadListener {

            override fun onDownloadStart(
                url: String?,
                userAgent: String?,
                contentDisposition: String?,
                mimetype: String?,
                contentLength: Long
            ) {
                // The permission is checked on every download. When it is missing, the download is
                // dropped and the user must start it again after granting.
                if (ActivityCompat.checkSelfPermission(
                        this@WebViewPrefeituraActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {

                    try {
                        // A URL containing the base64 prefix carries the PDF inline; stripping the
                        // prefix leaves only the encoded bytes.
                        if (url!!.contains(Constantes.BASE_64_APPLICATION)) {
                            webView.stopLoading()
                            val base64 = url.replace(Constantes.BASE_64_APPLICATION, "")
                            val calendar = Calendar.getInstance()
                            // The name is "arquivo" plus the current epoch milliseconds, so
                            // repeated downloads do not collide.
                            val namePdf = String.format("arquivo%d", calendar.timeInMillis)
                            val result = FilePdfBase64.getFilePathAndStatus(base64, namePdf, "pdf")
                            if (result.status) {
                                val intent = Intent(this@WebViewPrefeituraActivity, PdfViewerActivity::class.java)
                                intent.putExtra("file", result.filePath)
                                intent.putExtra("title", supportActionBar!!.title)
                                startActivity(intent)
                            } else {
                                // A failed write is turned into an exception so it reaches the
                                // same error dialog as the other failures.
                                throw Exception()
                            }
                        } else {
                            // Downloads/ppt in public storage; the result of mkdirs is ignored,
                            // and a failed enqueue lands in the catch.
                            val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ppt")

                            if (!directory.exists()) {
                                directory.mkdirs()
                            }

                            val now = Calendar.getInstance()
                            val dateTime = now.timeInMillis.toString()

                            // Prefixing the millisecond timestamp keeps names unique; for example,
                            // the guessed name "guia.pdf" at millis 5000 becomes "5000_guia.pdf".
                            val fileName = String.format("%s_%s", dateTime, URLUtil.guessFileName(url, contentDisposition, mimetype))
                            val destination = String.format("%s/%s", directory.absolutePath, fileName)
                            val destinationUri = File(destination)
                            // Stored before enqueueing so onComplete can open it. It matches the
                            // destination set below, because both use the Download/ppt folder and
                            // the same timestamped name.
                            finalPath = destinationUri.absolutePath

                            val request = DownloadManager.Request(Uri.parse(url))
                            request.setMimeType(mimetype)
                            // Passing the WebView's cookies lets the download manager fetch files
                            // that need the page's logged-in session.
                            request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                            request.addRequestHeader("User-Agent", userAgent)
                            request.setDescription("Baixando arquivo...")
                            request.setTitle(String.format("%s_%s", dateTime, URLUtil.guessFileName(url, contentDisposition, mimetype)))
                            request.allowScanningByMediaScanner()
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            request.setDestinationInExternalPublicDir("Download/ppt", String.format("%s_%s", dateTime, URLUtil.guessFileName(url, contentDisposition, mimetype)))

                            val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
                            dm.enqueue(request)
                            Toast.makeText(
                                applicationContext, "Baixando arquivo... Veja o progresso na barra de notificações....",
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    } catch (e: Exception) {
                        // Catches a null url, a decoding failure, the thrown status failure and
                        // enqueue errors alike.
                        Alert.mostrarDialogSimples(
                            "Erro",
                            "Houve um erro ao tentar fazer o download do arquivo pdf.",
                            this@WebViewPrefeituraActivity
                        )
                    }

                } else {
                    webView.stopLoading()
                    ActivityCompat.requestPermissions(
                        this@WebViewPrefeituraActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        WRITE_EXTERNAL_EXTORAGE
                    )
                }
            }

        })
    }

    override fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                "Ok"
            ) { _, _ -> }
            .create()
            .show()
    }

    override fun showProgress(visible: Int) {
        progress.visibility = visible
    }

    override fun showWebView(url: String) {
        webView.loadUrl(url)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back navigation runs first, and then the default up handling runs as well.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Steps the WebView back whether or not the permission was granted, leaving the page that
        // started the download.
        webView.goBack()
        // Only the first result is read; an empty array from a cancelled prompt shows no warning.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Alert.mostrarDialogSimples("Aviso", "Necessário habilitar a permissão para baixar o arquivo pdf", this@WebViewPrefeituraActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so completions are handled only while the
        // screen is in the foreground.
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(onComplete)
    }

    private fun openBrowser(url: String) {
        // Hands the URL to whatever app handles ACTION_VIEW. If none exists, the exception
        // surfaces in the callers' try blocks.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Matches the chooser request code used in onShowFileChooser.
        if (requestCode == 100) {
            if (null == mUploadMessage) return
            if (data != null && resultCode == RESULT_OK) {
                // A successful result with no data URI would throw here.
                val result = data.data!!
                mUploadMessage!!.onReceiveValue(arrayOf(result))
            } else {
                // Release the pending chooser so the page can open it again
                mUploadMessage!!.onReceiveValue(null)
                // Shown for both cancellation and failure, since neither case is told apart.
                Toast.makeText(this, "Failed to Upload Image", Toast.LENGTH_LONG).show()
            }
            // Cleared so a later chooser stores a fresh callback and this one is never answered
            // twice.
            mUploadMessage = null
        }
    }
}
