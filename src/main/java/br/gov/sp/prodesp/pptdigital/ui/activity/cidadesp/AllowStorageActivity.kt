/*
 * Asks the user for the write-external-storage permission on a screen that shows a city's
 * coat-of-arms image and name, both taken from the launching intent. The allow button calls
 * requestPermissionsStorage. If the permission is already granted, it closes the screen. Otherwise
 * it shows the system dialog until two denials are stored through PermissionsDAO, and after that
 * it opens the app's settings page. onRequestPermissionsResult keeps that stored count: it resets
 * it to zero on a grant and adds one on each denial. The back button restarts MainActivity in a
 * fresh task.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cidadesp

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.PermissionsDAO
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAllowStorageBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class AllowStorageActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so setToolbar in
     * onCreate is what attaches the layout to the screen.
     */
    val binding: ActivityAllowStorageBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_allow_storage)
    }
    /**
     * Request code that onRequestPermissionsResult matches to tell this request apart from others.
     */
    val PERMISSION_STORAGE_REQUEST = 400
    /**
     * File path of the image to decode, or null when the extra is absent.
     */
    val brasao by lazy { intent.getStringExtra("BRASAO_PATH") }
    val cityName by lazy { intent.getStringExtra("CITY_DATA") }

    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        binding.allow = View.OnClickListener {
            requestPermissionsStorage()
        }

        binding.back = View.OnClickListener {
            goToMain()
        }

        createCityLayout()
    }


    private fun createCityLayout() {
        // The image view stays visible only when the path is non-empty and decodeFile returns a
        // bitmap; a missing or undecodable file gives null and hides it.
        if (!brasao.isNullOrEmpty()) {
            binding.imgBrasao.visibility = View.VISIBLE
            val bitmap = BitmapFactory.decodeFile(brasao)
            bitmap?.let { binding.imgBrasao.setImageBitmap(bitmap) }
                ?: binding.imgBrasao.run { visibility = View.GONE }
        } else binding.imgBrasao.visibility = View.GONE

        binding.txtCity.text = cityName
    }

    private fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // These flags clear the existing task, so MainActivity is left as the only activity and
        // back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    private fun requestPermissionsStorage() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // With the stored count at 0 or 1, the system dialog is shown. For example: deny once
            // (count 1), deny again (count 2), and the third tap opens settings instead.
            if (PermissionsDAO(application).getDeniedStorageRequestCount() < 2) {
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    PERMISSION_STORAGE_REQUEST
                )
            } else {
                openSettings()
            }
        } else {
            // The permission is already held, so the denial history is cleared and the screen
            // closes.
            PermissionsDAO(application).setDeniedStorageRequestCount(0)
            finish()
        }
    }

    private fun openSettings() {
        try {
            // A package URI for this app makes the settings intent open this app's own details
            // page.
            val uri = Uri.fromParts(
                "package",
                applicationContext.packageName,
                null
            )
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = uri
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (ex: java.lang.Exception) {
            // Reached if startActivity throws, such as when no activity handles the settings
            // action; the alert's dismiss callback does nothing.
            Utils.createAlertDefaultView(
                this,
                getString(R.string.aviso),
                getString(R.string.open_settings_permission_storage),
                getString(R.string.entendi),
                { },
            )
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // rodapé
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_busca
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like the back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_STORAGE_REQUEST) {
            // An empty grantResults, which happens when the request is interrupted, is counted as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionsDAO(application).setDeniedStorageRequestCount(0)
                finish()
            } else {
                val dao = PermissionsDAO(application)
                dao.setDeniedStorageRequestCount(dao.getDeniedStorageRequestCount() + 1)
            }
        }
    }
}
