/*
 * Asks the user for location permission before continuing a service flow, then hands the
 * ServiceData received in the "DATA" extra on to ChooseLocationActivity. Clicks on the allow
 * button go to the view model together with the injected permission handler. The view model
 * answers with PermissionUiEvent values that this activity turns into a system permission request,
 * a jump to the app settings, or navigation onward. The system's permission result is passed back
 * to the view model, which closes that loop.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowlocation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowLocationBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiEvent
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AllowLocationActivity : BaseActivity() {

    lateinit var serviceData: ServiceData

    /**
     * Inflating through DataBindingUtil.setContentView also sets the layout, and this happens on
     * first access. In onCreate that first access is the setToolbar call.
     */
    private val binding: ActivityAllowLocationBinding
            by lazy { DataBindingUtil.setContentView(this, R.layout.activity_allow_location) }

    /**
     * Request code used both when requesting the permissions and when filtering results in
     * onRequestPermissionsResult; the two must stay equal.
     */
    private val LOCATION_PERMISSION_REQUEST = 200

    private val viewModel: AllowLocationViewModel by viewModel()

    /**
     * The handler is built with this activity as its parameter.
     */
    private val permissionHandler: PermissionHandler by inject { parametersOf(this) }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or of another type. It runs before the observers
        // start, so goToServiceScreen always has the data.
        this.serviceData = intent.getSerializableExtra("DATA") as ServiceData
        setToolbar()
        setActions()
        setupObservers()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and resumes when it returns,
            // so events are not handled in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect { event ->
                    handleEvent(event)
                }
            }
        }
    }

    private fun handleEvent(event: PermissionUiEvent) {
        when (event) {
            PermissionUiEvent.RequestPermission -> {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    LOCATION_PERMISSION_REQUEST
                )
            }
            PermissionUiEvent.OpenSettings -> openSettings()
            PermissionUiEvent.Finish -> goToServiceScreen()
        }
    }

    private fun setActions() {
        binding.allow = View.OnClickListener {
            viewModel.onAllowClicked(permissionHandler)
        }
        binding.back = View.OnClickListener {
            backToMain()
        }
    }

    /**
     * Clearing the task and starting a new one leaves MainActivity as the root, opened with VIEW
     * set to 0.
     */
    private fun backToMain() {
        Intent(this, MainActivity::class.java)
            .apply {
                putExtra("VIEW", 0)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
                finish()
            }
    }

    private fun goToServiceScreen() {
        Intent(this, ChooseLocationActivity::class.java)
            .apply {
                // Calling finish removes this screen, so pressing back from the next screen does
                // not return here.
                putExtra("DATA", serviceData)
                startActivity(this)
                finish()
            }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // The listener is created only for its constructor's effect; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the back dispatcher, so up behaves like back.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Either permission counts. For example, if the user allows only approximate location,
            // coarse is granted and fine is denied, so isGranted is true. An empty result array,
            // as after a cancelled dialog, gives false.
            val isGranted = grantResults.any {
                it == PackageManager.PERMISSION_GRANTED
            }

            // The result is reported under the fine-location name whichever of the two permissions
            // was granted.
            viewModel.onPermissionResult(
                permissionHandler,
                Manifest.permission.ACCESS_FINE_LOCATION,
                isGranted
            )
        }
    }

    private fun openSettings() {
        try {
            // A "package" URI with this app's package name targets this app's own details page.
            val uri = Uri.fromParts("package", packageName, null)
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            )

            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ignored: Exception) {
            Utils.createAlertDefaultView(
                this,
                getString(R.string.aviso),
                getString(R.string.open_settings_permission),
                getString(R.string.entendi)
            ) {
                // Do Nothing
            }
        }
    }
}
