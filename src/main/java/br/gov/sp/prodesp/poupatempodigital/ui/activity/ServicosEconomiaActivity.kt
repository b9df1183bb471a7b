/*
 * Builds a one-card services screen that reuses the education screen's layout. It fills a
 * ServicosGridAdapter from ServicosHomeFragment instead of ServicosAdapter, so no favorite or new
 * state is read or written here.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_educacionais.*

class ServicosEconomiaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_educacionais)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)
        FirebaseAnalyticsUtil.logEvent("Tela Serviços Economia", this)

        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)

        // The card is added inside apply, before the adapter is attached below; ServicoModel is
        // called on the adapter instance and takes a string resource id rather than a resolved
        // string.
        val adapter = ServicosHomeFragment.ServicosGridAdapter(this, false).apply {
            data.add(
                    this.ServicoModel(
                            87,
                            R.drawable.icon_servicos_economia,
                            R.string.servico_economia_bancodopovo,
                            activityClass = BancoDoPovoHomeActivity::class.java
                    )

            )
        }

        recyclerServicos.adapter = adapter

    }

    // Closes the screen directly and reports the up event as handled.
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
