/*
 * Shows the details of one EmpresasCredenciadas object received through the intent extra keyed by
 * R.string.empresas_credenciadas. onCreate fills one text view per field, showing "-" for null or
 * empty values. comoChegar then uses the same object's coordinates to start navigation in the
 * Google Maps app.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadas
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import kotlinx.android.synthetic.main.activity_consulta_ecvdetalhe.*

class ConsultaECVDetalheActivity : AppCompatActivity() {
    // Assigned in onCreate before any click can reach comoChegar, which reads its latitude and
    // longitude.
    lateinit var empresasCredenciadas: EmpresasCredenciadas

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_ecvdetalhe)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.detalhe_ecv)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The extra must be a serialized EmpresasCredenciadas under this key, which is how
        // ECVMapFragment.onMarkerClick sends it.
        empresasCredenciadas = intent.getSerializableExtra(getString(R.string.empresas_credenciadas)) as EmpresasCredenciadas

        txtRazaoSocial.text = empresasCredenciadas.razaoSocial
        // Each field from here down falls back to "-"; for example, a cnpj of "" or null displays
        // "-".
        txtCNPJ.text = if (empresasCredenciadas.cnpj.isNullOrEmpty()) "-" else empresasCredenciadas.cnpj
        txtLogradouro.text = if (empresasCredenciadas.logradouro.isNullOrEmpty()) "-" else empresasCredenciadas.logradouro
        txtNumero.text = if (empresasCredenciadas.numeroImovel.isNullOrEmpty()) "-" else empresasCredenciadas.numeroImovel
        txtCEP.text = if (empresasCredenciadas.cep.isNullOrEmpty()) "-" else empresasCredenciadas.cep
        txtBairro.text = if (empresasCredenciadas.bairro.isNullOrEmpty()) "-" else empresasCredenciadas.bairro
        txtMunicipio.text = if (empresasCredenciadas.nomeOficialMunicipio.isNullOrEmpty()) "-" else empresasCredenciadas.nomeOficialMunicipio
        // Utils.formatPhone is only reached with a non-empty phone.
        txtTelefone.text = if (empresasCredenciadas.telefone.isNullOrEmpty()) "-" else Utils.formatPhone(empresasCredenciadas.telefone)
    }

    // Makes the toolbar's up arrow act like back, leaving this screen.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun comoChegar(view:View) {

        // Recebe as coordenadas e envia o intent
        val gmmIntentUri = Uri.parse("google.navigation:q=${empresasCredenciadas.latitude},${empresasCredenciadas.longitude}&mode=b")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // Restricts intent resolution to the Google Maps package.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }
}
