/*
 * Runs an OpenID Connect implicit-flow sign-in or sign-out inside a WebView and then sends the
 * user to the next screen. onCreate sets up the WebView and loads either the authorize page or the
 * end-session page, depending on the LOGOUT extra. shouldOverrideUrlLoading catches the
 * custom-scheme callbacks. On a login callback it checks state, stores the tokens through
 * LoginDao, runs Attestation, and then starts loader 0. loaderCidadaoCallback stores the citizen
 * data and service version and picks the next activity. authState has to stay the same from the
 * authorize URL until the callback check.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.UUID

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.LoginCidadaoLoader
import br.gov.sp.prodesp.poupatempodigital.model.login.Login
import br.gov.sp.prodesp.poupatempodigital.ui.activity.LoginInfoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class LoginActivity : AppCompatActivity() {

    /**
     * Intent extra keys; callers set them as boolean flags, and onCreate, the URL routing and
     * onLoadFinished read them.
     */
    companion object {
        const val LOGIN = "EXTRA_LOGIN"
        const val LOGOUT = "EXTRA_LOGOUT"
    }

    /**
     * Lazy, because findViewById only finds the view once setContentView has run in onCreate.
     */
    val webView by lazy { findViewById<WebView>(R.id.web_view) }
    val progress by lazy { findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.progress) }

    /**
     * A new random value is made for each activity instance and sent in the authorize URL. A
     * recreated activity gets a different value, so a callback meant for the old instance fails
     * the state check.
     */
    private val authState = UUID.randomUUID().toString()
    /**
     * Sent only in the authorize URL; nothing here compares it against the returned id_token.
     */
    private val authNonce = UUID.randomUUID().toString()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        with(webView) {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = false
            settings.pluginState = WebSettings.PluginState.ON
            webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // The connectivity check runs on every page start. When offline, the dialog
                    // cannot be dismissed, and its button leaves for MainActivity in logout mode
                    // or LoginInfoActivity otherwise.
                    if (!Utils.isOnline(application)) {
                        AlertDialog.Builder(this@LoginActivity)
                                .setTitle("Atenção")
                                .setMessage("Você está sem internet!")
                                .setPositiveButton("Ok",
                                        object : DialogInterface.OnClickListener {
                                            // Runs when the offline dialog's Ok is tapped,
                                            // choosing the target screen from the LOGOUT flag.
                                            override fun onClick(di: DialogInterface, i: Int) {
                                                startActivity(Intent(this@LoginActivity,
                                                        if (intent.getBooleanExtra(LOGOUT, false))
                                                            MainActivity::class.java
                                                        else
                                                            LoginInfoActivity::class.java))
                                                finish()
                                            }
                                        })
                                .setCancelable(false)
                                .show()

                        // Hides the page behind the offline dialog.
                        webView.visibility = View.GONE
                    }
                }

                // Returning true means this code handled the navigation; returning false lets the
                // WebView load the URL itself.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        // In logout mode, reaching the bare identity-server address ends the flow
                        // and returns to MainActivity. The two callback branches below compare
                        // fixed-length prefixes of the URL.
                        if (url == "https://login.sp.gov.br/sts" && intent.getBooleanExtra(LOGOUT, false)) {
                            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                            finish()

                        } else if (url.substring(0, 35) == "pptbolso://localhost/login-callback") {

                            webView.visibility = View.GONE
                            this@LoginActivity.progress.visibility = View.VISIBLE
                            val uri = Uri.parse(url)
                            val uri2 = Uri.parse("x://x?" + uri.fragment)
                            // A missing or different state is rejected. The error dialog finishes
                            // the activity and nothing is stored.
                            if (uri2.getQueryParameter("state") != authState) {
                                showError("Erro", "Não foi possível se conectar. Por favor tente novamente mais tarde.")
                                return true
                            }
                            val login = Login(uri2.getQueryParameter("id_token"),
                                    uri2.getQueryParameter("access_token"))
                            // The tokens are saved before attestation and before the citizen data
                            // loads.
                            LoginDao(application).setAccessToken(login)

                            // The loader starts only from this listener, so the data request waits
                            // until attestation reports back.
                            Attestation.startAttestation(this@LoginActivity, object : OnListener<Void> {
                                override fun on(t: Void?) {
                                    // Inicia Loader
                                    val loaderManager = LoaderManager.getInstance(this@LoginActivity)
                                    // Loader id 0 matches the destroyLoader call in
                                    // onLoadFinished. The !! requires the callback fragment to
                                    // carry access_token.
                                    loaderManager.initLoader(0, LoginCidadaoLoader.args(login.access_token!!), loaderCidadaoCallback)
                                }
                            })
                        } else if (url.substring(0, 36) == "pptbolso://localhost/logout-callback") {
                            // The logout callback clears the stored citizen and goes back to the
                            // login info screen.
                            LoginDao(application).cidadao = null

                            startActivity(Intent(this@LoginActivity, LoginInfoActivity::class.java))
                            finish()
                        } else {
                            return false
                        }

                        return true
                    } catch (e: Throwable) {
                        // Any exception is logged and falls through to return false, so the
                        // WebView loads the URL itself. This includes a URL shorter than the
                        // compared prefix, which makes substring throw.
                        Log.e("LoginActivity", "e", e)
                    }

                    return false
                }

                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    // Every reported load error shows the same dialog, and Ok finishes the
                    // activity.
                    showError("Erro", "Não foi possível se conectar. Por favor tente novamente mais tarde.")
                }
            }

            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    // Only delegates; page progress is not shown anywhere.
                    super.onProgressChanged(view, newProgress)
                }
            }
        }

        // The authorize request asks for both id_token and access token, carrying this instance's
        // state and nonce. Logout mode passes the stored id_token as the hint, and the !! calls
        // require that an earlier login saved one.
        if (!intent.getBooleanExtra(LOGOUT, false)) {
            webView.loadUrl("https://login.sp.gov.br/sts/connect/authorize?response_type=id_token token&client_id=YOUR_CLIENT_ID&redirect_uri=pptbolso://localhost/login-callback&scope=openid profile&state=$authState&nonce=$authNonce")
        }
        else {
            val accessToken = LoginDao(application).accessToken!!
            webView.loadUrl("https://login.sp.gov.br/sts/connect/endsession?id_token_hint=${accessToken.id_token!!}&post_logout_redirect_uri=pptbolso://localhost/logout-callback")
        }
    }

    /**
     * Typed Any because the loader hands back either a Throwable or a LoginCidadaoLoader.Result.
     */
    val loaderCidadaoCallback = object : LoaderManager.LoaderCallbacks<Any> {

        override fun onCreateLoader(id: Int, args: Bundle?): LoginCidadaoLoader {
            // args always comes from LoginCidadaoLoader.args in the initLoader call, so the !!
            // expects it to be present.
            return LoginCidadaoLoader(this@LoginActivity, args!!)
        }

        override fun onLoadFinished(loader: Loader<Any>, data: Any) {

            if (data is Throwable) {

                // A ServerException whose response contains "no name" goes to
                // Utils.atualizarVersao. Any other failure shows a dialog that finishes the
                // activity.
                if (data is ServerException && data.response.contains("no name"))
                {
                    Utils.atualizarVersao(this@LoginActivity)

                } else {

                    AlertDialog.Builder(this@LoginActivity)
                            .setTitle("Atenção")
                            .setMessage("Erro ao baixar dados, tente novamente")
                            .setPositiveButton("Ok", object : DialogInterface.OnClickListener {
                                override fun onClick(di: DialogInterface, i: Int) {
                                    finish()
                                }
                            })
                            .show()
                }

            } else {
                val result = data as LoginCidadaoLoader.Result

                // Se for primeiro acesso vai para tela inicial personalizada, se não vai para MainActivity
                var _activity: Class<*>? = null
                // A next screen is chosen only when the LOGIN or LOGOUT flag is set; otherwise the
                // activity just finishes back to its caller. The stored citizen is read before it
                // is overwritten below, so null there means a first access.
                if (intent.getBooleanExtra(LOGIN, false) || intent.getBooleanExtra(LOGOUT, false)) {
                    _activity = if (LoginDao(application).cidadao == null) {
                        PersonalizarTelaInicialActivity::class.java
                    } else {
                        MainActivity::class.java
                    }
                }

                // This must come after the check above, or every login would look like a return
                // visit.
                LoginDao(application).cidadao = result.cidadao

                // Salva versao do servico
                salvarVersaoServico(result.version)

                if (_activity != null) {
                    startActivity(Intent(this@LoginActivity, _activity))
                }

                finish()
                progress.visibility = View.GONE
            }

            // Runs on both success and failure. It drops loader 0 so that a later initLoader with
            // id 0 builds a new loader and does not redeliver the cached result.
            LoaderManager.getInstance(this@LoginActivity).destroyLoader(0)
        }

        override fun onLoaderReset(loader: Loader<Any>) {

        }
    }

    /**
     * Salva versao do servico
     * @param versao String
     */
    fun salvarVersaoServico(versao: String) {
        // Private preferences file "VERSAO"; apply writes in the background, so the activity does
        // not wait on it.
        val pref = application.getSharedPreferences("VERSAO", Context.MODE_PRIVATE)
        pref.edit().putString("VERSAO_SERVICO", versao).apply()
    }

    /**
     * Every error dialog ends the activity on Ok; there is no retry path here.
     */
    fun showError(title: String, message: String) {
        AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("Ok",
                        object : DialogInterface.OnClickListener {
                            override fun onClick(di: DialogInterface, i: Int) {
                                finish()
                            }
                        })
                .create()
                .show()
    }

    /**
     * The toolbar up/home button closes the screen; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
