/*
 * Lets the user pick where a report happens on a map, starting from the device's current position
 * or from an address typed in a separate flow, and passes the confirmed address on to the photos
 * step. onCreate reads the service from the intent, then checks location providers and permission,
 * gets a last-known or single fresh fix, and hands it to createMap, which starts the map and sends
 * the position to the view model. The view model answers through two streams: uiState is drawn by
 * render as loading, available-city, unavailable-city, invalid-address or error panels, and
 * uiEvent drives one-off actions such as moving the marker, navigating or showing dialogs. The
 * activity keeps the map, the marker, the last position and the current address in shared fields
 * that these callbacks read and write. It also forwards every lifecycle callback to the MapView,
 * which the map view needs in order to work.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.LocationManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityChooseLocationBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos.AddPhotosActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation.AllowLocationActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.disablegps.DisableGpsActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress.TypeAddressFlowActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.applyThickUnderlineFromTags
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.underlineText
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ChooseLocationActivity : BaseActivity(), OnMapReadyCallback {

    private lateinit var binding: ActivityChooseLocationBinding
    private val viewModel: ChooseLocationViewModel by viewModel()
    /**
     * Matched in onRequestPermissionsResult to pick out the answer to this activity's own
     * permission request.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1000

    /**
     * Koin builds the handler with this activity as its parameter; here it is only used to check
     * the fine-location permission.
     */
    private val permissionHandler: PermissionHandler by inject {
        parametersOf(this)
    }

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Filled from the "DATA" extra in createServiceText during onCreate; later code dereferences
     * it with !!, so it must be set before any location or click reaches the view model.
     */
    private var serviceData: ServiceData? = null

    /**
     * Receives the result of the typed-address flow; only an OK result that carries data is
     * handled, so a cancelled flow leaves the screen as it was.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null)
                getAddressFromResponse(result)
        }

    /**
     * Address sent on confirm; set by UpdateCurrentAddress events or by an address returned from
     * another screen.
     */
    private var currentAddress: Address? = null
    /**
     * Null until onMapReady runs; updateMarker does nothing while it is null.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created on the first updateMarker call and then only moved.
     */
    private var marker: Marker? = null
    /**
     * Last chosen position; onMapReady replays it, and openAddressFlow sends it to the
     * typed-address screen.
     */
    private var lastLatLng: LatLng? = null
    private var isManualSelection = false
    /**
     * Kept so that onDestroy can cancel a single-fix request that has not answered yet.
     */
    private var locationCallback: LocationCallback? = null

    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_choose_location
        )

        // MapView needs its own lifecycle calls; passing the saved bundle lets it restore its
        // state.
        binding.mapView.onCreate(savedInstanceState)

        // createServiceText runs before checkGPSAndPermissions, so serviceData is already set when
        // a location fix later reaches createMap.
        setupToolbar()
        setupListeners()
        setupObservers()
        createServiceText()
        checkGPSAndPermissions()
    }

    /**
     * Each stream gets its own coroutine because collectLatest suspends until the flow ends, so a
     * single coroutine would never reach the second collector.
     */
    private fun setupObservers() {
        lifecycleScope.launch {
            viewModel.uiState.collectLatest { render(it) }
        }

        lifecycleScope.launch {
            viewModel.uiEvent.collectLatest { handleEvent(it) }
        }
    }

    private fun handleEvent(event: ChooseLocationUiEvent) {
        when (event) {

            is ChooseLocationUiEvent.NavigateToTypeAddress -> openAddressFlow()

            is ChooseLocationUiEvent.MoveMarker -> updateMarker(event.latLng)

            ChooseLocationUiEvent.DisableConfirmButton -> enableButtonAvancar(false)

            is ChooseLocationUiEvent.NavigateToAddPhotos -> avancar(event)

            is ChooseLocationUiEvent.ShowInvalidAddressDialog -> {
                setProgressVisibility(false)
                showErrorAlert(
                    getString(R.string.erro),
                    event.message
                )
            }

            ChooseLocationUiEvent.ExpiratedAuth -> goToRelogin()

            is ChooseLocationUiEvent.ShowError -> showErrorAlert(
                event.title,
                event.message,
                event.finish
            )

            is ChooseLocationUiEvent.OpenExternalLink -> goToURL(this, event.url)

            is ChooseLocationUiEvent.UpdateCurrentAddress -> {
                // Only stores the address; the confirm listener reads it later.
                currentAddress = event.address
            }

            is ChooseLocationUiEvent.DisableGPS -> showAlertGPSOff()
        }
    }


    /**
     * The clear-task flags drop this flow from the back stack, so after logging in again the user
     * cannot return to a screen that used the expired session.
     */
    private fun goToRelogin() {
        Utils.createAlertDefaultView(
            this,
            getString(R.string.session_expired),
            getString(R.string.please_login_again),
            getString(R.string.ok),
            {
                val intent = Intent(this, LoginInfoActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            })
    }

    /**
     * The extra keys must match the ones the photos screen reads.
     */
    private fun avancar(event: ChooseLocationUiEvent.NavigateToAddPhotos) {
        val intent = Intent(this, AddPhotosActivity::class.java).apply {
            putExtra("DATA", event.request)
            putExtra("SERVICE_DATA", event.serviceData)
            putExtra("BRASAO_PATH", event.brasaoPath)
            putExtra("IBGE_CODE", event.codigoIbge)
        }
        startActivity(intent)
    }


    /**
     * With finish set, closing the dialog also closes this screen; the default keeps the user
     * here.
     */
    private fun showErrorAlert(title: String, message: String?, finish: Boolean = false) {
        setProgressVisibility(false)

        Utils.createAlertDefaultView(
            this,
            title,
            message,
            getString(R.string.ok),
            {
                if (finish)
                    finish()
            }
        )
    }

    /**
     * CitySuccess hides the progress bar inside showAvailableCity instead of in this branch.
     */
    private fun render(state: ChooseLocationUiState) {
        when (state) {

            is ChooseLocationUiState.Loading -> {
                setProgressVisibility(true)
            }

            is ChooseLocationUiState.Idle -> {
                setProgressVisibility(false)
            }

            is ChooseLocationUiState.CitySuccess -> {
                showAvailableCity(state)
            }

            is ChooseLocationUiState.CityUnavailable -> {
                setProgressVisibility(false)
                showUnvailableCity(state)
            }

            is ChooseLocationUiState.InvalidAddress -> {
                setProgressVisibility(false)
                showInvalidAddress(state)
            }

            is ChooseLocationUiState.Error -> {
                setProgressVisibility(false)
                // The OK action is empty, so dismissing an error leaves the screen and its state
                // unchanged.
                Utils.createAlertDefaultView(
                    this,
                    "Erro",
                    state.message,
                    getString(R.string.ok),
                    {
                    }
                )
            }
        }
    }


    /**
     * Shows the message in the info panel and a header with only the city name and no coat of
     * arms; the address line is hidden and confirm is disabled.
     */
    private fun showInvalidAddress(state: ChooseLocationUiState.InvalidAddress) {
        binding.constraintInfo.visibility = View.VISIBLE
        binding.txtUnavaliableCity.text = state.message
        createCityHeader(state.cityName, "", "")
        enableButtonAvancar(false)
        showAddressLine(false)
        setProgressVisibility(false)
    }

    private fun showUnvailableCity(state: ChooseLocationUiState.CityUnavailable) {
        binding.flContent.visible(true)
        showAddressLine(false)
        // A null brasaoPath becomes an empty path for the header.
        createCityHeader(state.cityName, "", state.brasaoPath ?: "")
        binding.constraintInfo.visibility = View.VISIBLE
        binding.txtUnavaliableCity.text = showHtml(state.messageHtml).applyThickUnderlineFromTags()

        // The listener is replaced on each render of this state, and a tap does nothing when the
        // state has no link.
        binding.txtUnavaliableCity.setOnClickListener {
            if (!state.link.isNullOrEmpty())
                viewModel.onUnavailableCityLinkClicked(state.link)
        }
        enableButtonAvancar(false)
        setProgressVisibility(false)
    }

    private fun showAddressLine(visible: Boolean) {
        binding.txtAddress.visible(visible)
        binding.txtAddressWhereIs.visible(visible)
        binding.imgAddress.visible(visible)
    }

    private fun setupListeners() {
        binding.back = View.OnClickListener { finish() }

        // A tap before any address is known does nothing, because currentAddress is still null.
        binding.confirm = View.OnClickListener {
            currentAddress?.let {
                viewModel.onConfirmClick(it, serviceData!!)
            }
        }

        binding.openTypeAddressFlow = View.OnClickListener {
            viewModel.onClickTypeAddress()
        }

        // Keeps the scroll container from stealing touch gestures meant for the map
        binding.transparentView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> binding.flContent.requestDisallowInterceptTouchEvent(true)
                MotionEvent.ACTION_UP -> binding.flContent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false passes the touch on to the map; the listener only switches the
            // parent's interception on at DOWN and off at UP.
            false
        }
    }

    private fun openAddressFlow() {
        val intent = Intent(this, TypeAddressFlowActivity::class.java).apply {
            // When no position is known yet, latitude and longitude are sent as 0.0.
            putExtra("BRASAO_PATH", viewModel.tempBrasaoPath)
            putExtra("CITY_DATA", currentAddress?.subAdminArea)
            putExtra("LATITUDE", lastLatLng?.latitude ?: 0.0)
            putExtra("LONGITUDE", lastLatLng?.longitude ?: 0.0)
        }

        resultLauncher.launch(intent)
    }

    /**
     * Either the GPS or the network provider is enough; only when both are off does it hand over
     * to the view model and return without asking for permission or a location.
     */
    private fun checkGPSAndPermissions() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            viewModel.showAlertGPSScreen()
            return
        }

        // If permission is missing, the system dialog opens and its answer arrives in
        // onRequestPermissionsResult, which either calls initLocation or leaves the screen.
        if (permissionHandler.hasPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation()
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    private fun getAddressFromResponse(result: ActivityResult) {
        val intent: Intent = result.data!!
        // Expects the "ADDRESS" extra to hold an AddressRequest, which is turned into an android
        // Address for the rest of the screen.
        val addressResponse = intent.getSerializableExtra("ADDRESS") as AddressRequest
        currentAddress = addressResponse.toAddress()

        val lat = currentAddress!!.latitude
        val lng = currentAddress!!.longitude

        // lastLatLng is set before getMapAsync so that onMapReady finds a position, places the
        // marker and installs the click listener.
        lastLatLng = LatLng(lat, lng)
        isManualSelection = true

        // The map is only requested when none exists yet; otherwise updateMarker below moves the
        // existing marker right away. Before the map is ready, updateMarker returns early and
        // onMapReady places the marker.
        if (googleMap == null)
            binding.mapView.getMapAsync(this)

        updateMarker(lastLatLng!!)

        // Asks the view model to check the city of the chosen address for the current service.
        viewModel.loadCity(serviceData!!.id, currentAddress!!)
    }

    private fun showAlertGPSOff() {
        gpsLauncher.launch(Intent(this, DisableGpsActivity::class.java))
    }

    /**
     * DisableGpsActivity can return an address in the same form as the typed flow, which is
     * handled the same way; any other result closes this screen, because no location can be found.
     */
    private val gpsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null)
                getAddressFromResponse(result)
            else
                finish()
        }

    /**
     * lastLocation can be null when the device has no recent fix, so that case falls back to a
     * single fresh request. On failure it only shows a generic message and no map is created.
     */
    private fun initLocation() {
        fusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)

        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener { location ->

                if (location != null) {
                    lastLatLng = LatLng(location.latitude, location.longitude)
                    createMap(location.latitude, location.longitude)
                } else {
                    requestSingleLocation()
                }
            }
            .addOnFailureListener {
                Utils.showGenericMessage(this, false)
            }
    }

    /**
     * This is only reached through initLocation, which runs after the permission check in
     * checkGPSAndPermissions or after the grant in onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private fun requestSingleLocation() {

        // An interval of 0 with setMaxUpdates(1) asks for one high-accuracy fix as soon as one is
        // available.
        val request = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            0L
        )
            .setMaxUpdates(1)
            .build()

        fusedLocationProviderClient.requestLocationUpdates(
            request,
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    // A result with no location is skipped and the callback keeps waiting; the
                    // first usable fix unregisters it.
                    val location = result.lastLocation ?: return
                    fusedLocationProviderClient.removeLocationUpdates(this)

                    lastLatLng = LatLng(location.latitude, location.longitude)
                    createMap(location.latitude, location.longitude)
                }
            }.also { locationCallback = it },
            mainLooper
        )
    }

    /**
     * getMapAsync delivers onMapReady later through a callback, and the callers already set
     * lastLatLng, so onMapReady finds a position to mark. The same point goes to the view model to
     * be resolved.
     */
    private fun createMap(lat: Double, lng: Double) {
        binding.mapView.getMapAsync(this)
        lastLatLng = LatLng(lat, lng)
        viewModel.onMapPositionSelected(
            lat,
            lng,
            serviceData!!
        )
    }

    private fun setProgressVisibility(visible: Boolean) {
        binding.progress.visible(visible)
    }

    /**
     * Zoom 17 shows the area at street level around the marker.
     */
    private fun updateMarker(latLng: LatLng) {
        val map = googleMap ?: return

        if (marker == null)
            marker = map.addMarker(MarkerOptions().position(latLng))
        else
            marker!!.position = latLng

        map.animateCamera(
            CameraUpdateFactory.newLatLngZoom(latLng, 17f)
        )
    }

    /**
     * If no position is known yet, the map gets no marker, zoom controls or click listener.
     * Otherwise each tap sends the tapped point to the view model, the same way the first fix was
     * sent.
     */
    override fun onMapReady(map: GoogleMap) {
        googleMap = map

        lastLatLng?.let {
            updateMarker(it)
            googleMap?.uiSettings?.isZoomControlsEnabled = true

            map.setOnMapClickListener { latLng ->
                viewModel.onMapPositionSelected(
                    latLng.latitude,
                    latLng.longitude,
                    serviceData!!
                )
            }
        }
    }

    private fun showAvailableCity(state: ChooseLocationUiState.CitySuccess) {
        binding.flContent.visible(true)
        createAddressLine(state.addressText)
        binding.constraintInfo.visibility = View.GONE
        // The header gets the city name, colour and coat-of-arms path, with an empty path when
        // none is given.
        createCityHeader(state.data.nome, state.data.cor, state.brasaoPath ?: "")
        enableButtonAvancar(true)
        setProgressVisibility(false)
    }

    private fun createServiceText() {
        // The cast requires the "DATA" extra to be present and to be a ServiceData.
        serviceData = intent.getSerializableExtra("DATA") as ServiceData

        binding.txtReportLocal.text = serviceData!!.telaInicial.titulo
        binding.txtAddressWhereIs.text = serviceData!!.telaInicial.endereco
        binding.txtPositionMarker.text =
            showHtml(serviceData!!.telaInicial.descricao)
                .underlineText("digite o endereço")
    }

    private fun createAddressLine(addressText: String?) {
        showAddressLine(true)
        binding.txtAddress.text = addressText
    }

    private fun createCityHeader(city: String?, color: String?, brasao: String) {
        binding.cityHeaderView.setBrasaoFromPath(brasao)
        binding.cityHeaderView.setCityName(city.orEmpty())

    }

    /**
     * The background drawable is swapped along with isEnabled so that the button's look matches
     * its state.
     */
    private fun enableButtonAvancar(enabled: Boolean) {
        binding.btnConfirmar.isEnabled = enabled
        binding.btnConfirmar.setBackgroundResource(
            if (enabled) R.drawable.confirm_button_cidadesp else R.drawable.disable_button
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, as when the request is interrupted, is treated as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                initLocation()
            else
                redirectToAllowLocation()
        }
    }

    /**
     * Passes the service on so that the permission screen can continue with it, and closes this
     * screen.
     */
    private fun redirectToAllowLocation() {
        val intent = Intent(this, AllowLocationActivity::class.java)
        intent.putExtra("DATA", serviceData)
        startActivity(intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // locationCallback is only set by requestSingleLocation, which runs after the client was
        // created, so the client exists whenever this removal runs.
        locationCallback?.let { fusedLocationProviderClient.removeLocationUpdates(it) }
        binding.mapView.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mapView.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    /**
     * Goes through the back dispatcher, so the toolbar arrow behaves like the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
