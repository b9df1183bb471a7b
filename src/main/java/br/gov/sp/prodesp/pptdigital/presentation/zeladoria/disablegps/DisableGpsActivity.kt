/*
 * Shows a Compose screen for when GPS is off, offering to open the system location settings or to
 * type an address instead. Typing an address starts TypeAddressFlowActivity for a result and
 * relays a successful result back to this activity's own caller. The activity also sets up a
 * toolbar with up navigation and a bottom navigation bar.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.disablegps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.remember
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDisableGpsBinding
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.disablegps.DisabledGPSScreen
import br.gov.sp.prodesp.pptdigital.presentation.theme.PPTDigitalTheme
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress.TypeAddressFlowActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class DisableGpsActivity : BaseActivity() {

    /**
     * The first access also calls setContentView. onCreate reaches it through composeView and
     * getToolbar through the toolbar, so whichever runs first inflates the layout.
     */
    val binding: ActivityDisableGpsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_disable_gps)
    }

    /**
     * A cancelled result or a result without data is ignored and leaves this screen open. An OK
     * result with data is forwarded unchanged, and then this activity finishes.
     */
    private val addressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            setResult(RESULT_OK, result.data)
            finish()
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.composeView.setContent {
            PPTDigitalTheme {
                DisabledGPSScreen(
                    "Digitar endereço",
                    remember(this) { { openGPSSettings() } },
                    remember(this) { { toTypeAddress() } }
                )
            }
        }

        createAppBars()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            FirebaseTrack.track("Inic4")
            startActivity(Intent(this, PerfilActivity::class.java).apply {
                putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            })
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun createAppBars() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_busca
        )
    }

    private fun toTypeAddress() {
        val intent = Intent(this, TypeAddressFlowActivity::class.java)
        addressLauncher.launch(intent)
    }

    private fun openGPSSettings() {
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        // No result is set, so a caller waiting on this activity receives the default
        // RESULT_CANCELED. Returning from settings does not come back here.
        finish()
    }
}
