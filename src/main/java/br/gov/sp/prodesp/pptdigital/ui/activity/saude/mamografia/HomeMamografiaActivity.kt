/*
 * Shows the mammography-truck schedule screen: a list of municipalities with service dates, an
 * address and opening hours, where tapping a row opens a map search for its address. Startup shows
 * the spinner and asks the view model for the opening-hours text. The itinerary is requested only
 * after that call succeeds, so the hours text is already stored when the rows are built. Both
 * LiveData observers handle results the same way: success codes fill the screen, the token-expiry
 * range shows a session-expired overlay and then opens a login screen through the result launcher,
 * and any other code shows a generic alert.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeMamografiaBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia.MunicipioAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements the adapter's click callback, so a tapped row reports back here with its
 * ServiceModel.
 */
class HomeMamografiaActivity : BaseActivity(), MunicipioAdapter.SelectClick {

    private lateinit var binding: ActivityHomeMamografiaBinding
    /**
     * Assigned only in the itinerary observer, on a successful non-empty result; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: MunicipioAdapter
    /**
     * The bottom-nav item that is checked on this screen and also passed to the profile screen.
     */
    private val idBottomNav = R.id.nav_busca
    /**
     * Filled from the opening-hours response and copied into every row's hora field, so it must be
     * set before the itinerary rows are built; the call order in the funcionamento observer
     * ensures that.
     */
    private var textoFuncionamento = ""
    private var createdDate = ""
    private var lastModifiedDate = ""
    /**
     * The reauthenticate launcher reports to this callback; the expired-session branches replace
     * it with a listener that does nothing.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the same
     * instance is returned across configuration changes.
     */
    val viewModel: MamografiaViewModel by lazy {
        ViewModelProvider(this)[MamografiaViewModel::class.java]
    }

    // Reports to the pending listener whether re-authentication succeeded
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches views, including the loading check
        // inside carregar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_mamografia)
        val bottomNavigationView = binding.btvRodape
        // The listener instance is not stored; its constructor receives this activity and the
        // bottom navigation view.
        ServicoNavigationItemSelectedListener(this, bottomNavigationView)
        val itemNav = binding.btvRodape.menu.findItem(idBottomNav)
        itemNav.isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Shows the spinner and starts the chain; the result of carregaFuncionamento triggers the
        // itinerary request.
        carregar(true)

        carregaFuncionamento()
        // LiveData delivers its latest value to a newly attached observer once the activity is
        // active, so a result that arrives before this line is not lost.
        addObservables()
    }

    /**
     * Shows or hides the full-screen loading view. A request to show it while it is already
     * visible returns early, and false always sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the toolbar up arrow through the back dispatcher, so registered back callbacks run
        // just as they do for the system back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


    /**
     * Logs the how-to-find event, then opens a map for the row's address.
     */
    override fun onclick(obj: MunicipioAdapter.ServiceModel) {
        FirebaseTrack.track(
            SaudeTracks.CARRETA_MAMOGRAFIA_HOW_TO_FIND
        )
        abrirGoogleMaps(obj.local)
    }


    /**
     * Tries the Maps app first, then a browser search URL, then a toast.
     */
    private fun abrirGoogleMaps(endereco: String) {
        // Uri.encode escapes the address for the query, so "Rua A, 10" becomes "Rua%20A%2C%2010";
        // the 0,0 coordinates leave the search to the q text.
        val gmmIntentUri: Uri = Uri.parse("geo:0,0?q=${Uri.encode(endereco)}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            // Limits resolution to the Maps package, so resolveActivity returns null when that app
            // is absent and the browser path is used instead.
            setPackage("com.google.android.apps.maps")
        }

        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            abrirMapaNoNavegador(endereco)
        }
    }

    private fun abrirMapaNoNavegador(endereco: String) {
        // Uses the same encoded address in the web search form; any app that handles https VIEW
        // intents can open it.
        val url = "https://www.google.com/maps/search/?api=1&query=${Uri.encode(endereco)}"
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        } else {
            Toast.makeText(this, "Nenhum aplicativo disponível para abrir o mapa", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Opens the Maps store page if an app resolves the market scheme; otherwise it shows a toast.
     */
    private fun abrirLinkParaInstalarGoogleMaps() {
        val marketIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=com.google.android.apps.maps")
        )
        if (marketIntent.resolveActivity(packageManager) != null) {
            startActivity(marketIntent)
        } else {
            Toast.makeText(this, "Google Maps não está instalado e a Play Store não está disponível", Toast.LENGTH_LONG).show()
        }
    }

    private fun carregaItinerario() {
        // Each request reads the attestation, the user agent and the stored token at call time, so
        // a token replaced after re-login is used by the next call.
        viewModel.getItinerario(Attestation.get(SpGovApplication.instance), LoginActivity.userAgent(), LoginDao(application).getToken(), true)
    }

    private fun carregaFuncionamento() {
        viewModel.getFuncionamento(Attestation.get(SpGovApplication.instance), LoginActivity.userAgent(), LoginDao(application).getToken())
    }

    private fun addObservables() {
        // Null values are ignored; otherwise the spinner is hidden and the result code picks the
        // branch.
        viewModel.itinerarioObservables.observe(this) {
            if (it != null) {
                carregar(false)
                val code = it.resultCode
                // No-content is handled before the success-range check and returns from the
                // lambda, showing the empty message instead of the list.
                if (code == ResultCode.NOCONTENT.value) {
                    FirebaseTrack.track(
                        SaudeTracks.CARRETA_MAMOGRAFIA_EMPTY
                    )
                    binding.rvDocumento.visible(false)
                    binding.tvEmptyList.visible(true)
                    return@observe
                }

                if (code in ResultCode.SUCESS.value..ResultCode.END_SUCESS.value) {
                    carregar(false)
                    // A successful but empty list shows the same empty state as no-content.
                    if (it.data?.isEmpty() == true) {
                        binding.rvDocumento.visible(false)
                        binding.tvEmptyList.visible(true)
                    } else {

                        FirebaseTrack.track(
                            SaudeTracks.CARRETA_MAMOGRAFIA_SCHEDULES
                        )
                        // Every successful delivery attaches a fresh adapter and layout manager,
                        // so rows from an earlier result are not kept.
                        adapter = MunicipioAdapter(this, this)
                        binding.rvDocumento.setHasFixedSize(true)
                        binding.rvDocumento.layoutManager = LinearLayoutManager(this)
                        binding.rvDocumento.adapter = adapter
                        // Each item becomes one row: missing fields become empty text, both dates
                        // go through formatarData and are joined as "start a end", hora is the
                        // shared textoFuncionamento, and isEmBreve is true only when status is
                        // exactly "BREVE".
                        binding.clPossui.visibility = View.VISIBLE
                        (0 until it.data!!.size).forEach { idx ->
                            adapter.data.add(
                                adapter.ServiceModel(
                                    municipio = it.data!![idx].destino ?: "",
                                    data = "${formatarData(it.data!![idx].inicioAtendimento ?: "")} a ${formatarData(it.data!![idx].fimAtendimento ?: "")}",
                                    hora = textoFuncionamento,
                                    local = it.data!![idx].endereco ?: "",
                                    isEmBreve = it.data!![idx].status == "BREVE"
                                )
                            )
                        }
                        // The evaluation prompt is shown only after a non-empty list has been
                        // filled.
                        showAvaliaSP(
                            supportFragmentManager,
                            this,
                            localClassName
                        )
                    }
                } else if ((code in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value)) {
                    // A non-cancelable full-screen overlay tells the user the session has ended;
                    // it stays for three seconds before a login screen opens.
                    val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()
                    // The delayed step runs on a single-thread scheduler. Calling shutdown right
                    // after schedule does not cancel it, because a ScheduledThreadPoolExecutor
                    // runs already-delayed tasks after shutdown by default.
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        this.runOnUiThread {
                            // The activity may be gone after the delay; this check stops the
                            // dialog and launch calls on a finished activity.
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            // The access token is cleared before the target is chosen. If
                            // tokenIsValid reports false, the login info screen opens; otherwise
                            // LoginActivity opens with REFRESH set.
                            LoginDao(application).accessToken = null
                            val iIntent =
                                if (!LoginDao(application).tokenIsValid()) {
                                    Intent(this, LoginInfoActivity::class.java).also {
                                        LoginDao(application).accessToken = null
                                    }
                                } else {
                                    Intent(this, LoginActivity::class.java).apply {
                                        putExtra("REFRESH", true)
                                    }
                                }
                            onFinished = onFinished
                            // The result comes back to reauthenticate, which passes RESULT_OK as
                            // true to whatever onFinished holds at that moment.
                            reauthenticate.launch(iIntent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    executor.shutdown()

                    // This runs right after scheduling, before the delayed step, so the launcher's
                    // callback receives this empty listener.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                        }
                    }

                } else {
                    // Any code outside the handled ranges hides the spinner and shows the generic
                    // error alert.
                    carregar(false)
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.aviso),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        {}
                    )
                }
            }
        }

        // A successful result stores the opening-hours texts and starts the itinerary request;
        // expired-token and other codes get the same handling as in the itinerary observer.
        viewModel.funcionamentoObservables.observe(this) {
            if (it != null) {
                carregar(false)
                val code = it.resultCode

                if (code in ResultCode.SUCESS.value..ResultCode.END_SUCESS.value) {
                    // The spinner is turned back on because the itinerary request follows; the
                    // itinerary observer hides it again.
                    carregar(true)
                    // Data must be present on success; missing fields are replaced with empty
                    // strings.
                    textoFuncionamento = it.data!!.textoFuncionamento ?: ""
                    createdDate = it.data!!.createdDate ?: ""
                    lastModifiedDate = it.data!!.lastModifiedDate ?: ""

                    carregaItinerario()
                } else if ((code in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value)) {
                    // Follows the same session-expired flow as the itinerary observer: a
                    // three-second overlay, then the token is cleared, then login opens through
                    // reauthenticate.
                    val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        this.runOnUiThread {
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).accessToken = null
                            val iIntent =
                                if (!LoginDao(application).tokenIsValid()) {
                                    Intent(this, LoginInfoActivity::class.java).also {
                                        LoginDao(application).accessToken = null
                                    }
                                } else {
                                    Intent(this, LoginActivity::class.java).apply {
                                        putExtra("REFRESH", true)
                                    }
                                }
                            onFinished = onFinished
                            reauthenticate.launch(iIntent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    executor.shutdown()

                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                        }
                    }

                } else {
                    carregar(false)
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.aviso),
                        getString(R.string.erro_generico),
                        getString(R.string.fechar),
                        {}
                    )
                }
            }
        }

    }

    /**
     * Turns ISO date text into a long Portuguese date. For example, day 5 of month 3 becomes "5 de
     * março de" followed by the year, with no leading zero and the full month name. Empty text
     * returns empty text; other text that is not an ISO date makes LocalDate.parse throw
     * DateTimeParseException.
     */
    fun formatarData(isoDate: String): String {
        if (isoDate.isEmpty()) return ""
        val date = LocalDate.parse(isoDate, DateTimeFormatter.ISO_DATE)
        val formatter = DateTimeFormatter.ofPattern("d 'de' MMMM 'de' yyyy", Locale("pt", "BR"))
        return date.format(formatter)
    }

    /**
     * Each branch is checked on its own, and the call always falls through to the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes this screen's bottom-nav item id to the profile screen under
            // BOTTOM_NAV_SELECTED.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // Pins the dialog to the top of the window; window is available once the dialog has
            // been shown.
            dialog.window!!.setGravity(Gravity.TOP)
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // A null user throws NullPointerException at the !!; otherwise the user's cpf goes
                // into the prefixo query parameter of the URL opened through Utils.openInChrome.
                val user = LoginDao(application).getUser()!!
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reads binding, so it works only after onCreate has set the layout.
     */
    override fun getToolbar(): Toolbar =
        binding.toolbar

}
