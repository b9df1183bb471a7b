/*
 * Hosts the main screen as a single activity that swaps fragments into fl_content, usually in
 * response to the bottom bar. onCreate first sets up the toolbar, wires the bar and registers the
 * trust-level observer. Only then does it show the view from the intent, fetch the mailbox count
 * and request the trust level. onNewIntent reuses showView for later intents. A trust-level answer
 * can replace the content with the blocked screen and hide the bar, and a later success brings
 * back the home tab. Sign-out and the PagSP portal both go through AppAuth requests against the
 * login issuer.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityMainBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment.ValeDadosFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.AgendaFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.Bloqueado401Fragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.CarteiraFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.HomeFragmentNative
import br.gov.sp.prodesp.pptdigital.ui.fragment.PerfilFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.PesquisaFragment
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.HomeViewModel
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.MainViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

import java.util.Collections

import kotlinx.coroutines.launch

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest

/**
 * The main screen: toolbar (user photo, mailbox, Libras), bottom bar with five tabs and the
 * content of the tab or view asked for by the "VIEW" extra:
 * 0 home, 1 appointments, 2 search, 3 PagSP (web portal), 4 wallet of data, 6 user, 7 documents.
 * The user's gov.br trust level is read on start; an account without one (204) or refused (403)
 * gets the blocked screen instead of the tabs.
 */
class MainActivity : BaseActivity() {

    /**
     * Assigned in onCreate; getToolbar and every handler read it, so none of them may run before
     * onCreate.
     */
    lateinit var binding: ActivityMainBinding

    /**
     * Scoped to this activity through ViewModelProvider, so the observer and the requests share
     * one instance that survives configuration changes.
     */
    private val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this)[HomeViewModel::class.java]
    }

    /**
     * Preference file that keeps the user's photo under FOTO; sign-out removes that key.
     */
    private val prefs by lazy {
        getSharedPreferences("FOTO_USUARIO", Context.MODE_PRIVATE)
    }

    /**
     * Keeps the licensing type under tipo; sign-out removes that key too.
     */
    private val prefsLicenciamento by lazy {
        getSharedPreferences("LICENCIAMENTO", Context.MODE_PRIVATE)
    }

    companion object {
        const val VIEW = "VIEW"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, which is why this comes before
        // the binding is set.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        setSupportActionBar(binding.toolbar)
        // DISPLAY_SHOW_CUSTOM alone turns off the title and home display, leaving only custom
        // content in the bar.
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
        supportActionBar?.title = ""

        binding.btvRodape.visibility = View.VISIBLE
        // Each selection replaces the content with a new fragment instance; returning true keeps
        // the tapped item marked, and every branch re-shows the action bar.
        binding.btvRodape.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> {
                    showFragment(HomeFragmentNative())
                }
                R.id.nav_agendamento -> {
                    FirebaseTrack.track("Inic5");
                    showFragment(AgendaFragment())
                }
                R.id.nav_busca -> {
                    FirebaseTrack.track("Inic6");
                    showFragment(PesquisaFragment())
                }
                // The PagSP item opens the portal in the browser without replacing the content, so
                // the previous fragment stays under it while the bar marks PagSP.
                R.id.nav_pagsp -> {
                    FirebaseTrack.track("Inic7");
                    pagPix()
                }
                R.id.nav_carteira -> {
                    FirebaseTrack.track("Inic8");
                    showFragment(ValeDadosFragment())
                }
            }
            supportActionBar?.show()
            true
        }

        // Registered before showView and checkConfiabilidade, so the observer is in place before
        // the trust-level request goes out.
        addObservables()

        // Only on a fresh start; after a recreation the fragment manager restores the fragment
        // that was already shown.
        if (savedInstanceState == null) {
            // A missing VIEW extra gives 0, which ends in the home tab.
            showView(intent.getIntExtra(VIEW, 0))
        }

        // Without a stored attestation the badge count waits for it, since every request carries it.
        if (Attestation.getNullable(application) == null) {
            Attestation.startAttestation(this, NotificationsOnListener(this))
        } else {
            getNotifications()
        }

        // Runs on every creation, recreation included, so the blocked screen can replace restored
        // content.
        checkConfiabilidade()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see this intent's extras instead of the launch
        // intent.
        setIntent(intent)
        showView(intent.getIntExtra(VIEW, 0))
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    private fun showFragment(fragment: Fragment) {
        // replace drops whatever fragment was in fl_content, and nothing is added to the back
        // stack, so Back does not return to the previous tab.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, fragment)
            .commit()
    }

    /**
     * Tabs go through the bottom bar, so the bar shows which one is open. 3 opens the web portal
     * over the home tab; an unknown view opens the home tab.
     */
    private fun showView(view: Int) {
        // Re-shows the bar in case the blocked screen had hidden it.
        binding.btvRodape.visibility = View.VISIBLE
        when (view) {
            // Setting selectedItemId fires the bar's listener, and that listener shows the
            // fragment, so views 1, 2 and 4 never call showFragment here.
            1 -> binding.btvRodape.selectedItemId = R.id.nav_agendamento
            2 -> binding.btvRodape.selectedItemId = R.id.nav_busca
            3 -> {
                showFragment(HomeFragmentNative())
                pagPix()
            }
            4 -> binding.btvRodape.selectedItemId = R.id.nav_carteira
            // Views 6 and 7 replace the content without changing the bar's selection, so the bar
            // keeps marking whichever tab was selected before.
            6 -> showFragment(PerfilFragment())
            7 -> showFragment(CarteiraFragment())
            else -> {
                // Example: view 0 or 5 with home already selected replaces the home fragment
                // directly; with another tab selected, selecting home lets the listener show it.
                if (binding.btvRodape.selectedItemId == R.id.nav_home) {
                    showFragment(HomeFragmentNative())
                } else {
                    binding.btvRodape.selectedItemId = R.id.nav_home
                }
            }
        }
    }

    /**
     * Asks for the mailbox count; BaseActivity's observer puts it in the toolbar badge.
     */
    fun getNotifications() {
        // Each ViewModelProvider lookup returns the same activity-scoped MainViewModel instance.
        ViewModelProvider(this)[MainViewModel::class.java].getBadges()
    }

    private fun checkConfiabilidade() {
        homeViewModel.confiabilidadeObservables
        // The stored token is sent as it is, and the answer arrives through the observer
        // registered in addObservables.
        homeViewModel.confiabilidades(LoginDao(application).token)
    }

    private fun addObservables() {
        // Observed with this activity as owner, so answers are delivered only while it is at least
        // started; a null value is ignored.
        homeViewModel.confiabilidadeObservables.observe(this) { response ->
            response?.let {
                // Only three result codes are handled; any other code leaves the current content
                // and the bar as they are.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // Saving runs in a coroutine so the observer returns at once; the answer
                        // is rewrapped as a Response<String> with the same data, code and message.
                        lifecycleScope.launch {
                            saveConfiabilidadeAndCpf(this@MainActivity, Response<String>(it.data, it.resultCode, it.message))
                        }
                        // Back from the gov.br site with a level now: the tabs come back.
                        if (supportFragmentManager.findFragmentById(R.id.fl_content) is Bloqueado401Fragment) {
                            showView(0)
                        }
                    }
                    ResultCode.NOCONTENT.value,
                    ResultCode.EXPIREDTOKEN.value -> {
                        // The bar is hidden before the blocked screen is shown, so no tab can be
                        // chosen to replace it; the fragment receives the code that caused it.
                        binding.btvRodape.visibility = View.GONE
                        showFragment(Bloqueado401Fragment(it.resultCode!!))
                    }
                }
            }
        }
    }

    /**
     * Reads the trust level again (after the user visited the gov.br site).
     */
    fun retry() {
        // Sends the same request as on start, and the observer again decides between the tabs and
        // the blocked screen.
        checkConfiabilidade()
    }

    /**
     * Signs out: ends the session at the sign-in server (its answer opens the sign-in screen) and
     * clears the stored session, photo, trust level and licensing type.
     */
    fun startSair() {
        // Issuer discovery is asynchronous, and everything below runs in its callback, so the
        // activity finishes only after the issuer has answered.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN)
        ) { serviceConfiguration, exception ->
            if (exception != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    this
                )
                // On a discovery failure nothing is cleared and the activity stays open.
                return@fetchFromIssuer
            }

            val idToken = LoginDao(application).accessToken?.id_token
            // Without a stored id token no end-session request is sent, but the local data below
            // is still cleared.
            if (idToken != null) {
                val endSessionRequest =
                    EndSessionRequest.Builder(serviceConfiguration!!)
                        .setIdTokenHint(idToken)
                        .setPostLogoutRedirectUri(Uri.parse("spgovbr://localhost/logout-callback"))
                        .setAdditionalParameters(mapOf("client_id" to BaseUrl.CLIENT_ID))
                        .build()

                val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT

                val authService = AuthorizationService(this)
                // The first PendingIntent opens LoginInfoActivity when the session ends; the
                // second reopens this activity if the request is cancelled.
                authService.performEndSessionRequest(
                    endSessionRequest,
                    PendingIntent.getActivity(this, 0, Intent(this, LoginInfoActivity::class.java), flags),
                    PendingIntent.getActivity(this, 0, Intent(this, MainActivity::class.java), flags)
                )
                // Disposed right after the request is launched; the outcome returns through the
                // PendingIntents, not through this service object.
                authService.dispose()
            }

            // Cleared whether or not a session end was sent, so the app no longer holds a
            // signed-in user.
            LoginDao(application).apply {
                accessToken = null
                user = null
                authState = null
            }
            prefs.edit().remove("FOTO").apply()
            lifecycleScope.launch {
                ConfiabilidadesDAO.getInstance(this@MainActivity).clearAll()
            }
            prefsLicenciamento.edit().remove("tipo").apply()

            finish()
        }
    }

    /**
     * The user item is handled by each tab's fragment and the mailbox by BaseActivity; Libras
     * opens the sign-language attendance with the user's CPF.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only Libras is handled here, and every item, Libras included, still goes on to the base
        // implementation.
        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val alertDialog = android.app.AlertDialog.Builder(this).apply { setView(dialogView) }
            val dialog = alertDialog.create()
            dialog.show()
            // Moves the dialog to the top of the screen; the window exists once show has run.
            dialog.window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(application).getUser()!!
                // Builds a browser-scheme link that carries the stored user's CPF as the prefixo
                // query parameter.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}"))
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens the PagSP portal in the browser through a sign-in request whose authorization endpoint
     * is the portal, so the user arrives signed in.
     */
    fun pagPix() {
        // The authorization endpoint is the portal, the token and logout endpoints come from the
        // login issuer, and the registration endpoint is null.
        val serviceConfiguration =
            AuthorizationServiceConfiguration(
                Uri.parse(BaseUrl.SERV_PAG_PIX),
                Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),
                null,
                Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout")
            )

        // The portal opens only from this callback and only when discovery at the issuer succeeds;
        // a failure shows the alert instead.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(BaseUrl.LOGIN)) { config, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    this
                )
            } else {
                // Authorization-code flow with the app's client id and the app's login callback
                // URI, under the same custom scheme that sign-out uses for its redirect.
                val authRequestBuilder = AuthorizationRequest.Builder(
                    serviceConfiguration,
                    BaseUrl.CLIENT_ID,
                    "code",
                    Uri.parse("spgovbr://localhost/login-callback")
                )

                val request: AuthorizationRequest = authRequestBuilder
                    .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                    .setAdditionalParameters(
                        Collections.singletonMap(
                            "prefersEphemeralSession",
                            "false"
                        )
                    )
                    .build()

                val pendingIntentFlags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT

                val authService = AuthorizationService(this)
                // Completion opens LoginActivity and cancellation returns to this activity.
                authService
                    .performAuthorizationRequest(
                        request,
                        PendingIntent.getActivity(
                            this,
                            0,
                            Intent(this, LoginActivity::class.java),
                            pendingIntentFlags
                        ),
                        PendingIntent.getActivity(
                            this,
                            0,
                            Intent(this, MainActivity::class.java),
                            pendingIntentFlags
                        )
                    )
                // As in sign-out, the service is disposed as soon as the request is launched.
                authService.dispose()
            }
        }
    }
}
