/*
 * Shows a grid of water and sewage services, at present a single card that opens
 * ServicosPagamentoAguaEsgotoActivity. onCreate logs the screen to analytics, wires the bottom
 * navigation and sets up the toolbar. It then builds the card list, with the favourite flag read
 * from AppDao, and hands it to ServicosAdapter. Clicks come back through the adapter's callback
 * interface. Each callback writes the new or favourite state to AppDao and then updates the
 * adapter's row.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import com.google.android.material.bottomnavigation.BottomNavigationView

class ServicoAguaEsgotoActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {
    lateinit var servicosAdapter: ServicosAdapter
    /**
     * The card list given to the adapter; it is filled once in onCreate.
     */
    private val data: MutableList<ServicosPagamentoAguaEsgotoActivity.ServicosSabesp> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servico_agua_esgoto)
        ServicoNavigationItemSelectedListener(this, findViewById<BottomNavigationView>(R.id.btv_rodape))
        FirebaseAnalyticsUtil.logEvent("Tela Agua Esgoto e Saneamento", this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servico_agua_esgoto_saneamento)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val support = getString(R.string.servico_agua_esgoto_pagamentos)
        // Reads the stored favourite state for id 78, the same id given to the card, so the card
        // reflects earlier choices.
        val favorito = AppDao(application!!).get(78)
        data.add(ServicosPagamentoAguaEsgotoActivity.ServicosSabesp(78, R.drawable.icon_servicos_sabesp, support, favorito,
                false, ServicosPagamentoAguaEsgotoActivity::class.java, "")
        )
        // The grid uses Constantes.QUANTITY_CARDS columns.
        findViewById<RecyclerView>(R.id.recyclerServicos).layoutManager = GridLayoutManager(
            this,
            Constantes.QUANTITY_CARDS
        )
        servicosAdapter = ServicosAdapter(data, this)
        findViewById<RecyclerView>(R.id.recyclerServicos).adapter = servicosAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * If the card is marked new, its flag is cleared in storage and in the adapter row at
     * position, and then the card's target activity opens.
     */
    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        if (servicoModel.novo) {
            AppDao(application!!).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    /**
     * Stores the opposite of the current favourite flag, then has the adapter update the row at
     * position.
     */
    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        AppDao(application!!).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }

}
