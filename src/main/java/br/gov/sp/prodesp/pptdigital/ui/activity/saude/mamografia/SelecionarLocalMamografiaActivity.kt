/*
 * Lets the user pick a municipality and then a neighbourhood from two spinners that the view model
 * fills, and opens ListaLocaisMamografiaActivity with the chosen values as extras. onCreate reads
 * the logged-in user's CPF, requests the municipality list and registers observers. Picking a
 * municipality triggers the neighbourhood request, and the search button is enabled only after a
 * real neighbourhood is picked. Token result codes show a session-expired screen, launch a login
 * flow through reauthenticate, and rerun the failed request through onFinished when login returns
 * RESULT_OK. Other failures show a dialog whose OK button, like back and up, returns to
 * DetailsServicesActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecionarLocalMamografiaBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.SelecionarLocalMamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class SelecionarLocalMamografiaActivity : BaseActivity() {
    /**
     * Lazy, so the provider is created on first access, after the activity is attached;
     * ViewModelProvider hands back the same instance across configuration changes.
     */
    val viewModel: SelecionarLocalMamografiaViewModel by lazy {
        ViewModelProvider(this)[SelecionarLocalMamografiaViewModel::class.java]
    }

    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the activity is STARTED. The callback passes whether the login screen returned RESULT_OK to
     * whatever onFinished holds at that moment; if it is null, nothing happens.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Holds the retry for the most recent token error only; each showInvalidTokenError call
     * overwrites the previous one.
     */
    var onFinished: OnListener<Boolean>? = null

    private lateinit var binding: ActivitySelecionarLocalMamografiaBinding
    /**
     * Set from codMunGest of the municipality picked in editRegiao; it is sent as PARAM_REGION and
     * reused when neighbourhoods are requested again.
     */
    private var codigoMunicipio: String? = null
    private var codigoCoordenadoria: String? = null
    /**
     * Holds the text of the entry chosen in editBairro and is sent as PARAM_NEIGHBORHOAD.
     */
    private var codigoBairro: String? = null

    /**
     * Empty until onCreate copies the logged-in user's CPF; every view-model request and the
     * sign-language link use it.
     */
    private var cpf: String = ""

    /**
     * The bottom navigation item checked on this screen, also passed to PerfilActivity as
     * BOTTOM_NAV_SELECTED.
     */
    private val idBottomNav: Int = R.id.nav_home

    /**
     * Works only after onCreate has assigned binding; an earlier call throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned first, because navigation, toolbar and every helper below read
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecionar_local_mamografia)
        setNavigationItemSelected()
        setupToolbar()

        val user = LoginDao(application).user
        // The !! makes a missing stored user throw here, before any request is made.
        cpf = user!!.cpf

        // The progress indicator stays visible until the municipality response arrives.
        carregar(true)

        // Search stays disabled until a neighbourhood other than the placeholder is selected.
        disableSearchButton()
        viewModel.getMunicipios(cpf)
        addObservables()
        binding.btnBuscar.setOnClickListener {
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_LOCATIONS)
            // NOME_PACIENTE is passed through from this activity's own intent and is null if that
            // extra is absent.
            startActivity(
                Intent(this, ListaLocaisMamografiaActivity::class.java)
                    .putExtra("PARAM_REGION", codigoMunicipio)
                    .putExtra("PARAM_ZONE", codigoCoordenadoria)
                    .putExtra("PARAM_NEIGHBORHOAD", codigoBairro)
                    .putExtra("NOME_PACIENTE", intent.extras?.getString("NOME_PACIENTE"))
            )
        }
        binding.btnVoltar.setOnClickListener { returnToCarta() }
    }

    override fun onSupportNavigateUp(): Boolean {
        // returnToCarta starts DetailsServicesActivity and finishes this activity before super
        // handles the up action.
        returnToCarta()
        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        observeRegions()
    }

    private fun disableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
        binding.btnBuscar.isEnabled = false
    }

    private fun enableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.ok_button)
        binding.btnBuscar.isEnabled = true
    }

    private fun observeRegions() {
        // Null responses are ignored. A success builds a list with a placeholder at index 0
        // followed by each municipioUnidade in response order, so spinner position n corresponds
        // to data[n - 1].
        viewModel.municipioObservable.observe(this) { response ->
            response?.let {
                carregar(loading = false)
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(loading = false)

                        val spinnerArray: ArrayList<String?> = ArrayList()
                        spinnerArray.add(0, "Selecione o município")

                        // The !! makes a success response with null data throw.
                        response.data!!.forEach {
                            spinnerArray.add(it.municipioUnidade)
                        }

                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.editRegiao.adapter = adapter
                        // The spinner also reports its initial selection, position 0, after the
                        // adapter is set, which runs the placeholder branch.
                        binding.editRegiao.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                                // Any change of municipality turns search off until a
                                // neighbourhood of the new list is chosen.
                                disableSearchButton()
                                val nomeMunicipio = parent.getItemAtPosition(position).toString()
                                val municipios = response.data
                                when (position) {
                                    // The placeholder clears the dependent spinners, but
                                    // codigoMunicipio keeps its previous value.
                                    0 -> {
                                        carregar(loading = false)
                                        binding.editZona.adapter = null
                                        binding.editBairro.adapter = null
                                    }
                                    else -> {
                                        carregar(loading = true)
                                        // Matches by display name, so the first municipality with
                                        // that name wins; if none matches, codigoMunicipio becomes
                                        // null and the request is still sent with null.
                                        val municipio = municipios?.firstOrNull { it.municipioUnidade == nomeMunicipio }
                                        codigoMunicipio = municipio?.codMunGest
                                        viewModel.getBairros(cpf, codigoMunicipio)
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {
                                // Nothing to do
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Any result code from UNAUTHORIZEDTOKEN to EXPIREDTOKEN, both included,
                        // lands here, and a successful login reloads the municipalities.
                        showInvalidTokenError {
                            viewModel.getMunicipios(cpf)
                        }
                    }
                    else -> showGenericError()
                }
            }
        }

        // Each new neighbourhood response replaces the adapter and the listener, so the spinner
        // returns to its "Selecione o bairro" placeholder.
        viewModel.bairroObservable.observe(this) { response ->
            response?.let {
                carregar(loading = false)
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(loading = false)

                        val spinnerArray: ArrayList<String?> = ArrayList()
                        spinnerArray.add(0, "Selecione o bairro")

                        response.data!!.forEach {
                            spinnerArray.add(it.bairroUnidade)
                        }

                        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        binding.editBairro.adapter = adapter
                        binding.editBairro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                                val nomeBairro = parent.getItemAtPosition(position).toString()
                                when (position) {
                                    // The placeholder disables search, but codigoBairro keeps its
                                    // last value.
                                    0 -> {
                                        carregar(loading = false)
                                        disableSearchButton()
                                    }
                                    else -> {
                                        codigoBairro = nomeBairro
                                        enableSearchButton()
                                    }
                                }
                            }

                            override fun onNothingSelected(parent: AdapterView<*>) {
                                // Nothing to do
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            // The retry uses codigoMunicipio as it stands when the login result
                            // comes back.
                            viewModel.getBairros(cpf, codigoMunicipio)
                        }
                    }
                    else -> showGenericError()
                }
            }
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        // The dialog cannot be cancelled, so the user waits for the delayed step below.
        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert).setView(R.layout.screen_session_expired).setCancelable(false).show()
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper after 3000 ms and returns early if the activity is finishing or
        // destroyed, so no login screen is launched from a dead activity.
        handler.postDelayed({
            if (isFinishing || isDestroyed) return@postDelayed
            dialog.dismiss()
            var intent: Intent
            // If the token is no longer valid, it is cleared and LoginInfoActivity opens;
            // otherwise LoginActivity opens with REFRESH set to true.
            if (!LoginDao(application).tokenIsValid()) {
                intent = Intent(this, LoginInfoActivity::class.java)
                LoginDao(application).setAccessToken(null)
            } else {
                intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("REFRESH", true)
            }

            reauthenticate.launch(intent)
        }, 3000)

        // Assigned at once, before the delayed launch, so the callback is already in place when
        // the login result arrives. action runs only on RESULT_OK, so a cancelled login leaves the
        // screen as it is.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) {
                    action()
                }
            }
        }
    }

    private fun showGenericError() {
        val message = getString(R.string.erro_generico)
        showError(message)
    }

    private fun showError(message: String) {
        // Because the dialog cannot be cancelled, its OK button, which calls returnToCarta, is the
        // only way to close it.
        DialogBuilder.display(
            DialogBuilder.setPositiveButtonAction(
                DialogBuilder.setPositiveButtonText(DialogBuilder.setMessageText(DialogBuilder.getDialog(this), message), getString(R.string.ok))
            ) {
                returnToCarta()
            }.setCancelable(false)
        )
    }

    private fun carregar(loading: Boolean) {
        // A request to show while the indicator is already visible returns early; a request to
        // hide always applies.
        if (loading && binding.loading.isVisible) return
        binding.loading.isVisible = loading
    }

    private fun setNavigationItemSelected() {
        binding.btvRodape.let {
            // The listener is built with this activity and the bar; the instance is not kept here.
            ServicoNavigationItemSelectedListener(this, it)
            binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up arrow is shown with an empty title.
        supportActionBar?.title = ""
    }

    private fun returnToCarta() {
        val intent = Intent(this, DetailsServicesActivity::class.java)
        // With CLEAR_TOP and SINGLE_TOP, an existing DetailsServicesActivity in the task has the
        // activities above it cleared and receives this intent instead of a new instance being
        // created.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Default back handling runs first, then the screen also navigates to
        // DetailsServicesActivity.
        super.onBackPressed()
        returnToCarta()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            // The sign-language dialog is inflated without a parent and moved to the top of the
            // window; dialog.window is read after show().
            val inflater = LayoutInflater.from(this)
            val view: View = inflater.inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)

            builder.setView(view)
            val dialog = builder.create()

            dialog.show()

            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)

            val card = view.findViewById<ConstraintLayout>(R.id.cl_libras)

            // Tapping the card closes the dialog before the link opens.
            card.setOnClickListener {
                dialog.dismiss()
                // Uses the Chrome URL scheme with the user's CPF as the `prefixo` parameter. If no
                // app handles that scheme, the same page is opened as a plain https URL instead.
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${cpf}"
                        )
                    )
                Utils.openInChrome(this, intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
