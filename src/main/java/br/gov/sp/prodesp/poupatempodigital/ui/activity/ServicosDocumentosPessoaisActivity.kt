/*
 * Shows a grid of two personal-document service cards, each built with its favorite flag read from
 * AppDao by service id. Taps come back through the ServicosAdapter click callbacks. Each callback
 * writes to AppDao first and then updates the adapter at the same position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_documentos_pessoais.*

class ServicosDocumentosPessoaisActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    // Backing list handed to the adapter; insertion order is grid order, so the CNH card (81)
    // appears before the documents card (80).
    private val data = mutableListOf<ServicosRG>()
    // Assigned in onCreate; both click callbacks use it, so they rely on onCreate having run.
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_documentos_pessoais)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.servicos_documentos_pessoais)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)
        FirebaseAnalyticsUtil.logEvent("Serviços documentos pessoais", this)

        //ServicosRG(id, icone, descrição, favorito, novo, target)
        data.add(ServicosRG(81, R.drawable.icon_servicos_2avia, getString(R.string.servicos_cnh), AppDao(application).get(81), false, ServicosCNHActivity::class.java))
        data.add(ServicosRG(80, R.drawable.icon_servicos_rg, getString(R.string.servicos_documentos_pessoais), AppDao(application).get(80), false, DocumentosPessoaisActivity::class.java))

        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // A card marked new has that mark cleared in AppDao and in the adapter before its target
    // activity opens; other cards just open.
    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int ) {
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    // Stores the opposite of the current favorite flag, so true becomes false, then passes the
    // position to the adapter.
    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
