/*
 * Shows the confirmation screen after a service request is sent. It reads the protocol response,
 * the address and the service data from the launching Intent, passes them to
 * SuccessRequestViewModel, and draws its Content state into the data-bound layout above a fixed
 * map pinned at the address. Two coroutines collect uiState and uiEvent only while the activity is
 * at least STARTED. The toolbar back button, the up arrow and system back all go through
 * viewModel.onBackClicked, whose NavigateToMain event clears the task and reopens MainActivity.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessRequestBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class SuccessRequestActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * The first access inflates the layout and installs it as the content view, so it has to
     * happen after super.onCreate; in onCreate here the first use is setToolbar.
     */
    val binding: ActivitySuccessRequestBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_success_request)
    }

    override fun getToolbar(): Toolbar =
        binding.toolbar

    /**
     * Dispatching back reaches the callback registered in setActions, so the up arrow takes the
     * same path as the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private val viewModel: SuccessRequestViewModel by viewModel()

    // ✅ Apenas coleta os dados brutos da Activity
    val brasao: String? by lazy {
        intent.getStringExtra("BRASAO_PATH")
    }

    /**
     * Set only in onCreate from Intent extras; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var protocolData: SendRequestResponse
    lateinit var address: AddressRequest
    lateinit var serviceData: ServiceData

    private var googleMap: GoogleMap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // ✅ Coleta dados do Intent
        protocolData = intent.getSerializableExtra("DATA") as SendRequestResponse
        // The caller must supply all three extras as these Serializable types, or the cast fails
        // and onCreate throws.
        address = intent.getSerializableExtra("ADDRESS") as AddressRequest
        serviceData = intent.getSerializableExtra("SERVICE_DATA") as ServiceData

        // ✅ Inicializa o ViewModel imediatamente antes de configurar observers
        viewModel.init(
            serviceData = serviceData,
            protocolData = protocolData,
            address = address,
            brasaoPath = brasao
        )

        // MapView.onCreate must receive the saved state before the onStart through onDestroy
        // overrides below forward the rest of the lifecycle to it.
        createMap(savedInstanceState)
        setupObservers()
        setActions()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        // The MapView is paused, stopped and destroyed before super, the reverse of the start-up
        // order, where super runs first.
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun setActions() {
        binding.back = View.OnClickListener {
            viewModel.onBackClicked()
        }

        // An enabled callback replaces the default finish on system back, so leaving this screen
        // always goes through the ViewModel event.
        onBackPressedDispatcher.addCallback {
            viewModel.onBackClicked()
        }
    }

    private fun createMap(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }

    private fun setupObservers() {
        // ✅ Coleta o estado da tela e os eventos de navegação
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarted on the next start, so
            // no rendering or navigation runs while it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    render(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: SuccessRequestUiEvent) {
        when (event) {
            SuccessRequestUiEvent.NavigateToMain -> backToMain()
        }
    }

    private fun render(state: SuccessRequestUiState) {
        // Any state other than Content is ignored and leaves the layout as it was.
        when (state) {
            is SuccessRequestUiState.Content -> renderContent(state)
            else -> {}
        }
    }

    private fun renderContent(state: SuccessRequestUiState.Content) {
        // Address fields come from the activity's own address, not the state, and the text shown
        // relies on AddressRequest.toString.
        binding.txtAddress.text = address.toString()
        binding.txtService.text = state.serviceData.service
        binding.request = state.protocolData
        binding.cityHeaderView.setCityName(address.municipio)
        binding.txtResponsible.text = "Prefeitura de ${address.municipio}"
        binding.txtAddressLabel.text = state.serviceData.telaProtocolo.endereco
        binding.txtAddressCity.text = address.municipio
        // The municipality fills the placeholder of the already_forwarded_request string,
        // formatted with the default locale.
        binding.txtAlreadyForwardedRequest.text = String.format(
            Locale.getDefault(),
            getString(R.string.already_forwarded_request),
            address.municipio
        )

        binding.cityHeaderView.setBrasaoFromPath(brasao)
        setupMapMarker(state.protocolData)
    }

    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("VIEW", 0)
        // NEW_TASK together with CLEAR_TASK empties the back stack, so MainActivity becomes its
        // only entry and back cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Runs independently of state rendering; if the map is ready first, setupMapMarker later
        // redraws the marker, otherwise this is the only place it is drawn.
        val latLng = LatLng(address.latitude.toDouble(), address.longitude.toDouble())
        googleMap!!.addMarker(MarkerOptions().position(latLng).title(address.toString()))
        // Zoom 17 gives a street-level view centred on the pin.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
        // With every gesture disabled, the map stays fixed on the request location.
        googleMap!!.uiSettings.isScrollGesturesEnabled = false
        googleMap!!.uiSettings.isZoomGesturesEnabled = false
        googleMap!!.uiSettings.isRotateGesturesEnabled = false
        googleMap!!.uiSettings.isTiltGesturesEnabled = false
    }

    private fun setupMapMarker(request: SendRequestResponse) {
        // Does nothing while the map is not yet ready; onMapReady then places the marker itself.
        googleMap?.let { map ->
            val latLng = LatLng(address.latitude.toDouble(), address.longitude.toDouble())
            // Clearing first removes the marker added in onMapReady, so rendering again does not
            // stack duplicate pins.
            map.clear()
            map.addMarker(MarkerOptions().position(latLng).title(address.toString()))
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
            map.uiSettings.apply {
                isScrollGesturesEnabled = false
                isZoomGesturesEnabled = false
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
            }
        }
    }

}
