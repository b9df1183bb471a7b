/*
 * Shows a grid of three water and sewage payment services, each opening WebViewSabespActivity, and
 * handles taps on a card or on its favourite marker. onCreate builds the ServicosSabesp entries,
 * reading each favourite flag from AppDao. It then hands the list to ServicosAdapter, which calls
 * onServicoClick and onFavClick with the tapped model and its position. Both callbacks write to
 * AppDao before asking the adapter to update that row.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.sabesp.WebViewSabespActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_servicos_sabesp.*
import java.io.Serializable

class ServicosPagamentoAguaEsgotoActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    lateinit var servicosAdapter: ServicosAdapter
    /**
     * This is the same list instance passed to servicosAdapter, and onCreate fills it before the
     * adapter is built.
     */
    private val data = mutableListOf<ServicosSabesp>()

    /**
     * The first six arguments go to ServicoModel, while urlservice is kept only on this subclass,
     * e.g. "sabesp2viaconta" for id 68.
     */
    class ServicosSabesp(
        val id:Int,
        val resource: Int,
        val name: String,
        var fav: Boolean,
        var new: Boolean,
        var action: Class<out Activity>,
        var urlservice: String ): ServicosEducacionaisActivity.ServicoModel(id,resource,name,fav,new,action)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_sabesp)
        val menuNav = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, menuNav)
        FirebaseAnalyticsUtil.logEvent("Tela Agua Esgoto", this)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.servico_agua_esgoto_saneamento)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        var dsc = getString(R.string.servico_sabesp_2via)
        // The stored flag for service 68 becomes the card's initial favourite state, and the new
        // flag is passed as false for all three entries.
        var fav = AppDao(application).get(68)
        data.add(ServicosSabesp(68, R.drawable.icon_servicos_sabesp, dsc, fav, false, WebViewSabespActivity::class.java,"sabesp2viaconta"))

        dsc = getString(R.string.servico_sabesp_acordo)
        fav = AppDao(application).get(69)
        data.add(ServicosSabesp(69, R.drawable.icon_servicos_sabesp, dsc, fav, false, WebViewSabespActivity::class.java,"sabesp2viaparcela"))

        dsc = getString(R.string.servico_sabesp_inform_pagto)
        fav = AppDao(application).get(70)
        data.add(ServicosSabesp(70, R.drawable.icon_servicos_sabesp, dsc, fav, false, WebViewSabespActivity::class.java,"sabespinformarpagto"))
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back: onBackPressed runs first, then the framework gets the super call's
        // result.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // The new state is cleared in AppDao by id and in the adapter by position, so both must
        // refer to the same card.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        FirebaseAnalyticsUtil.logEvent("Sabesp ${servicoModel.descricao}", this)

        val target = servicoModel.target
        val intent = Intent(this, target)
        intent.putExtra("sabesp_id", servicoModel.servicoId)
        // The cast needs the model to implement Serializable at runtime, or it throws
        // ClassCastException before startActivity is reached.
        intent.putExtra("service", servicoModel as Serializable)
        startActivity(intent)
    }

    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        // Stores the opposite of the current flag, e.g. favorito true becomes false, then lets the
        // adapter refresh that position.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }

}
