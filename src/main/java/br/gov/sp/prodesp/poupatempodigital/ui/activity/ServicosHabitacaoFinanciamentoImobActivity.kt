/*
 * Shows the housing-finance services as a grid of cards and opens the chosen service's screen.
 * onCreate builds the list of ServicosCdhu entries, reading each entry's favourite flag from
 * AppDao by its numeric id, and hands the list to ServicosAdapter with this activity as its click
 * listener. The adapter calls back into onServicoClick or onFavClick with the tapped model and its
 * position. Each callback first writes the change through AppDao and then asks the adapter to
 * update the card at that position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeAcordoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.WebViewCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.Serializable
import java.util.ArrayList

class ServicosHabitacaoFinanciamentoImobActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    /**
     * Backing list shared with servicosAdapter by reference, so the order of the add calls below
     * is the order of the cards.
     */
    private val data : MutableList<ServicosCdhu> = ArrayList()
    /**
     * Assigned near the end of onCreate; the click callbacks use it, so they must not run before
     * onCreate has finished.
     */
    lateinit var servicosAdapter : ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_cdhu)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.setTitle(getString(R.string.servicos_habitacao))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Tela Serviços Habitação", this@ServicosHabitacaoFinanciamentoImobActivity)

        val navMenu : BottomNavigationView = findViewById(R.id.btv_rodape)
        // Wires the bottom bar with this activity; the returned object is not kept.
        ServicoNavigationItemSelectedListener(this, navMenu)

        // Arguments are the service id, the icon, the label, the favourite flag read from AppDao
        // for that same id, the "new" flag (always false here), the target screen and a service
        // key; entries that open their own screen pass an empty key.
        data.add(ServicosCdhu(1, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_2via), AppDao(application).get(1), false, HomeCdhuActivity::class.java, ""))
        // Entries whose target is WebViewCdhuActivity differ only by id, label and the key string,
        // which travels inside the model.
        data.add(ServicosCdhu(30, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_2via_carne), AppDao(application).get(30), false, WebViewCdhuActivity::class.java,"cdhu2viacarne"))
        data.add(ServicosCdhu(77, R.drawable.icon_cdhu, getString(R.string.acordo_menu), AppDao(application).get(77), false, HomeAcordoCdhuActivity::class.java, ""))
        data.add(ServicosCdhu(31, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_bol_agrupado), AppDao(application).get(31), false, WebViewCdhuActivity::class.java,"cdhuboletoagrupado"))
        data.add(ServicosCdhu(32, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_progr_habit), AppDao(application).get(32), false, WebViewCdhuActivity::class.java,"cdhuinscricao"))
        data.add(ServicosCdhu(33, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_saldo_devedor), AppDao(application).get(33), false, WebViewCdhuActivity::class.java,"cdhusaldo"))
        data.add(ServicosCdhu(34, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_seg_habit), AppDao(application).get(34), false, WebViewCdhuActivity::class.java,"cdhuseguro"))
        data.add(ServicosCdhu(35, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_sit_financ), AppDao(application).get(35), false, WebViewCdhuActivity::class.java,"cdhusistuacao"))
        data.add(ServicosCdhu(36, R.drawable.icon_cdhu, getString(R.string.servico_cdhu_transf_titular), AppDao(application).get(36), false, WebViewCdhuActivity::class.java,"cdhutranftitularidade"))

        val recyclerServicos : RecyclerView = findViewById(R.id.recyclerServicos)
        // The column count comes from a shared constant, so the number of cards per row matches
        // other service screens.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter
    }

    /**
     * Runs the back action, then still returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {

        // Clears the "new" mark in storage, then on the card at this position.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }

        val logEvent = "Habitação: ${servicoModel.descricao}"
        FirebaseAnalyticsUtil.logEvent(logEvent, this)

        val nextActivity = servicoModel.target
        val intent = Intent(this, nextActivity)
        // The id is sent twice, once on its own and once inside the serialized model.
        intent.putExtra("service_id", servicoModel.servicoId)
        // The cast throws ClassCastException unless the model's runtime class implements
        // Serializable. ServicosCdhu's extra urlservice field goes along with the model in this
        // extra.
        intent.putExtra("service", servicoModel as Serializable)
        startActivity(intent)
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // Stores the opposite of the model's current flag; for example, a card with favorito true
        // is saved as false before the adapter redraws it.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }

    /**
     * Adds urlservice to the base model; id, resource, name, fav, new and action are passed
     * straight to the ServicoModel constructor.
     */
    class ServicosCdhu(val id: Int, val resource : Int, val name: String,
                       var fav: Boolean, var new: Boolean,
                       var action: Class<out Activity>,
                       var urlservice : String): ServicosEducacionaisActivity.ServicoModel(id, resource, name, fav, new, action)
}
