/*
 * Screen that shows a web page in a WebView with JavaScript on, taking the address from the
 * "WEBVIEW_URL" extra, under a toolbar whose up button acts as back.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWebViewRawBinding
import com.dynatrace.android.internal.api.InstrumentorApi

class WebViewRawActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewRawBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewRawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        val url = intent.getStringExtra("WEBVIEW_URL")

        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        // The client is set through the Dynatrace instrumentation API; returning false keeps every
        // link inside this WebView instead of handing it to another app.
        InstrumentorApi.setWebViewClient(webView, object: WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        })
        // With no extra, nothing is tracked or loaded and the page stays blank.
        url?.let {
            InstrumentorApi.trackWebView( webView )
            webView.loadUrl(it)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
