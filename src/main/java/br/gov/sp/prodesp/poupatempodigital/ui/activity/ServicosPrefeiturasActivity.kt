/*
 * Lists four city hall services as grid cards, each opening PrefeituraActivity with the tapped
 * entry's id. onCreate reads each entry's favourite flag from AppDao, and for two entries also the
 * new flag. It then passes the filled list to ServicosAdapter, which reports taps back through
 * onServicoClick and onFavClick. Each callback updates AppDao first and then asks the adapter to
 * update the row at the given position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.PrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_servicos_prefeituras.*
import java.io.Serializable

class ServicosPrefeiturasActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick  {
    lateinit var servicosAdapter: ServicosAdapter
    /**
     * The adapter receives this same list instance, and entries are appended only in onCreate,
     * before the adapter exists.
     */
    private val data = mutableListOf<ServicosPrefeituras>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_prefeituras)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.prefeituras)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val menuNav = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, menuNav)

        FirebaseAnalyticsUtil.logEvent("Tela Serviços Prefeituras", this)

        var dsc = getString(R.string.servico_prefeitura_aguai)
        var fav = AppDao(application).get(42)
        // Only ids 42 and 45 read their new flag from AppDao, while ids 43 and 44 are always
        // created with new set to false.
        var new = AppDao(application).getNovo(42)
        data.add(ServicosPrefeituras(42, R.drawable.icon_servicos_pref, dsc, fav, new,PrefeituraActivity::class.java))

        dsc = getString(R.string.servico_prefeitura_jales)
        fav = AppDao(application).get(43)
        data.add(ServicosPrefeituras(43, R.drawable.icon_servicos_pref, dsc, fav, false,PrefeituraActivity::class.java))

        dsc = getString(R.string.servico_prefeitura_lencois_paulista)
        fav = AppDao(application).get(44)
        data.add(ServicosPrefeituras(44, R.drawable.icon_servicos_pref, dsc, fav, false,PrefeituraActivity::class.java))

        dsc = getString(R.string.servico_prefeitura_salto)
        fav = AppDao(application).get(45)
        // fav and new are reused across entries, so each must be reassigned before the data.add
        // that is meant to use it.
        new = AppDao(application).getNovo(45)
        data.add(ServicosPrefeituras(45, R.drawable.icon_servicos_pref, dsc, fav, new, PrefeituraActivity::class.java))

        // The column count comes from Constantes.QUANTITY_CARDS, and the adapter is attached only
        // after all four entries are in data.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter

    }


    override fun onSupportNavigateUp(): Boolean {
        // Up behaves like Back, and the super call's result is still returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // A card marked new is cleared in AppDao by id and in the adapter by position when it is
        // tapped.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }

        val target = servicoModel.target
        val intent = Intent(this, target)
        // PrefeituraActivity receives the id under prefeitura_id and the whole model under
        // service, and the cast requires the model to be Serializable.
        intent.putExtra("prefeitura_id", servicoModel.servicoId)
        intent.putExtra("service", servicoModel as Serializable)
        startActivity(intent)

    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // Saves the negated favourite flag, e.g. false becomes true, before the adapter's
        // setFavorite updates that position.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
