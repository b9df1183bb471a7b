/*
 * Drives the camera-permission screen through a small event loop. Button taps go to the view
 * model, which answers with PermissionUiEvent values. The activity turns each event into a system
 * permission request, a jump to the app's settings page or closing itself. The permission result
 * goes back to the view model through onRequestPermissionsResult, which closes the loop. Events
 * are collected only while the activity is at least started, and the header data comes only from
 * the starting intent's extras.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowCameraBinding
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionHandler
import br.gov.sp.prodesp.pptdigital.presentation.permissions.PermissionUiEvent
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Shown over the photos step when the camera was refused: explains it under the city header
 * (BRASAO_PATH, CITY_DATA), asks for the camera again, and goes back to the photos once granted.
 */
class AllowCameraActivity : BaseActivity() {

    /**
     * Lazy, so the first access, in setToolbar, inflates the layout and sets it as the content
     * view.
     */
    private val binding: ActivityAllowCameraBinding
            by lazy { DataBindingUtil.setContentView(this, R.layout.activity_allow_camera) }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are not forwarded to the view model.
     */
    private val CAMERA_PERMISSION_REQUEST = 200

    private val viewModel: AllowCameraViewModel by viewModel()

    /**
     * parametersOf(this) passes this activity as the parameter of the handler's definition.
     */
    private val permissionHandler: PermissionHandler by inject { parametersOf(this) }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // A missing brasão extra is passed on as null, while a missing city name falls back to Não
        // encontrado.
        binding.cityHeaderView.setBrasaoFromPath(intent.getStringExtra("BRASAO_PATH"))
        binding.cityHeaderView.setCityName(intent.getStringExtra("CITY_DATA") ?: "Não encontrado")
        // The view model receives the handler on each tap and answers only through uiEvent, never
        // by calling the activity directly.
        binding.allow = View.OnClickListener { viewModel.onAllowClicked(permissionHandler) }
        binding.back = View.OnClickListener { finish() }
        // repeatOnLifecycle starts the collection on every STARTED and cancels it on STOPPED, so
        // events are handled only while the screen is visible; the outer launch lasts until the
        // activity is destroyed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEvent.collect { handleEvent(it) }
            }
        }
    }

    private fun handleEvent(event: PermissionUiEvent) {
        when (event) {
            // Requests CAMERA alone; the answer comes back in onRequestPermissionsResult under
            // CAMERA_PERMISSION_REQUEST.
            PermissionUiEvent.RequestPermission -> ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST
            )
            // Opens this app's system details page, addressed by a package URI built from
            // packageName, where the camera permission can be changed by hand.
            PermissionUiEvent.OpenSettings -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
            )
            // The photos step that started this screen is still under it.
            PermissionUiEvent.Finish -> finish()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Created only for its effect on the bottom bar; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST) {
            // Because only CAMERA was requested, any is true exactly when it was granted; an empty
            // result array, which an interrupted request gives, yields false.
            viewModel.onPermissionResult(grantResults.any { it == PackageManager.PERMISSION_GRANTED })
        }
    }
}
