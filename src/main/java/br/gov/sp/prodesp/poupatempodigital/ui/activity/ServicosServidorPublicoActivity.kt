/*
 * Shows a grid of two public-servant service cards and reacts to the card and star clicks that the
 * adapter sends back through its click interface. onCreate fills `data` with one
 * `ServicosServidorPublico` per card, each holding an id, icon, label, a value read from `AppDao`,
 * a flag and the activity to open. It then hands the same list to `ServicosAdapter`. A click first
 * writes the change through `AppDao` and then asks the adapter to redraw that position, so screen
 * and storage stay in step. Both callbacks use the lateinit `servicosAdapter`, which only exists
 * once onCreate has run.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.ComprovanteRendimentoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemonstrativoPagtoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_servidorpublico.*

import java.util.ArrayList

class ServicosServidorPublicoActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {
    /**
     * A card flagged as new gets the flag cleared in storage and in the adapter before its target
     * activity starts; cards that are not new just open.
     */
    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // The stored favourite is set to the negation of the model's current value, and the
        // adapter is then told to refresh the same position.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)

    }

    /**
     * This list becomes the adapter's data, so the adapter works on these entries.
     */
    private val data: MutableList<ServicosServidorPublico> = ArrayList()
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_servidorpublico)

        setSupportActionBar(toolbar)

        supportActionBar?.title = getString(R.string.label_servico_s_servidores)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)
        FirebaseAnalyticsUtil.logEvent(getString(R.string.label_servico_s_servidores), this)

        // The ids 21 and 20 identify each card in the click callbacks, which pass them to `AppDao`
        // as `servicoId`; the `AppDao.get` reads with 9 and 10 run on the calling thread while the
        // screen is built.
        data.add(ServicosServidorPublico(21, R.drawable.ic_icon_servicos_servidor,
                    getString(R.string.label_servico_demonstrativo_pagamento),
            AppDao(application).get(9), false, DemonstrativoPagtoActivity::class.java) )
        data.add(ServicosServidorPublico(20, R.drawable.ic_icon_servicos_servidor, getString(R.string.label_servico_comprovante_rendimentos),
            AppDao(application).get(10), false, ComprovanteRendimentoActivity::class.java))

        // The column count comes from `Constantes.QUANTITY_CARDS`; for example, with 2 the two
        // cards sit side by side in one row.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)

        servicosAdapter = ServicosAdapter(data, this)

        recyclerServicos.adapter = servicosAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
