/*
 * Builds a grid of CNH-related service cards and decides what happens when one is tapped. onCreate
 * fills the data list with one entry per service: a service id, an icon, a label, the stored
 * favorite and new flags read from AppDao, and the activity to open. It then hands the list to
 * ServicosAdapter. The adapter calls back into onServicoClick and onFavClick with the tapped model
 * and its position. Both callbacks write the change through AppDao first and then ask the adapter
 * to refresh that position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.HomeCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetranSubstituicaoPermissaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.HomeCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.CertidaoProntuarioCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos.HomeMeusPedidosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_c_n_h.*

class ServicosCNHActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    private val data: MutableList<ServicosRG> = mutableListOf()
    // Assigned at the end of onCreate. The click callbacks read it, so using it before that
    // assignment throws UninitializedPropertyAccessException.
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_c_n_h)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.servicos_cnh)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // Wires up the bottom navigation view btv_rodape; the returned object is not kept.
        ServicoNavigationItemSelectedListener(this,btv_rodape)
        FirebaseAnalyticsUtil.logEvent("Serviços CNH",this)

        // A fresh AppDao is built for each lookup. get(id) supplies the favorite flag and
        // getNovo(id) the new flag, keyed by the same id the click callbacks later write back.
        data.add(
            ServicosRG(
                19,
                R.drawable.icon_servicos_2avia,
                getString(R.string.autenticidade_certidao_detran),
                AppDao(application).get(19),
                AppDao(application).getNovo(19),
                AutenticidadeCertidaoActivity::class.java
            )
        )

        // Passing a literal false instead of getNovo means this card never starts marked new, so
        // the updateNovo branch does not run on its first tap.
        data.add(
            ServicosRG(0,
                R.drawable.icon_servicos_2avia,
                getString(R.string.label_servico_cnh),
                AppDao(application).get(0),
                false,
                HomeCnhActivity::class.java)
        )

        data.add(
            ServicosRG(
                15,
                R.drawable.icon_servicos_2avia,
                getString(R.string.meus_pedidos),
                AppDao(application).get(15),
                AppDao(application).getNovo(15),
                HomeMeusPedidosActivity::class.java
            )
        )

        data.add(
            ServicosRG(
                37,
                R.drawable.icon_servicos_2avia,
                getString(R.string.servico_certidao_prontuario_cnh),
                AppDao(application).get(37),
                false,
                CertidaoProntuarioCNHActivity::class.java
            )
        )

        data.add(
            ServicosRG(
                25,
                R.drawable.icon_servicos_2avia,
                getString(R.string.servico_detran_substituicao_permissao_dirigir),
                AppDao(application).get(25),
                false,
                DetranSubstituicaoPermissaoActivity::class.java
            )
        )

        data.add(
            ServicosRG(
                14,
                R.drawable.icon_servicos_2avia,
                getString(R.string.pesquisa_cfc),
                AppDao(application).get(14),
                AppDao(application).getNovo(14),
                HomeCFCActivity::class.java
            )
        )

        data.add(
            ServicosRG(
                24,
                R.drawable.icon_servicos_2avia,
                getString(R.string.servico_renovacao_cnh),
                AppDao(application).get(24),
                false,
                RenovacaoCNHActivity::class.java
            )
        )

        // The column count comes from Constantes.QUANTITY_CARDS. The adapter is attached only
        // after every entry is added.
        recyclerServicos.layoutManager = GridLayoutManager(this, Constantes.QUANTITY_CARDS)
        servicosAdapter = ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter

    }

    // Makes the toolbar up arrow act as back before the default up-navigation result is returned.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // The new flag is cleared before the branch below, so it is saved whichever path runs.
    // Example: tapping entry 19 while it is marked new calls updateNovo(19), refreshes that card
    // with setNovo(position) and then opens AutenticidadeCertidaoActivity.
    override fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }


        // Renewal (24) and permit replacement (25) only show a notice instead of opening a screen
        if (servicoModel.servicoId == 24) {
            Alert.mostrarDialogSimples(getString(R.string.alerta_renovacao_cnh), this)
        }
        else if (servicoModel.servicoId == 25){
            Alert.mostrarDialogSimples(getString(R.string.alerta_cnh_definitiva), this)
        }
        else {
            startActivity(Intent(this, servicoModel.target))
        }

    }

    // Stores the inverse of the current favorite flag under the service id, then refreshes the
    // card at the same position. For example, a favorite entry 14 is stored as not favorite.
    override fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int) {
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }

}
