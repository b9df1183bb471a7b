/*
 * Lets the user narrow health-service locations by region, then by zone or municipality, then by
 * neighborhood, and opens the location list with those choices. onCreate reads the service type,
 * shows the loader and asks the view model for regions. Each of four observers fills one spinner
 * and installs a selection listener that requests the next level, so data moves region, then zone
 * or city, then neighborhood, through the view model's observables. The chosen ids are kept in
 * public fields and sent to the list screen as intent extras. A result code from UNAUTHORIZEDTOKEN
 * up to HTTP 403 in any observer shows a session-expired screen, relaunches login through
 * reauthenticate and, when login returns OK, repeats that observer's request through the shared
 * onFinished handler.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesLocationBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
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
import br.gov.sp.prodesp.pptdigital.util.visible
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class HealthServicesSelectLocationsActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView; any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityHealthServicesLocationBinding
    /**
     * Id of the chosen region. It stays null until the first user choice after the swallowed
     * initial callback, and becomes -1 when the chosen text matches no region, as the title row
     * does. The value 1 switches the second spinner to zones; any other id switches it to
     * municipalities.
     */
    var selectedRegion: Int? = null
    /**
     * Zone id, used only under region 1. It is set to -1 when another region is chosen, so the
     * extras carry -1 instead of a zone from an earlier region.
     */
    var selectedZone: Int? = null
    /**
     * Municipality id, used for regions other than 1. It is set to -1 when region 1 is chosen.
     */
    var selectedCounty: Int? = null
    /**
     * Holds the neighborhood text as displayed, not an id. It is not cleared when a higher level
     * changes. The search button is turned off on every higher-level selection and turned on only
     * for a non-title neighborhood row.
     */
    var selectNeighborhood: String? = null

    /**
     * Each flag makes its spinner's handler ignore the first onItemSelected call made while the
     * flag is false, and then sets the flag. That first call is the spinner reporting position 0
     * after its adapter and listener are attached, so no request goes out before a real choice.
     * The region handler resets the three lower flags before asking for the next level;
     * isRegionInitialized is never reset.
     */
    private var isRegionInitialized = false
    private var isZoneInitialized = false
    private var isContyInitialized = false
    private var isNeighborhoodInitialized = false

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so the same
     * instance and its observables outlive configuration changes.
     */
    val viewModel: HealthServicesLocationsViewModel by lazy {
        ViewModelProvider(this)[HealthServicesLocationsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every later step reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_services_location)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The loader stays up until observeRegions receives a response and calls carregar(false).
        carregar(true)
        // Must run before getRegions, because the request reads service.placeId from the type set
        // here.
        getExtra()
        disableSearchButton()
        initDropDowns()
        viewModel.getRegions(service.placeId)
        // The region response reaches the screen only through regionsObservable, which this call
        // starts observing together with the three lower levels.
        addObservables()

        // Logs the analytics event for the service, then opens the list screen with the current
        // selections. Whichever of zone or county the region branch did not use arrives as -1, and
        // any level never reached arrives as null. The extra keys, including PARAM_NEIGHBORHOAD,
        // are spelled as written here.
        binding.btnBuscar.setOnClickListener {
            trackBloodCenterPlaces()
            startActivity(
                Intent(this, HealthServicesLocationListActivity::class.java)
                    .putExtra("PARAM_REGION", selectedRegion)
                    .putExtra("PARAM_ZONE", selectedZone)
                    .putExtra("PARAM_COUNTY", selectedCounty)
                    .putExtra("PARAM_NEIGHBORHOAD", selectNeighborhood)
                    .putExtra("SERVICE_ID", service)
            )
        }

        // Routes the on-screen back button through the dispatcher, so it follows the same path as
        // the system back action.
        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

    }

    /**
     * Before any region is chosen, the second spinner holds only a title row and both lower
     * sections are hidden. observeZones or observeCities shows the second section once its data
     * arrives.
     */
    private fun initDropDowns() {
        binding.editZona.setAdapter(buildSpinnerAdapter("Selecione a região", emptyList()))
        binding.ltZona.visible(false)
        binding.ltBairro.visible(false)
    }

    /**
     * Reads the type that newIntent stores under SERVICE_ID and falls back to HEMOCENTRO when the
     * extra is absent. A serializable of any other type fails the cast with ClassCastException. It
     * then picks the heading and description: the four hepatitis medication types share one pair,
     * and the nicotine and alcohol types share a title and the blood-center description.
     */
    private fun getExtra() {
        service = (intent.extras?.getSerializable("SERVICE_ID") ?: HealthServicesTypes.HEMOCENTRO) as HealthServicesTypes
        when (service) {
            HealthServicesTypes.HEMOCENTRO -> {
                binding.tvOla.text = getString(R.string.blood_center_location_title)
                binding.tvDescricao.text = getString(R.string.blood_center_select_location)
            }
            HealthServicesTypes.HEPATITE_MED_SUS,
            HealthServicesTypes.HEPATITE_MED_NAO_SUS,
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO,
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO -> {
                binding.tvOla.text = getString(R.string.hepatites_ret_med_bc_locatios_title)
                binding.tvDescricao.text = getString(R.string.vida_sem_alcool_locais_descricao)
            }
            HealthServicesTypes.HEPATITE_ORI_EXAME -> {
                binding.tvOla.text = getString(R.string.hepatites_trat_bc_locatios_title)
                binding.tvDescricao.text = getString(R.string.hepatites_trat_bc_locations_subtitle)
            }
            HealthServicesTypes.VIDA_SEM_NICOTINA -> {
                binding.tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
                binding.tvDescricao.text = getString(R.string.blood_center_select_location)
            }
            HealthServicesTypes.VIDA_SEM_ALCOOL -> {
                binding.tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
                binding.tvDescricao.text = getString(R.string.blood_center_select_location)
            }
            else -> {
                binding.tvOla.text = getString(R.string.vida_sem_alcool_locais_titulo)
                binding.tvDescricao.text = getString(R.string.vida_sem_alcool_locais_descricao)
            }
        }
    }

    /**
     * Constructing the listener with this activity and the bottom navigation view is the whole
     * effect; the instance is not kept.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
    }

    /**
     * true shows the loader and hides baseLayout, and false does the reverse. Every request in
     * this file is preceded by carregar(true), and each observer calls carregar(false) on any
     * non-null response, whatever the result code.
     */
    fun carregar(carregar: Boolean) {
        binding.loading.visible(carregar)
        binding.baseLayout.visible(carregar.not())
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher so it acts like the back button, and
     * still returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * observeZones and observeCities both write the editZona adapter and listener, so that spinner
     * holds zones or municipalities depending on which request last answered.
     */
    private fun addObservables() {
        observeRegions()
        observeZones()
        observeCities()
        observeNeighborhoods()
    }

    /**
     * Changes the background and the enabled state together, so the button's look always matches
     * whether it reacts.
     */
    fun disableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.disable_button)
        binding.btnBuscar.isEnabled = false
    }

    fun enableSearchButton() {
        binding.btnBuscar.setBackgroundResource(R.drawable.ok_button)
        binding.btnBuscar.isEnabled = true
    }

    /**
     * Sends one analytics event per service type when the user searches. Types not listed send
     * nothing.
     */
    private fun trackBloodCenterPlaces() {
        when (service) {
            HealthServicesTypes.HEMOCENTRO -> FirebaseTrack.track(SaudeTracks.FIND_HEMOCENTRO_HELP_SERVICES)
            HealthServicesTypes.HEPATITE_MED_SUS -> FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_SUS_NOT_CAPITAL_PLACES)
            HealthServicesTypes.HEPATITE_MED_NAO_SUS -> FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_AND_NOT_CAPITAL_PLACES)
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_CO_INFECTADO -> FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_CO_INFECTADO_PLACES)
            HealthServicesTypes.HEPATITE_RET_MED_NAO_SUS_MONO_INFECTADO -> FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_RET_MEDICAMENTOS_NOT_SUS_CAPITAL_MONO_INFECTADO_PLACES)
            HealthServicesTypes.HEPATITE_ORI_EXAME -> FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_B_C_PLACES)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> FirebaseTrack.track(SaudeTracks.NICOTINA_HELP_LOCATION)
            HealthServicesTypes.VIDA_SEM_ALCOOL -> FirebaseTrack.track(SaudeTracks.ALCOOL_HELP_LOCATION)
            else -> {}
        }
    }

    /**
     * Puts the title first, so position 0 is always the prompt and the i-th response item sits at
     * position i+1. Example: "Selecione a zona" with ["Norte", "Sul"] gives ["Selecione a zona",
     * "Norte", "Sul"], and picking position 2 yields "Sul". An empty response leaves only the
     * title row.
     */
    private fun buildSpinnerAdapter(title: String, responseData: List<String>): ArrayAdapter<String> {
        val data = arrayListOf<String>()
        data.add(title)
        data.addAll(responseData)
        return ArrayAdapter<String>(
            this,
            android.R.layout.simple_spinner_dropdown_item,
            data
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
    }


    private fun observeRegions() {
        // A null response is ignored, so the loader stays as it was.
        viewModel.regionsObservable.observe(this) { response ->
            response?.let {
                carregar(false)
                with(it.resultCode) {
                    when {
                        // Any code in the success range fills the region spinner from the region
                        // names; a null data list gives a spinner with only the title.
                        this in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                            carregar(false)
                            binding.editRegiao.adapter = buildSpinnerAdapter(
                                "Selecione a região",
                                it.data?.map { region -> region.name } ?: emptyList()
                            )
                            // The listener captures this response's data, so later name lookups
                            // use the list that filled the spinner.
                            binding.editRegiao.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // Any region callback, including the swallowed first one,
                                        // turns search off until a neighborhood is picked again.
                                        disableSearchButton()
                                        if (isRegionInitialized) {
                                            carregar(true)
                                            // Finds the id by comparing the displayed text with
                                            // each region name. The title row, or any text with no
                                            // match, gives -1. With duplicate names the first
                                            // match wins.
                                            selectedRegion =
                                                it.data?.find { data ->
                                                    parent.getItemAtPosition(position)
                                                        .toString() == data.name
                                                }?.id ?: -1
                                            // Both lower sections are hidden first; they come back
                                            // only when the next level's observer gets a success.
                                            binding.ltZona.visible(false)
                                            binding.ltBairro.visible(false)

                                            // The title row was chosen, so both lower spinners are
                                            // cleared. The loader is ended here because no request
                                            // is sent and no observer will call carregar(false).
                                            if (selectedRegion == -1) {
                                                binding.editZona.adapter = null
                                                binding.editBairro.adapter = null
                                                carregar(false)
                                                return
                                            }
                                            // Region 1 fetches zones; any other id fetches
                                            // municipalities. Both lists land in editZona.
                                            if (selectedRegion == 1) {
                                                //região 1 usa filtro por zona e bairro
                                                binding.tvZona.text = "Zona"
                                                viewModel.getZones(
                                                    selectedRegion,
                                                    service.placeId
                                                )
                                                // Clears the neighborhood spinner and resets the
                                                // lower flags, so the first callback from each newly
                                                // built adapter is ignored.
                                                binding.editBairro.adapter = null
                                                // Clears the municipality so an id from an earlier
                                                // non-1 region is not sent with a region 1 search.
                                                selectedCounty = -1
                                                isZoneInitialized = false
                                                isContyInitialized = false
                                                isNeighborhoodInitialized = false
                                            } else {
                                                //formulario padrão usa filtro por cidade e bairro
                                                viewModel.getCities(
                                                    selectedRegion,
                                                    service.placeId
                                                )
                                                // Same clearing as the zone branch, except that the
                                                // zone id is reset because municipalities replace
                                                // zones here.
                                                binding.editBairro.adapter = null
                                                selectedZone = -1
                                                isZoneInitialized = false
                                                isContyInitialized = false
                                                isNeighborhoodInitialized = false

                                            }
                                        } else {
                                            isRegionInitialized = true
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>) {}

                                }
                        }

                        // With no regions nothing can be chosen, so closing this alert finishes
                        // the activity.
                        this == DesenvService.ResultCode.NOCONTENT.value -> {
                            Utils.createAlertDefaultView(
                                this@HealthServicesSelectLocationsActivity,
                                getString(R.string.aviso),
                                "Sem conteúdo de região",
                                getString(R.string.fechar),
                                View.OnClickListener { finish() }
                            )
                        }
                        // The session-expired path. The full-screen dialog cannot be cancelled by
                        // the user; only the delayed task below dismisses it.
                        this in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                            // The dialog is built and shown through the InstrumentorApi wrapper,
                            // and the returned instance is kept so the delayed task can dismiss
                            // it.
                            val alertDialog: AlertDialog =
                                InstrumentorApi.onAlertDialogBuilderShow(
                                    AlertDialog.Builder(
                                        this@HealthServicesSelectLocationsActivity,
                                        R.style.FullScreenTransparentAlert
                                    )
                                        .setView(R.layout.screen_session_expired)
                                        .setCancelable(false)
                                )
                            // A new single-thread scheduler per response waits 3 seconds, then
                            // switches to the UI thread, because the dialog, the activity launch
                            // and the views must be touched there.
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                this@HealthServicesSelectLocationsActivity.runOnUiThread {
                                    // If the activity was destroyed during the wait, nothing is
                                    // dismissed or launched.
                                    if (isDestroyed) return@runOnUiThread
                                    alertDialog.dismiss()
                                    // The stored access token is cleared before choosing which
                                    // login screen to open.
                                    LoginDao(application).accessToken = null
                                    val intent: Intent
                                    // If the token check fails, LoginInfoActivity is opened;
                                    // otherwise LoginActivity is opened with REFRESH set to true.
                                    // Both are launched through reauthenticate, so their result
                                    // reaches onFinished.
                                    if (!LoginDao(application).tokenIsValid()) {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginInfoActivity::class.java
                                        )
                                        LoginDao(application).accessToken = null
                                    } else {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginActivity::class.java
                                        )
                                        intent.putExtra("REFRESH", true)
                                    }
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // shutdown refuses new tasks, but with the default policy of the JDK
                            // scheduled executor the task already scheduled still runs after the
                            // delay, and the thread ends afterwards.
                            executor.shutdown()
                            // This is assigned right after scheduling, so it is already in place
                            // when the delayed task runs and when reauthenticate reports back. Its
                            // handler repeats the request once the login succeeds.
                            onFinished = object : OnListener<Boolean> {
                                // The retry runs only on a successful login. A false result leaves
                                // the screen without regions and sends no request.
                                override fun on(result: Boolean) {
                                    if (result) {
                                        carregar(true)
                                        viewModel.getRegions(service.placeId)
                                    }
                                }
                            }
                        }
                        else -> {
                            // Every other code tries to read the message as an ErrorResponseTransf
                            // JSON body and show its detail text.
                            carregar(false)
                            // If the message is not JSON of that shape, the parse or the
                            // error.error.detail access throws, and the catch shows the generic
                            // text. For regions that generic alert also finishes the activity,
                            // while a parsed server message only closes the dialog.
                            try {
                                val error = Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    error.error.detail,
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            } catch (e: Exception) {
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    View.OnClickListener { finish() }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same response handling as observeRegions, for the zones of region 1. A retry repeats
     * getZones, and neither the no-content alert nor an error alert closes the screen.
     */
    private fun observeZones() {
        viewModel.zonesObservable.observe(this) { response ->
            response?.let {
                carregar(false)
                with(it.resultCode) {
                    when {
                        this in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                            carregar(false)
                            // Zone names go into the shared editZona spinner, whose label was
                            // already set to "Zona" by the region handler.
                            binding.editZona.adapter = buildSpinnerAdapter(
                                "Selecione a zona",
                                it.data?.map { zone -> zone.name } ?: emptyList()
                            )
                            binding.ltZona.visible(true)
                            binding.editZona.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        disableSearchButton()
                                        // Every zone callback clears the neighborhood spinner
                                        // before the lookup, so neighborhoods of an earlier zone
                                        // never stay on screen.
                                        binding.editBairro.adapter = null
                                        if (isZoneInitialized) {
                                            // Matches by zone name. The title row gives -1, and
                                            // then no request is sent, the loader is not shown and
                                            // the neighborhood spinner stays empty.
                                            selectedZone =
                                                it.data?.find { data ->
                                                    parent.getItemAtPosition(position)
                                                        .toString() == data.name
                                                }?.id ?: -1
                                            if (selectedZone != -1) {
                                                carregar(true)
                                                // Zone filter: the municipality argument is null.
                                                viewModel.getNeighborhoods(
                                                    selectedRegion,
                                                    selectedZone,
                                                    null,
                                                    service.placeId
                                                )
                                            }
                                        } else {
                                            isZoneInitialized = true
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>) {}

                                }
                        }

                        // With no zones, the alert only closes, so the user can choose another
                        // region.
                        this == DesenvService.ResultCode.NOCONTENT.value -> {
                            Utils.createAlertDefaultView(
                                this@HealthServicesSelectLocationsActivity,
                                getString(R.string.aviso),
                                "Sem conteúdo de zona",
                                getString(R.string.fechar),
                                View.OnClickListener {}
                            )
                        }
                        this in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                            val alertDialog: AlertDialog =
                                InstrumentorApi.onAlertDialogBuilderShow(
                                    AlertDialog.Builder(
                                        this@HealthServicesSelectLocationsActivity,
                                        R.style.FullScreenTransparentAlert
                                    )
                                        .setView(R.layout.screen_session_expired)
                                        .setCancelable(false)
                                )
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                this@HealthServicesSelectLocationsActivity.runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    alertDialog.dismiss()
                                    LoginDao(application).accessToken = null
                                    val intent: Intent
                                    if (!LoginDao(application).tokenIsValid()) {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginInfoActivity::class.java
                                        )
                                        LoginDao(application).accessToken = null
                                    } else {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginActivity::class.java
                                        )
                                        intent.putExtra("REFRESH", true)
                                    }
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            executor.shutdown()
                            // This assignment replaces any handler still pending. onFinished is
                            // shared by all four observers, so only the most recently assigned
                            // retry runs when login returns.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) {
                                        carregar(true)
                                        viewModel.getZones(
                                            selectedRegion,
                                            service.placeId
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Same parse-or-generic error handling as for regions, but neither
                            // alert finishes the activity.
                            carregar(false)
                            try {
                                val error = Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    error.error.detail,
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            } catch (e: Exception) {
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same response handling as observeZones, for the municipalities of any region except 1.
     */
    private fun observeCities() {
        viewModel.citiesObservable.observe(this) { response ->
            response?.let {
                carregar(false)
                with(it.resultCode) {
                    when {
                        this in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                            carregar(false)
                            // The label changes here because municipalities reuse the zone
                            // spinner; the region 1 path sets "Zona" back.
                            binding.tvZona.text = "Município"
                            // Municipalities are shown by their location field, not by a name
                            // field.
                            binding.editZona.adapter = buildSpinnerAdapter(
                                "Selecione o Município",
                                it.data?.map { city -> city.location } ?: emptyList()
                            )
                            binding.ltZona.visible(true)
                            binding.editZona.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // Each municipality callback hides the neighborhood
                                        // section. The neighborhood adapter itself was already
                                        // cleared by the region handler.
                                        binding.ltBairro.visible(false)
                                        disableSearchButton()
                                        if (isContyInitialized) {
                                            // Matches the displayed text against location. The
                                            // title row gives -1 and sends no request.
                                            selectedCounty =
                                                it.data?.find { data ->
                                                    parent.getItemAtPosition(position)
                                                        .toString() == data.location
                                                }?.id ?: -1
                                            if (selectedCounty != -1) {
                                                carregar(true)
                                                // Municipality filter: the zone argument is null.
                                                viewModel.getNeighborhoods(
                                                    selectedRegion,
                                                    null,
                                                    selectedCounty,
                                                    service.placeId
                                                )
                                            }
                                        } else {
                                            isContyInitialized = true
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>) {}
                                }
                        }

                        this == DesenvService.ResultCode.NOCONTENT.value -> {
                            Utils.createAlertDefaultView(
                                this@HealthServicesSelectLocationsActivity,
                                getString(R.string.aviso),
                                "Sem conteúdo de municipio",
                                getString(R.string.fechar),
                                View.OnClickListener {}
                            )
                        }
                        this in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                            val alertDialog: AlertDialog =
                                InstrumentorApi.onAlertDialogBuilderShow(
                                    AlertDialog.Builder(
                                        this@HealthServicesSelectLocationsActivity,
                                        R.style.FullScreenTransparentAlert
                                    )
                                        .setView(R.layout.screen_session_expired)
                                        .setCancelable(false)
                                )
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                this@HealthServicesSelectLocationsActivity.runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    alertDialog.dismiss()
                                    LoginDao(application).accessToken = null
                                    val intent: Intent
                                    if (!LoginDao(application).tokenIsValid()) {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginInfoActivity::class.java
                                        )
                                        LoginDao(application).accessToken = null
                                    } else {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginActivity::class.java
                                        )
                                        intent.putExtra("REFRESH", true)
                                    }
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            executor.shutdown()
                            // The retry repeats getCities for the region stored at the time login
                            // returns.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) {
                                        carregar(true)
                                        viewModel.getCities(
                                            selectedRegion,
                                            service.placeId
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            carregar(false)
                            try {
                                val error = Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    error.error.detail,
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            } catch (e: Exception) {
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same response handling as the other observers. The data here is already a list of strings,
     * so it feeds the adapter directly.
     */
    private fun observeNeighborhoods() {
        viewModel.neighborhoodsObservable.observe(this) { response ->
            response?.let {
                carregar(false)
                with(it.resultCode) {
                    when {
                        this in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                            carregar(false)
                            binding.editBairro.adapter = buildSpinnerAdapter(
                                "Selecione o bairro",
                                it.data ?: emptyList()
                            )
                            binding.ltBairro.visible(true)
                            binding.editBairro.onItemSelectedListener =
                                object : AdapterView.OnItemSelectedListener {
                                    override fun onItemSelected(
                                        parent: AdapterView<*>,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                    ) {
                                        // Position 0 is the title row and turns search off; any
                                        // other row turns it on. This runs before the initialized
                                        // check, so even the swallowed first callback sets the
                                        // button state.
                                        if (position == 0) {
                                            disableSearchButton()
                                        } else {
                                            enableSearchButton()
                                        }
                                        if (isNeighborhoodInitialized) {
                                            // Stores the displayed row text, but only after the
                                            // first callback has been swallowed.
                                            selectNeighborhood =
                                                parent.getItemAtPosition(position)
                                                    .toString()
                                        } else {
                                            isNeighborhoodInitialized = true
                                        }
                                    }

                                    override fun onNothingSelected(parent: AdapterView<*>) {}
                                }
                        }

                        this == DesenvService.ResultCode.NOCONTENT.value -> {
                            Utils.createAlertDefaultView(
                                this@HealthServicesSelectLocationsActivity,
                                getString(R.string.aviso),
                                "Sem conteúdo de bairro",
                                getString(R.string.fechar),
                                View.OnClickListener {}
                            )
                        }
                        this in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                            val alertDialog: AlertDialog =
                                InstrumentorApi.onAlertDialogBuilderShow(
                                    AlertDialog.Builder(
                                        this@HealthServicesSelectLocationsActivity,
                                        R.style.FullScreenTransparentAlert
                                    )
                                        .setView(R.layout.screen_session_expired)
                                        .setCancelable(false)
                                )
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                this@HealthServicesSelectLocationsActivity.runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    alertDialog.dismiss()
                                    LoginDao(application).accessToken = null
                                    val intent: Intent
                                    if (!LoginDao(application).tokenIsValid()) {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginInfoActivity::class.java
                                        )
                                        LoginDao(application).accessToken = null
                                    } else {
                                        intent = Intent(
                                            this@HealthServicesSelectLocationsActivity,
                                            LoginActivity::class.java
                                        )
                                        intent.putExtra("REFRESH", true)
                                    }
                                    onFinished = onFinished
                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            executor.shutdown()
                            // The retry rebuilds the original filter from the current fields.
                            // Region 1 sends the zone, and any other region sends the
                            // municipality. Example: region 1 with zone 3 gives (1, 3, null,
                            // placeId); region 2 with municipality 40 gives (2, null, 40,
                            // placeId).
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) {
                                        carregar(true)
                                        viewModel.getNeighborhoods(
                                            selectedRegion,
                                            if (selectedRegion == 1) selectedZone else null,
                                            if (selectedRegion == 1) null else selectedCounty,
                                            service.placeId
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            carregar(false)
                            try {
                                val error = Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    error.error.detail,
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            } catch (e: Exception) {
                                Utils.createAlertDefaultView(
                                    this@HealthServicesSelectLocationsActivity,
                                    getString(R.string.aviso),
                                    getString(R.string.erro_generico),
                                    getString(R.string.fechar),
                                    View.OnClickListener {}
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The retry action set by whichever observer last hit session expiry. It is called only from
     * the reauthenticate result and stays assigned after it runs.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a field initializer, during construction, which meets the Activity Result API
     * rule that launchers be registered before the activity starts. Any result code other than
     * RESULT_OK, including leaving login with back, passes false.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }

    /**
     * Each item id is checked on its own, and the call always ends with the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen which bottom navigation entry this screen belongs to.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        // Shows a dialog pinned to the top of the window. Tapping its content closes it and opens
        // an external VIEW intent whose address carries the stored user's cpf.
        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val dialog = InstrumentorApi.onAlertDialogBuilderCreate(builder)
            InstrumentorApi.onDialogShow(dialog)
            dialog.show()
            // The window is read after show(), once the dialog has been attached to it.
            val window = dialog.window!!
            window.setGravity(android.view.Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // The user is read from LoginDao at tap time, not when the dialog opens.
                val user = LoginDao(application).user!!
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                )
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives the superclass the toolbar from the bound layout, so binding must already be set when
     * this is called.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * HEMOCENTRO until getExtra replaces it in onCreate. Every view model request and every
     * analytics choice reads this value.
     */
    private var service: HealthServicesTypes = HealthServicesTypes.HEMOCENTRO
    /**
     * The bottom navigation entry this screen reports to the profile screen.
     */
    private val idBottomNav = R.id.nav_busca

    companion object {

        /**
         * Builds the intent this screen expects, storing the type under SERVICE_ID, the key that
         * getExtra reads.
         */
        fun newIntent(context: Context, service: HealthServicesTypes) =
            Intent(context, HealthServicesSelectLocationsActivity::class.java)
                .putExtra("SERVICE_ID", service)
    }
}
