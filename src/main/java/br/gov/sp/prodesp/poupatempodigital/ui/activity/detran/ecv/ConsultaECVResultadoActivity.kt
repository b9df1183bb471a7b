/*
 * Shows a company search result as tabs. It reads an EmpresasCredenciadasResponse from the intent
 * and gives it to an ECVTabsAdapter on the ViewPager, and the TabLayout is bound to that pager.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ecv.ECVTabsAdapter

import kotlinx.android.synthetic.main.activity_consulta_ecvresultado.*

class ConsultaECVResultadoActivity : AppCompatActivity() {
    lateinit var empresasCredenciadasResponse: EmpresasCredenciadasResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consulta_ecvresultado)

        // Gives accessibility services a spoken label for the toolbar.
        toolbar.contentDescription = getString(R.string.consulta_ecv_acessibilidade)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.consulta_ecv)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // Same extra key as the detail screen, but here the extra holds the whole response, not
        // one company.
        empresasCredenciadasResponse = intent.getSerializableExtra(getString(R.string.empresas_credenciadas)) as EmpresasCredenciadasResponse

        viewPager.adapter = ECVTabsAdapter(supportFragmentManager, 2, empresasCredenciadasResponse)
        // Must follow the adapter assignment, because setupWithViewPager builds the tabs from the
        // pager's current adapter.
        tabLayout.setupWithViewPager(viewPager)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }


}
