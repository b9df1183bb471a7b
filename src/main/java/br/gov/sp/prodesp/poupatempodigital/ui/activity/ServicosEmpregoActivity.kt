/*
 * Shows a grid of three employment service cards and handles taps on them. onCreate sets up the
 * toolbar, bottom bar and analytics event, then fills data and hands it to ServicosAdapter with
 * this activity as the click listener. The adapter's callbacks record the change through AppDao,
 * ask the adapter to update that row and, on a service tap, open the card's target activity.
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
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.CarteiraTrabalhoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.IMOActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.SeguroDesempregoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView

class ServicosEmpregoActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    /**
     * Cards appear in the order they are added here, and the adapter is given this same list.
     */
    private val data: MutableList<ServicosEmprego> = mutableListOf()
    /**
     * Assigned only in onCreate, so the click callbacks depend on onCreate having run first.
     */
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_emprego)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servicos_emprego)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val navView: BottomNavigationView = findViewById(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, navView)

        FirebaseAnalyticsUtil.logEvent("Tela Serviços Emprego", this)

        // Each entry builds its own AppDao and reads the value stored under the same number as the
        // entry's first argument.
        data.add(ServicosEmprego(74,
                R.drawable.icon_servicos_emprego,
                getString(R.string.imo_intermediacao_mao_obra),
                AppDao(application).get(74),
                false,
                IMOActivity::class.java))

        data.add(ServicosEmprego(73,
                R.drawable.icon_servicos_emprego,
                getString(R.string.carteira_trabalho),
                AppDao(application).get(73),
                false,
                CarteiraTrabalhoActivity::class.java))

        data.add(ServicosEmprego(75,
                R.drawable.icon_servicos_emprego,
                getString(R.string.seguro_desemprego),
                AppDao(application).get(75),
                false,
                SeguroDesempregoActivity::class.java))

        val recyclerServicos: RecyclerView = findViewById(R.id.recyclerServicos)
        // The number of columns comes from Constantes.QUANTITY_CARDS, so if it is below three, the
        // three cards wrap onto another row.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data,this)
        recyclerServicos.adapter = servicosAdapter
    }


    override fun onSupportNavigateUp(): Boolean {
        // Up acts like the back button and closes this screen before the default handling runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // The new flag is cleared only when it is set: it is stored first, and then the adapter
        // updates the row at position.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // Stores the opposite of the favourite flag as the model holds it at tap time, then has
        // the adapter update that row.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
