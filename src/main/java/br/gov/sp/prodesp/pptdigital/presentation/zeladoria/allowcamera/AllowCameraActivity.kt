package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.allowcamera

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.util.CityHeaderView

/**
 * Shown when the camera permission was denied for good: explains it under the city header
 * (BRASAO_PATH, CITY_DATA) and opens the app's system settings so the user can allow it.
 */
class AllowCameraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_allow_camera)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        val cityHeader = findViewById<CityHeaderView>(R.id.cityHeaderView)
        cityHeader.setBrasaoFromPath(intent.getStringExtra("BRASAO_PATH"))
        cityHeader.setCityName(intent.getStringExtra("CITY_DATA") ?: "Não encontrado")

        findViewById<Button>(R.id.btn_voltar).setOnClickListener { finish() }
        findViewById<Button>(R.id.btn_confirmar).setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
            )
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
