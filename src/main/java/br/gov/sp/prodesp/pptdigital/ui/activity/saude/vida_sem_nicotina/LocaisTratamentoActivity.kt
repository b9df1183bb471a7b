/*
 * Shows the "Vida sem nicotina" treatment search menu, a list with two options, and opens the
 * matching search screen when one is tapped. The adapter reports taps through the SelectClick
 * interface, which this activity implements, and onclick routes each one by its numeric id. A
 * location flow also lives here. checkLocationPermission either asks for fine location, with the
 * answer arriving in onRequestPermissionsResult, or shows the loading indicator and calls
 * getCurrentLocation directly. carregar shows or hides the loading view and is called at each step
 * of that flow.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationRequest
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLocaisTratamentoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina.SelecioneOpcaoTratamentoAdapter
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices

/**
 * Being a SelectClick lets this activity receive the adapter's item taps in onclick.
 */
class LocaisTratamentoActivity : AppCompatActivity(), SelecioneOpcaoTratamentoAdapter.SelectClick {
    private lateinit var binding: ActivityLocaisTratamentoBinding
    lateinit var adapter: SelecioneOpcaoTratamentoAdapter
    lateinit var fusedLocationClient: FusedLocationProviderClient
    private var locationRequest: LocationRequest? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Sent with the permission request and checked again in onRequestPermissionsResult, so only
     * this screen's request is handled there.
     */
    private val PERMISSION_REQUEST_CODE = 100
    private var mLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locais_tratamento)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item: MenuItem = binding.btvRodape.getMenu().findItem(R.id.nav_home)
        item.setChecked(true)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Vida sem nicotina")

        // Passing false always sets the loading view to GONE, so the screen starts without the
        // spinner.
        carregar(false)
        adapter = SelecioneOpcaoTratamentoAdapter(this, this)

        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.setLayoutManager(LinearLayoutManager(this))

        val decoration = CustomDividerItemDecoration(
            this,
            ContextCompat.getDrawable(this, R.drawable.divider_drawable)!!
        )
        binding.rvDocumento.addItemDecoration(decoration)
        binding.rvDocumento.setAdapter(adapter)

        // The third ServiceModel argument is the idServico that onclick switches on: 0 for the
        // nearby search and 1 for the region search. The order of the add calls sets the order of
        // the rows.
        adapter.data.add(
            adapter.ServiceModel(
                "Buscar por locais próximos a mim",
                R.drawable.icon_buscar_proximo, 0
            )
        )
        adapter.data.add(adapter.ServiceModel("Buscar por região", R.drawable.icon_buscar_regiao, 1))
    }

    /**
     * True shows the loading view and false hides it. A true call while the view is already
     * visible returns early, so a second carregar(true) changes nothing.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Runs the normal back handling for the toolbar's up arrow, then returns the superclass
     * result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onclick(obj: SelecioneOpcaoTratamentoAdapter.ServiceModel) {
        // Any id other than 0 or 1 is ignored.
        when (obj.idServico) {
            0 -> {
                // The list needs all four extras; this screen holds none of them, so each goes
                // empty, as the region search sends a filter it has no value for.
                startActivity(
                    Intent(this, ListaLocalidadeActivity::class.java)
                        .putExtra("PARAM_REGION", "")
                        .putExtra("PARAM_ZONE", "")
                        .putExtra("PARAM_COUNTY", "")
                        .putExtra("PARAM_NEIGHBORHOAD", "")
                )
            }

            1 -> {
                startActivity(Intent(this, BuscarRegiaoActivity::class.java))
            }
        }
    }

    /**
     * Only fine location is checked here. If it is missing, the runtime request is made and the
     * flow continues in onRequestPermissionsResult. Otherwise the loader is shown before the
     * location is read.
     */
    private fun checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        } else {
            carregar(true)
            getCurrentLocation()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array is treated the same as a denial and shows the alert.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On this path, unlike the already-granted branch in checkLocationPermission,
                // carregar(true) is not called first.
                getCurrentLocation()
            } else {
                // Permission denied
                Utils.createAlertDefaultView(this@LocaisTratamentoActivity, getString(R.string.aviso), "Você não concedeu a permissão!", getString(R.string.fechar)
                ) { }
            }
        }
    }

    private fun getCurrentLocation() {
        // A new client is fetched and stored in the field on every call.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Continues when either fine or coarse permission is granted and returns silently when
        // both are missing. The loading view is left in whatever state the caller set.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // lastLocation can deliver null when no location is cached, so the listener hides the
        // loader first and then branches.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            carregar(false)
            if (location != null) {
                location.latitude
                location.longitude
            } else if (mLocation == null) {
                Utils.createAlertDefaultView(
                    this@LocaisTratamentoActivity,
                    getString(R.string.aviso),
                    getString(R.string.erro_localizacao),
                    getString(R.string.fechar)
                ) { }
                carregar(false)
            }

        }.addOnFailureListener {
            // A failed lookup hides the loader and shows the same error alert as the null-location
            // case.
            carregar(false)
            Utils.createAlertDefaultView(
                this@LocaisTratamentoActivity,
                getString(R.string.aviso),
                getString(R.string.erro_localizacao),
                getString(R.string.fechar)
            ) { }
        }
    }
}
