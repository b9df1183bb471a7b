/*
 * Lists six education services as grid cards and defines ServicoModel, the serializable card
 * record passed back by the ServicosAdapter callbacks here and in the personal-documents screen.
 * onCreate builds each model with its favorite flag read from AppDao by id and its new flag set to
 * false. It then hands the list to a ServicosAdapter with this activity as click listener. Taps on
 * a card or its favorite control write to AppDao first and then tell the adapter the affected
 * position, keeping stored and displayed state aligned.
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
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.BoletimEscolarActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte.ConsultaConcluinteActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula.ConsultaPublicaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.ConsultaRAActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.IntencaoTransferenciaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula.PesquisaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_educacionais.*

import java.io.Serializable

class ServicosEducacionaisActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    /**
     * Grid order follows insertion order, not service id: 6, 7, 8, 26, 5, 27.
     */
    private val data = mutableListOf<ServicoModel>()
    lateinit var servicosEducacionaisAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_educacionais)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.servicos_educacao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        ServicoNavigationItemSelectedListener(this, btv_rodape)
        FirebaseAnalyticsUtil.logEvent("Tela Serviços Educação", this)

        // Every entry reuses the same icon; only the id, label and target differ. The id is both
        // the AppDao key read here and the key the callbacks write back.
        data.add(ServicoModel(6, R.drawable.icon_declaracao_matricula, getString(R.string.label_servico_boletim_escolar), AppDao(application).get(6), false, BoletimEscolarActivity::class.java))
        data.add(ServicoModel(7, R.drawable.icon_declaracao_matricula, getString(R.string.label_servico_consulta_concluinte), AppDao(application).get(7), false, ConsultaConcluinteActivity::class.java))
        data.add(ServicoModel(8, R.drawable.icon_declaracao_matricula, getString(R.string.consulta_publica_matricula), AppDao(application).get(8), false, ConsultaPublicaMatriculaActivity::class.java))
        data.add(ServicoModel(26, R.drawable.icon_declaracao_matricula, getString(R.string.consulta_ra), AppDao(application).get(26), false, ConsultaRAActivity::class.java))
        data.add(ServicoModel(5, R.drawable.icon_declaracao_matricula, getString(R.string.label_servico_declaracao_matricula), AppDao(application).get(5), false, PesquisaMatriculaActivity::class.java))
        data.add(ServicoModel(27, R.drawable.icon_declaracao_matricula, getString(R.string.intencao_transferencia), AppDao(application).get(27), false, IntencaoTransferenciaActivity::class.java))

        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosEducacionaisAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosEducacionaisAdapter

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Clears the new mark in AppDao and the adapter only when novo is true, then always starts the
     * target activity. Every entry built above starts with novo false.
     */
    override fun onServicoClick(servicoModel: ServicoModel, position: Int ) {
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosEducacionaisAdapter.setNovo(position)
        }
        startActivity(Intent(this, servicoModel.target))
    }

    /**
     * Persists the inverse of the current flag, so a favorite card (true) is stored as false, then
     * passes the position to the adapter.
     */
    override fun onFavClick(servicoModel: ServicoModel, position: Int) {
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosEducacionaisAdapter.setFavorite(position)
    }

    /**
     * Open so ServicosEmprego can subclass it; Serializable lets an instance travel in an Intent
     * or Bundle.
     */
    open class ServicoModel(
            var servicoId: Int,
            var iconResourceId: Int,
            var descricao: String,
            var favorito: Boolean,
            var novo: Boolean,
            var target: Class<out Activity>
    ) : Serializable
}
