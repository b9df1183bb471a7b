/*
 * Shows a grid with a single housing service card, which opens
 * ServicosHabitacaoFinanciamentoImobActivity. onCreate sets up the toolbar, analytics event and
 * bottom bar, builds the one-item list, and gives it to ServicosAdapter with this activity as the
 * listener. Taps come back through onServicoClick and onFavClick, which store the change with
 * AppDao and then refresh the tapped row.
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

class ServicosHabitacaoActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    /**
     * The element type is the model nested in the activity that this screen's only card opens.
     */
    private val data: MutableList<ServicosHabitacaoFinanciamentoImobActivity.ServicosCdhu> = mutableListOf()
    /**
     * Set in onCreate before any adapter callback can reach the click handlers.
     */
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_habitacao)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servicos_habitacao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Tela Serviços Habitação", this)

        val navView: BottomNavigationView = findViewById(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, navView)

        // The value read with AppDao.get uses the same number as the entry's first argument.
        data.add(ServicosHabitacaoFinanciamentoImobActivity.ServicosCdhu(79,
              R.drawable.icon_cdhu,
              getString(R.string.servicos_habitacao_financiamento_imobiliario),
              AppDao(application).get(79),
              false,
              ServicosHabitacaoFinanciamentoImobActivity::class.java, ""))

        val recyclerServicos: RecyclerView = findViewById(R.id.recyclerServicos)
        // With one card, Constantes.QUANTITY_CARDS only sets the width of that card's column.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data,this)
        recyclerServicos.adapter = servicosAdapter
    }


    override fun onSupportNavigateUp(): Boolean {
        // Up closes this screen the same way back does, and then the default handling runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // The stored flag is written before the adapter is told to refresh the row, and the target
        // opens either way.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // The value saved is the negation of the model's current favourite flag, and the adapter
        // then updates that row.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
