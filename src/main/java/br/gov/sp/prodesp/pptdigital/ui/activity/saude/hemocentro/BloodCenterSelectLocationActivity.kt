/*
 * Builds a four-step location picker (region, then zone or municipality, then neighborhood) for a
 * service whose numeric id arrives in the intent, and opens BloodCenterListActivity with the
 * chosen values. Each spinner's selection triggers a view-model request, and one of four LiveData
 * observers fills the next spinner when that request answers. The zone and municipality lists
 * share one spinner, so region id 1 leads to zones and any other region leads to municipalities.
 * The selected ids and the four initialized flags are shared state that every observer reads and
 * resets. An auth failure in any observer starts a delayed re-login and repeats that observer's
 * request once the login result comes back OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.hemocentro

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBloodCenterSelectLocationBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.locais_atendimento.HealthServicesLocationsViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Screen state lives in plain fields rather than the view model, so it is rebuilt from scratch
 * whenever the activity is recreated.
 */
class BloodCenterSelectLocationActivity : BaseActivity() {
    /**
     * Bottom-navigation item that is checked on this screen and also sent to PerfilActivity as
     * BOTTOM_NAV_SELECTED.
     */
    private val idBottomNav = R.id.nav_home

    /**
     * The four selections stay null until the user picks something, -1 marks a placeholder or a
     * branch that was reset, and any other value is an id from the server list.
     */
    var selectedRegion: Int? = null
    var selectedZone: Int? = null
    var selectedCounty: Int? = null
    /**
     * Holds the neighborhood label itself, not an id, because the neighborhood response is a plain
     * list of strings.
     */
    var selectNeighborhood: String? = null

    /**
     * Defaults to 2 and is replaced in getExtra; the value 3 switches the header texts and turns
     * on the analytics event in the search click.
     */
    internal var serviceId = 2

    override fun getToolbar():Toolbar {

        return binding.toolbar
    }

    /**
     * Created on first access, which is the getRegions call in onCreate; ViewModelProvider keeps
     * the instance across configuration changes, so its LiveData can replay the last response to
     * new observers.
     */
    val viewModel: HealthServicesLocationsViewModel by lazy {
        ViewModelProvider(this).get(HealthServicesLocationsViewModel::class.java)
    }

    lateinit var binding: ActivityBloodCenterSelectLocationBinding
    /**
     * Callback for the re-login result, replaced by whichever observer last hit an auth error;
     * only that observer's request is retried.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered in a field initializer so that registration happens before the activity is
     * started, which the Activity Result API requires; it forwards true only for RESULT_OK.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        (onFinished?.on(result.resultCode == Activity.RESULT_OK))
    }

    /**
     * A Spinner fires onItemSelected once on its own when it gets a new adapter; each flag lets
     * that first automatic callback through without acting on it and treats later callbacks as
     * user choices.
     */
    internal var isRegionInitialized = false
    internal var isZoneInitialized = false
    internal var isContyInitialized = false
    internal var isNeighborhoodInitialized = false

    /**
     * Order matters here: binding must exist before any view access, and getExtra must set
     * serviceId before getRegions sends it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later binding reference in this class depends on this assignment, because binding
        // is lateinit.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_blood_center_select_location)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title =""

        // Shows the progress view before the first request; the regions observer hides it when any
        // response arrives.
        carregar(true)

        getExtra()
        disableSearchButton()
        // The first and only automatic request; zones, municipalities and neighborhoods are
        // requested only from spinner callbacks.
        viewModel.getRegions(serviceId)

        addObservables()

        // The button can only be pressed after a real neighborhood is chosen, because
        // enableSearchButton is called only for a non-zero neighborhood position.
        binding.btnBuscar.setOnClickListener {
            if(serviceId == 3) {
                FirebaseTrack.track("Alco_Reg_" + selectedRegion)
            }
            // Exactly one of zone or county carries a real id, the other being -1 after the region
            // callback reset it, so the list screen can tell which branch was used.
            startActivity(Intent(this, BloodCenterListActivity::class.java)
                    .putExtra("PARAM_REGION", selectedRegion)
                    .putExtra("PARAM_ZONE", selectedZone)
                    .putExtra("PARAM_COUNTY", selectedCounty)
                    .putExtra("PARAM_NEIGHBORHOAD", selectNeighborhood)
                    .putExtra("SERVICE_ID",serviceId))
        }

        binding.btnVoltar.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    /**
     * Sets the service id and the two header texts before any request is sent.
     */
    private fun getExtra(){
        val extras = intent.extras
        // The default of 2 applies only when the intent has no extras bundle at all; if a bundle
        // exists without the key, Bundle.getInt returns 0.
        serviceId = extras?.getInt("SERVICE_ID")?:2

        // Service 3 gets its own title and description strings, and every other id gets the blood
        // center texts.
        if(serviceId == 3){
            binding.tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
            binding.tvDescricao.text = getString(R.string.vida_sem_alcool_locais_descricao)
        }else{
            binding.tvOla.text = getString(R.string.blood_center_location_title)
            binding.tvDescricao.text = getString(R.string.blood_center_select_location)
        }

    }

    /**
     * Ties the bottom bar to the shared navigation handler and marks the home item as current.
     */
    private fun setNavigationItemSelected() {
        
        val nvRodape = binding.btvRodape

        // The listener object is not kept in a field; only its constructor runs here, with this
        // activity and the bottom bar.
        ServicoNavigationItemSelectedListener(this, nvRodape)
        val item = binding.btvRodape.menu.findItem(idBottomNav)
        item.isChecked = true
    }

    // Mostra loading
    internal fun carregar(isCarregar: Boolean) {
        // A request to show returns early when the view is already visible, and a request to hide
        // always sets GONE, so repeated calls in either direction are harmless.
        if(isCarregar) {
            if(binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }



    /**
     * Sends the up action through the back dispatcher and then also returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * All four observers are bound to this activity's lifecycle, so they stop delivering after it
     * is destroyed.
     */
    private fun addObservables() {
        observeRegions()
        observeZones()
        observeCities()
        observeNeighborhoods()
    }
    /**
     * The button is turned off by swapping its background and disabling it, so what it shows
     * matches whether it can be pressed.
     */
    internal fun disableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
        binding.btnBuscar.isEnabled = false
    }
    /**
     * Called only from the neighborhood spinner, which is the last step of the flow.
     */
    internal fun enableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.ok_button)
        binding.btnBuscar.isEnabled = true
    }

    /**
     * Fills the region spinner and wires the region choice to either getZones or getCities
     * depending on the chosen id.
     */
    private fun observeRegions() {
        viewModel.regionsObservable.observe(this) { response ->
            if (response != null) {
                carregar(false)
                // Result codes are checked as inclusive ranges between the named constants, so any
                // code between SUCESS and CONSULTACEP counts as success.
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        val spinnerArray: ArrayList<String?> = ArrayList()

                        // Position 0 is a placeholder, so server item i appears at position i + 1
                        // in the spinner.
                        spinnerArray.add(0, "Selecione a região")

                        // The response data is force-unwrapped, so a successful code must come
                        // with a non-null list; an empty list leaves only the placeholder.
                        for (index in 0 until response.data!!.size) {
                            spinnerArray.add(index + 1, response.data!![index].name)
                        }

                        val spinnerArrayAdapter = ArrayAdapter<String?>(
                                this,
                                android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Each new adapter makes the spinner fire one automatic selection, which
                        // isRegionInitialized absorbs.
                        binding.editRegiao.adapter = spinnerArrayAdapter
                        binding.editRegiao.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                                disableSearchButton()
                                // isRegionInitialized is never set back to false, so after a
                                // region reload the automatic selection at position 0 is handled
                                // like a user choice and clears the lower spinners.
                                if(isRegionInitialized) {
                                    carregar(true)
                                    // The id is found by comparing the shown label with each
                                    // region name, so with duplicate names the first match wins;
                                    // the placeholder label matches nothing and gives -1.
                                    selectedRegion = response.data?.find{ it.name == parent.getItemAtPosition(pos).toString() }?.id ?: -1
                                    // Choosing the placeholder empties both lower spinners and
                                    // hides the loader without sending any request.
                                    if(selectedRegion == -1){
                                        binding.editZona.adapter = null
                                        binding.editBairro.adapter = null
                                        carregar(false)
                                    }else{
                                        // Region 1 is the only region served by getZones; every
                                        // other region id goes to getCities, and both lists land
                                        // in the editZona spinner.
                                        if(selectedRegion!=1) {
                                            viewModel.getCities(
                                                    selectedRegion,
                                                    serviceId
                                            )
                                            binding.editBairro.adapter = null
                                            // Clearing the zone here, and the county in the other
                                            // branch, keeps the value from an earlier branch from
                                            // reaching the list screen; resetting all three flags
                                            // makes the next adapter's automatic selection go
                                            // unhandled.
                                            selectedZone = -1
                                            isZoneInitialized = false
                                            isContyInitialized = false
                                            isNeighborhoodInitialized = false
                                        }else{
                                            viewModel.getZones(selectedRegion,  serviceId)
                                            binding.editBairro.adapter = null
                                            selectedCounty = -1
                                            isZoneInitialized = false
                                            isContyInitialized = false
                                            isNeighborhoodInitialized = false
                                        }
                                    }
                                } else {
                                    // Reached on the automatic callback after the adapter is set,
                                    // which always reports position 0.
                                    isRegionInitialized = true
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {
                                return
                            }

                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The expired-session screen is shown without a cancel option, so the user
                        // cannot close it before the delayed task dismisses it.
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        // A new single-thread executor is made for each auth error and handles a
                        // single task scheduled three seconds ahead.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        // The scheduled task runs on the executor thread, so all dialog and launch
                        // work is sent back through runOnUiThread.
                        executor.schedule({
                            runOnUiThread {
                                // If the activity is destroyed during the delay, the dialog is not
                                // touched and no login screen is launched.
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).accessToken = null

                                val mIntent: Intent
                                // An invalid token leads to LoginInfoActivity, and a valid one
                                // leads to LoginActivity with REFRESH set to true.
                                if (!LoginDao(application).tokenIsValid()) {
                                    mIntent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken = null
                                } else {
                                    mIntent = Intent(this, LoginActivity::class.java)
                                    mIntent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                // The result of this launch arrives at the reauthenticate
                                // callback, which calls whichever onFinished is set at that
                                // moment.
                                reauthenticate.launch(mIntent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // By default shutdown does not cancel delayed tasks already queued, so the
                        // login step still runs and the thread ends afterward.
                        executor.shutdown()

                        // This runs right away, before the delayed task fires, so the listener is
                        // in place when the login result comes back and repeats the request once
                        // the login succeeds.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    viewModel.getRegions(serviceId)
                                }
                            }

                        }
                    }
                    // No-content shows only an alert; the loader was hidden at the top of the
                    // observer, and the spinner keeps its previous adapter.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), "Sem conteúdo de região", getString(R.string.fechar), {  })
                    }
                    else -> {
                        // The failure message is parsed as an ErrorResponseTransf JSON body, and
                        // any parse or access error falls back to the generic error text.
                        carregar(false)
                        try {
                            val errorResponse: ErrorResponseTransf = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), errorResponse.error.detail, getString(R.string.fechar), { })
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), { })
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the zone list for region 1, filling editZona with names and requesting neighborhoods
     * by region and zone.
     */
    private fun observeZones() {
        viewModel.zonesObservable.observe(this) { response ->
            if (response != null) {
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        // The shared spinner's label is switched here because editZona holds
                        // either zones or municipalities.
                        binding.tvZona.text = "Zona"
                        val spinnerArray: ArrayList<String?> = ArrayList()

                        spinnerArray.add(0, "Selecione a zona")

                        for (index in 0 until response.data!!.size) {
                            spinnerArray.add(index + 1, response.data!![index].name)
                        }

                        val spinnerArrayAdapter = ArrayAdapter<String?>(
                                this,
                                android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // This replaces any municipality adapter and listener on the same spinner,
                        // so only the latest list's callbacks stay active.
                        binding.editZona.adapter = spinnerArrayAdapter
                        binding.editZona.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                                disableSearchButton()
                                // Any change of zone drops the neighborhood list before the new
                                // one is requested, so an old neighborhood cannot be combined with
                                // a new zone.
                                binding.editBairro.adapter = null
                                if(isZoneInitialized) {
                                    // Matching is by name, as for regions, so the placeholder
                                    // gives -1 and no request is sent.
                                    selectedZone = response.data?.find{ it.name == parent.getItemAtPosition(pos).toString() }?.id ?: -1
                                    if(selectedZone != -1){
                                        carregar(true)
                                        viewModel.getNeighborhoods(selectedRegion, selectedZone, serviceId = serviceId)
                                    }
                                } else {
                                    isZoneInitialized = true
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {
                                return
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Same delayed re-login sequence as in the regions observer; only the
                        // retried request differs.
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).accessToken = null

                                val mIntent: Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    mIntent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken = null
                                } else {
                                    mIntent = Intent(this, LoginActivity::class.java)
                                    mIntent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(mIntent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // The retry reuses the current selectedRegion, so it repeats the zone
                        // request for the region that was chosen when the error happened.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    viewModel.getZones(selectedRegion, serviceId)
                                }
                            }

                        }
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), "Sem conteúdo de zona", getString(R.string.fechar), {  })
                    }
                    else -> {
                        carregar(false)
                        try {
                            val errorResponse: ErrorResponseTransf = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), errorResponse.error.detail, getString(R.string.fechar), { })
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), { })
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles the municipality list for every region other than 1, reusing editZona and reading
     * the location field instead of name.
     */
    private fun observeCities() {
        viewModel.citiesObservable.observe(this) { response ->
            if (response != null) {
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        // The label changes to the municipality text so the shared spinner matches
                        // what it now holds.
                        binding.tvZona.text = "Município"
                        val spinnerArray: ArrayList<String?> = ArrayList()

                        spinnerArray.add(0, "Selecione o município")

                        for (index in 0 until response.data!!.size) {
                            // Municipality items show their location field, and the lookup below
                            // must compare with that same field.
                            spinnerArray.add(index + 1, response.data!![index].location)
                        }

                        val spinnerArrayAdapter = ArrayAdapter<String?>(
                                this,
                                android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Replacing the adapter here also drops any zone listener that was set
                        // earlier on this spinner.
                        binding.editZona.adapter = spinnerArrayAdapter
                        binding.editZona.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                                binding.editBairro.adapter = null
                                disableSearchButton()
                                if (isContyInitialized) {
                                    // The county id is found by location text; the placeholder and
                                    // unknown labels give -1, and no request is sent for them.
                                    selectedCounty = response.data?.find{ it.location == parent.getItemAtPosition(pos).toString() }?.id ?: -1
                                    if(selectedCounty != -1){
                                        carregar(true)
                                        // The zone argument is null for the municipality branch,
                                        // and the county id takes its place.
                                        viewModel.getNeighborhoods(selectedRegion, null, selectedCounty, serviceId)
                                    }
                                } else {
                                    isContyInitialized = true
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {
                                return
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).accessToken = null

                                val mIntent: Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    mIntent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken = null
                                } else {
                                    mIntent = Intent(this, LoginActivity::class.java)
                                    mIntent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(mIntent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // The retry repeats getCities for the region chosen when the error
                        // happened.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    viewModel.getCities(selectedRegion, serviceId)
                                }
                            }

                        }
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), "Sem conteúdo de municipio", getString(R.string.fechar), {  })
                    }
                    else -> {
                        carregar(false)
                        try {
                            val errorResponse: ErrorResponseTransf = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), errorResponse.error.detail, getString(R.string.fechar), { })
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), { })
                        }
                    }
                }
            }
        }
    }



    /**
     * Fills the final spinner and controls the search button, which is enabled only while a real
     * neighborhood is shown as chosen.
     */
    private fun observeNeighborhoods() {
        viewModel.neighborhoodsObservable.observe(this) { response ->
            if (response != null) {
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        val spinnerArray: ArrayList<String?> = ArrayList()

                        spinnerArray.add(0, "Selecione o bairro")

                        for (index in 0 until response.data!!.size) {
                            // Neighborhood data are plain strings, so they go into the list as
                            // they are, with no id lookup.
                            spinnerArray.add(index + 1, response.data!![index])
                        }

                        val spinnerArrayAdapter = ArrayAdapter<String?>(
                                this,
                                android.R.layout.simple_spinner_dropdown_item, spinnerArray)
                        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                        // Setting this adapter causes one automatic selection at position 0, which
                        // disables the button and sets isNeighborhoodInitialized.
                        binding.editBairro.adapter = spinnerArrayAdapter
                        binding.editBairro.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                                // Button state follows the position on every callback, including
                                // the automatic one, so the placeholder always leaves it disabled.
                                if(pos == 0) {
                                    disableSearchButton()
                                } else {
                                    enableSearchButton()
                                }
                                // The label is stored only after the automatic first callback;
                                // selecting the placeholder later stores its text, but the button
                                // is disabled at that point.
                                if (isNeighborhoodInitialized) {
                                    selectNeighborhood = parent.getItemAtPosition(pos).toString()
                                } else {
                                    isNeighborhoodInitialized = true
                                }
                            }
                            override fun onNothingSelected(parent: AdapterView<*>) {
                                return
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false)
                                .show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                LoginDao(application).accessToken = null

                                val mIntent: Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    mIntent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken = null
                                } else {
                                    mIntent = Intent(this, LoginActivity::class.java)
                                    mIntent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(mIntent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // The retry uses region 1 to decide between the zone form and the county
                        // form of the neighborhood request, matching the branch that first loaded
                        // it.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    carregar(true)
                                    // Region 1 was loaded through zones, so the retry sends
                                    // selectedZone; otherwise it sends selectedCounty with a null
                                    // zone.
                                    if (selectedRegion == 1) {
                                        viewModel.getNeighborhoods(selectedRegion, selectedZone, serviceId = serviceId)
                                    } else {
                                        viewModel.getNeighborhoods(selectedRegion, null, selectedCounty, serviceId)
                                    }
                                }
                            }

                        }
                    }
                    // With no neighborhoods the spinner stays empty after the reset, so the search
                    // button stays disabled.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), "Sem conteúdo de bairro", getString(R.string.fechar), {  })
                    }
                    else -> {
                        carregar(false)
                        try {
                            val errorResponse: ErrorResponseTransf = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), errorResponse.error.detail, getString(R.string.fechar), { })
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), { })
                        }
                    }
                }
            }
        }
    }

    /**
     * Each menu id is checked separately, and the superclass call always follows, whatever item
     * was handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        // Opens the profile screen and passes the bottom-nav id so that screen can check the same
        // item.
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        // Shows an accessibility dialog pinned to the top of the screen; tapping its layout opens
        // an external page.
        if (item.itemId == R.id.libras) {
            val inflater: LayoutInflater = LayoutInflater.from(this)
            val dialogView: View = inflater.inflate(R.layout.dialog_libras_layout, null)

            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(dialogView)

            val dialog:AlertDialog = builder.create()
            dialog.show()

            // The window can be read only after show(), which is why gravity is set after the
            // dialog is displayed.
            val window: Window = dialog.window!!
            window.setGravity(Gravity.TOP)

            val constraintLayout: ConstraintLayout = dialogView.findViewById(R.id.cl_libras)

            // Requires a logged-in user, since LoginDao's user is force-unwrapped when the layout
            // is tapped.
            constraintLayout.setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(application).user
                // The user's cpf is added to the end of the query string, and the full address is
                // wrapped in a browser navigate scheme that ACTION_VIEW opens.
                val url = Uri.parse("googlechrome://navigate?url=" + "https://icom.app/app-sp-gov?prefixo=" + user!!.cpf)
                startActivity(Intent(Intent.ACTION_VIEW, url))
            }

        }

        return super.onOptionsItemSelected(item)
    }
}
