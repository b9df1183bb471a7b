/*
 * Shows vehicle-related services as a grid of cards and handles taps on them. onCreate fills a
 * list of ServicosDetran entries, each with a service id, an icon, a label, the stored favorite
 * and new flags from AppDao, and the activity to open. It then gives the list to ServicosAdapter.
 * Taps come back through onServicoClick, which clears a pending new flag, logs the label to
 * analytics and opens the target. Favorite taps come back through onFavClick, which toggles the
 * stored favorite.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.crlv.licenciamento.ActivityCRLVLicenciamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ConsultaECVActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas.PecasUsadasActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_servicos_detran.*

class ServicosDetranActivity :
    AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    // Holds ServicosDetran, so each entry is also a ServicoModel, which is the type the click
    // callbacks receive.
    private val data: MutableList<ServicosDetran> = mutableListOf()
    // Set at the end of onCreate, and the click callbacks depend on it being assigned.
    lateinit var servicosAdapter: ServicosAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_detran)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.servicos_veiculos)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        FirebaseAnalyticsUtil.logEvent("Tela Serviços Veículos",this)
        ServicoNavigationItemSelectedListener(this,btv_rodape)


        // A new AppDao is built for each lookup. get(id) gives the favorite flag and getNovo(id)
        // the new flag for the same id the callbacks later write back.
        data.add(
            ServicosDetran(
                19,
                R.drawable.icon_carro,
                getString(R.string.autenticidade_certidao_detran),
                AppDao(application).get(19),
                AppDao(application).getNovo(19),
                AutenticidadeCertidaoActivity::class.java
            )
        )

        // A literal false as the new flag means this card never starts marked new.
        data.add(
            ServicosDetran(
                4,
                R.drawable.icon_carro,
                getString(R.string.label_servico_ipva),
                AppDao(application).get(4),
                false,
                IpvaHomeActivity::class.java
            )
        )

        data.add(
            ServicosDetran(
                23,
                R.drawable.icon_carro,
                getString(R.string.licenciamento_CRLV),
                AppDao(application).get(23),
                false,
                ActivityCRLVLicenciamento::class.java
            )
        )

        data.add(
            ServicosDetran(
                3,
                R.drawable.ic_veiculo,
                getString(R.string.label_servico_multas_veiculo),
                AppDao(application).get(3),
                false,
                MultasHomeActivity::class.java
            )
        )

        data.add(
                ServicosDetran(
                        38,
                        R.drawable.icon_carro,
                        getString(R.string.servico_pesquisa_debitos_veiculos_terceiros),
                        AppDao(application).get(38),
                        false,
                        PesquisaDebitoVeiculosTerceirosActivity::class.java
                )
        )

        data.add(
            ServicosDetran(
                17,
                R.drawable.icon_carro,
                getString(R.string.consulta_ecv),
                AppDao(application).get(17),
                AppDao(application).getNovo(17),
                ConsultaECVActivity::class.java
            )
        )

        data.add(
            ServicosDetran(
                22,
                R.drawable.icon_carro,
                getString(R.string.pesquisa_pecas_usadas),
                AppDao(application).get(22),
                AppDao(application).getNovo(22),
                PecasUsadasActivity::class.java
            )
        )



        // The column count comes from Constantes.QUANTITY_CARDS, the same constant the CNH screen
        // uses.
        recyclerServicos.layoutManager =
            GridLayoutManager(this, Constantes.QUANTITY_CARDS)

        // Built only after all entries are added, so the grid receives the whole list.
        servicosAdapter =
            ServicosAdapter(data, this)
        recyclerServicos.adapter = servicosAdapter

    }

    // The up arrow behaves like back before the default up-navigation result is returned.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(
        servicoModel: ServicosEducacionaisActivity.ServicoModel,
        position: Int
    ) {
        // Only entries loaded with getNovo can be true here. The change is saved through
        // updateNovo before the adapter refreshes that card.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }
        // Unlike the CNH screen, every tap here logs the service label as the analytics event name
        // and then opens the target, with no dialog branch.
        FirebaseAnalyticsUtil.logEvent(servicoModel.descricao,this)
        startActivity(Intent(this, servicoModel.target))
    }

    override fun onFavClick(
        servicoModel: ServicosEducacionaisActivity.ServicoModel,
        position: Int
    ) {
        // Stores the inverse of the current favorite flag under the service id, then refreshes the
        // card at the same position. For example, entry 22, if not a favorite, becomes one.
        AppDao(application).update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
