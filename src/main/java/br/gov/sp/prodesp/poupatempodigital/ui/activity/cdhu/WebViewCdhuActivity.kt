/*
 * Shows a web service inside a WebView, sends external links to a browser, and saves file
 * downloads through the system DownloadManager before opening the finished file in
 * PdfViewerActivity. onCreate reads the service name and URL from the intent and passes them to
 * WebViewSabespPresenter.getUrl; the contract callbacks initView and showWebView set up the
 * toolbar and WebView and load a page. The download listener writes finalPath and finalDownloadId,
 * and the onComplete receiver reads them. That receiver is registered only between onResume and
 * onPause.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.prefeituras.WebViewPrefeiturasContract
import br.gov.sp.prodesp.poupatempodigital.presenter.WebViewSabespPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PdfViewerActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosHabitacaoFinanciamentoImobActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import kotlinx.android.synthetic.main.activity_web_view_prefeitura.*

import java.io.File
import java.util.Calendar

/**
 * Implements the WebViewPrefeiturasContract view while using the presenter named for another
 * service; its callbacks drive the toolbar, progress bar, error dialog and page loading.
 */
class WebViewCdhuActivity : AppCompatActivity(), WebViewPrefeiturasContract.view {

    lateinit var presenter: WebViewSabespPresenter

    /**
     * Defaults to 0 when the "service_id" extra is absent.
     */
    var servicoId: Int = 0
    /**
     * Both fields are filled in onCreate before getUrl runs, either from the serialized "service"
     * extra or from the string extras.
     */
    lateinit var servicoName: String
    lateinit var servicoUrl: String

    /**
     * Request code handed to requestPermissions for the storage permission;
     * onRequestPermissionsResult does not compare against it.
     */
    private val WRITE_EXTERNAL_EXTORAGE = 100
    /**
     * Absolute path of the most recently enqueued download; each new download overwrites it, so
     * only the latest file can be opened.
     */
    var finalPath="";
    /**
     * Id returned by DownloadManager.enqueue, or -1 before any download; a completion broadcast is
     * acted on only when its id equals this value.
     */
    private var finalDownloadId = -1L

    /**
     * Ignores any completion whose status is not successful or whose id is older than the latest;
     * with two downloads queued, the first one to finish is skipped if a second was enqueued after
     * it.
     */
    private val onComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when(intent?.action){
                DownloadManager.ACTION_DOWNLOAD_COMPLETE ->{
                    val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                    val cursor = (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).query(DownloadManager.Query().setFilterById(downloadId))
                    // The cursor may be null or empty for an unknown id; both cases count as
                    // failure, and the status column is read only after moveToFirst succeeds.
                    val succeeded = cursor != null && cursor.moveToFirst() &&
                        cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL
                    // Closed before the early return so the cursor is released on every path.
                    cursor?.close()
                    if (!succeeded || downloadId != finalDownloadId) return
                    val intediPdfViewerActivity = Intent(this@WebViewCdhuActivity, PdfViewerActivity::class.java)
                    intediPdfViewerActivity.putExtra("file", finalPath)
                    intediPdfViewerActivity.putExtra("title", supportActionBar!!.title)
                    startActivity(intediPdfViewerActivity)
                    // Steps the WebView back one history entry once the viewer is launched.
                    this@WebViewCdhuActivity.findViewById<WebView>(R.id.webView).goBack()

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view_prefeitura)

        servicoId = intent.getIntExtra("service_id", 0)

        // The serialized service object wins over the separate name and URL extras when both are
        // present.
        if(intent.hasExtra("service")){
            val service = (intent.getSerializableExtra("service") as ServicosHabitacaoFinanciamentoImobActivity.ServicosCdhu)
            servicoName = service.name
            servicoUrl = service.urlservice
        }else{
            servicoName = intent.getStringExtra("service_name")
            servicoUrl = intent.getStringExtra("service_url")
        }

        presenter = WebViewSabespPresenter(this)
        presenter.getUrl(this, servicoId, servicoUrl)
    }

    override fun initView() {
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.title = servicoName
        }
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(true)
        }

        // Runs after the toolbar is set up, so the WebView clients and download listener exist
        // before any page is loaded.
        setWebView()
    }

    private fun setWebView() {
        val webSettings = webView.getSettings()
        webSettings.javaScriptEnabled = true
        webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY

        webView.webViewClient = object : WebViewClient() {

            // Returns true in both branches: external URLs go to the browser, and every other URL
            // is loaded explicitly in this same WebView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (Utils.checkExternalURL(url)) {
                    view.stopLoading()
                    openBrowser(url)
                    true
                } else {
                    view.loadUrl(url)
                    true
                }
            }

            // Pages whose URL contains "cdhu.crm.web.boletocef" are zoomed out to fit a wide
            // viewport with zoom controls, and no progress bar is shown for them; any other
            // internal page shows the progress bar.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                if (Utils.checkExternalURL(url!!)) {
                    view!!.stopLoading()
                    openBrowser(url)

                }else if (url.contains("cdhu.crm.web.boletocef")){
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view!!.setInitialScale(1)
                        view.settings.loadWithOverviewMode = true
                        view.settings.useWideViewPort = true
                        view.settings.builtInZoomControls = true
                    }
                }
                else {
                    super.onPageStarted(view, url, favicon)
                    showProgress(View.VISIBLE)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Hides the bar only when it is visible, so finishing the boleto page, which never
                // showed it, changes nothing.
                if (progress.visibility === View.VISIBLE) {
                    showProgress(View.INVISIBLE)
                }
            }
            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Errors for URLs containing ".pdf" are silent; any other failure opens a dialog
                // whose Ok button closes the activity.
                if(!failingUrl.contains(".pdf")){
                    showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                }
            }
        }

        webView.setDownloadListener(DownloadListener { downloadUrl, userAgent, contentDisposition, mimetype, contentLength ->
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                // Files go to the public Downloads folder under "ppt", created on first use.
                val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ppt")
                if (!path.exists()) {
                    path.mkdirs()
                }
                // The millisecond timestamp prefixes the guessed file name, so "123" and
                // "file.pdf" give "123_file.pdf", which keeps repeated downloads of one file from
                // colliding.
                val timestamp = Calendar.getInstance().timeInMillis.toString()
                val path_name = String.format("%s_%s",timestamp, URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype))
                val arquivo = String.format("%s/%s", path.absolutePath, path_name)
                val file = File(arquivo)
                 // Uses the same timestamp and guessed name as the destination set below, so the
                 // path the receiver opens is the file DownloadManager writes.
                 finalPath = file.absolutePath


                var requestDownload = DownloadManager.Request(Uri.parse(downloadUrl))
                requestDownload.setMimeType(mimetype)
                // The WebView's cookies and user agent are copied onto the request so the server
                // sees the same session as the page.
                val cookies = CookieManager.getInstance().getCookie(downloadUrl)
                requestDownload.addRequestHeader("cookie", cookies)
                requestDownload.addRequestHeader("User-Agent", userAgent)
                requestDownload.setDescription("Baixando arquivo...")
                val title = String.format("%s_%s",timestamp, URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype))
                requestDownload.setTitle(title)
                requestDownload.allowScanningByMediaScanner()
                requestDownload.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                val name = String.format("%s_%s",timestamp, URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype))
                requestDownload.setDestinationInExternalPublicDir("Download/ppt",name)
                val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                finalDownloadId = dm.enqueue(requestDownload)

                Toast.makeText(applicationContext, "Baixando arquivo... Veja o progresso na barra de notificações....", Toast.LENGTH_LONG).show()

            } else {
                // Without the permission the download is not queued and is not resumed after a
                // grant; the user has to start it again.
                findViewById<WebView>(R.id.webView).stopLoading()
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_EXTERNAL_EXTORAGE
                )
            }


        })
    }

    /**
     * Any dialog shown through this method ends the activity when Ok is tapped.
     */
    override fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(
                "Ok"
            ) { dialog, which -> finish() }
            .create()
            .show()
    }

    override fun showProgress(visible: Int) {
        progress.visibility= visible
    }

    override fun showWebView(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Delegates to onBackPressed, so the up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denial in the first result triggers the warning dialog; a grant shows nothing.
        if(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_DENIED){
            Alert.mostrarDialogSimples("Aviso", "Necessário habilitar a permissão para baixar o arquivo pdf", this)
        }
    }


    override fun onResume() {
        super.onResume()
        // Registered only while the activity is in the foreground, so a download that completes
        // while it is paused does not open the viewer.
        registerReceiver(onComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(onComplete)
    }

    /**
     * Open the passed URL in a new browser activity.
     *
     * @param url External URL to open.
     */
    private fun openBrowser(url: String) {
        // Uses a plain ACTION_VIEW intent with no chooser, so the system picks the handler app for
        // the URL.
        val openServiceIntent = Intent(Intent.ACTION_VIEW)
        openServiceIntent.data = Uri.parse(url)
        this.startActivity(openServiceIntent)
    }

}
