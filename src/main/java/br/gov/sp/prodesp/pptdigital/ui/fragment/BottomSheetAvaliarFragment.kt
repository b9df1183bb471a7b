/*
 * Shows a bottom sheet containing a WebView that loads a local rating page and exposes an
 * AvaliacaoInterface to its JavaScript as "Android". The interface is built from the stored access
 * token and the service and agency values in DadosAvaliaSp. The page talks back through console
 * messages: one containing "finalizado" dismisses the sheet, and one containing "openibest" opens
 * the rest of the message as a URL in an external app. The user must be logged in, because the
 * token lookup fails otherwise.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.avaliar.AvaliacaoInterface
import br.gov.sp.prodesp.pptdigital.util.DadosAvaliaSp

import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetAvaliarFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and used only there.
     */
    private lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created in onCreateDialog, which is why it is
        // placed in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Infla o layout
        val view = inflater.inflate(R.layout.alert_avaliar, container, false)

        webView = view.findViewById(R.id.webView)
        // Giving the WebView a WebViewClient makes links load inside it instead of handing them to
        // a browser.
        webView.setWebViewClient(WebViewClient())

        val application = requireActivity().application // Obtém a referência da aplicação
        // Both !! operators throw NullPointerException if no token is stored or its access_token
        // field is null.
        val access_token = LoginDao(application).getAccessToken()!!.access_token!!

        // DadosAvaliaSp is read once, when the view is created, so its values must be set before
        // the sheet is shown.
        val avaliacaoInterface = AvaliacaoInterface(access_token,
            DadosAvaliaSp.getIdServico(),
            DadosAvaliaSp.getServico(),
            DadosAvaliaSp.getIdOrgao(),
            DadosAvaliaSp.getOrgao(),
            "10",
            "PPT_DIGITAL"
        )
        // Scripts must be enabled before loadUrl, or the page could not reach the Android object.
        webView.settings.javaScriptEnabled = true

        // Available to page scripts as window.Android.
        webView.addJavascriptInterface(avaliacaoInterface, "Android")

        // Configuração do console para capturar mensagens do JavaScript
        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("WebView", consoleMessage?.message()!!)

                // Verifica se a mensagem contém "finalizado" e fecha o BottomSheet
                if (consoleMessage.message()!!.contains("finalizado")) {
                    closeBottomSheetDialogFragment() // Fecha o BottomSheet ao receber a mensagem "finalizado"
                }else if(consoleMessage.message()!!.contains("avaliacao")){
                    if(!consoleMessage.message()!!.contains("JSON Avaliacao:")){
                        consoleMessage.message()!!
                    }
                }else if(consoleMessage.message()!!.contains("openibest")){
                    // Example: the message "openibest: " followed by an address becomes just that
                    // address once the prefix is removed.
                    openURL(consoleMessage.message()!!.replace("openibest: ",""))
                }
                // Returning true reports every console message as handled by this client.
                return true
            }
        }

        // Carrega o HTML local
        InstrumentorApi.trackWebView(webView);
        // The android_asset path loads avaliacao.html from the app's bundled assets.
        webView.loadUrl("file:///android_asset/avaliacao.html")

        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The sheet's container view only exists once the dialog is shown, hence the lookup inside
        // the show listener. The !! throws if it is missing.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet!!.let {
                val layoutParams = it.layoutParams
                it.layoutParams = layoutParams
            }
        }
        return dialog
    }

    // Função para fechar o BottomSheet
    fun closeBottomSheetDialogFragment() {
        // Called from the WebChromeClient callback when the page reports completion.
        dismiss() // Fecha o BottomSheet
    }

    fun mostrarDialogSimples(message : String) {
        // The context is null if the fragment is detached.
        val builder = AlertDialog.Builder(context)

        // The message is read as HTML, so markup in it is rendered as formatting.
        builder.setMessage(Html.fromHtml(message))

        builder.setTitle("Aviso")

        builder.setPositiveButton("Entendi", null)

        // Cria e exibe o AlertDialog
        InstrumentorApi.onAlertDialogBuilderShow(builder);
    }

    private fun openURL(url: String) {
        // Intent para abrir a URL no navegador
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // If no installed app handles the parsed URI, startActivity throws
            // ActivityNotFoundException.
            data = Uri.parse(url)  // A URL a ser aberta
        }

        // Inicia a activity do navegador
        requireActivity().startActivity(intent)
    }

    @JavascriptInterface
    fun getToken(token: String) {
        // acess token não é utilizado
    }


}
