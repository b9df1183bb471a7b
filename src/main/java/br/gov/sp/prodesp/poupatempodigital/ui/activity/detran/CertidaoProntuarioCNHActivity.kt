package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran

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
import br.gov.sp.prodesp.poupatempodigital.contract.CertidaoProntuarioCNHContract
import br.gov.sp.prodesp.poupatempodigital.presenter.CertidaoProntuarioCNHPresenter
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * CNH record certificate: the presenter asks for the service page's address and this screen
 * opens it in a WebView.
 */
class CertidaoProntuarioCNHActivity : AppCompatActivity(), CertidaoProntuarioCNHContract.view {

    lateinit var presenter: CertidaoProntuarioCNHPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_certidao_prontuario_cnh)
        presenter = CertidaoProntuarioCNHPresenter(this)
        presenter.getUrl(this)
    }

    override fun initView() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servico_certidao_prontuario_cnh)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        setWebView()
    }

    private fun setWebView() {
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (Utils.checkExternalURL(url)) {
                    view.stopLoading()
                    openBrowser(url)
                    return false
                }
                view.loadUrl(url)
                return true
            }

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
                if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE)
                    showProgress(View.INVISIBLE)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                showError("Erro", "Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
            }
        }
    }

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

    private fun openBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
