/*
 * Lists the personal-document services as a grid of cards. onCreate builds four ServicosRG
 * entries, each with an id, icon, label, a value from AppDao.get(id) and a target activity. It
 * hands them to ServicosAdapter, which reports card and favourite taps back through the two click
 * callbacks. Those callbacks write the new and favourite flags to AppDao and then tell the adapter
 * which position changed. The RG tracking entry, id 76, carries a prepared Intent whose form
 * depends on whether StatusRgRepository holds a status for the logged-in citizen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.repository.StatusRgRepository
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity.ServicoModel
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.AtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.CarteiraTrabalhoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.DeclaracaoExtravioRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.HomeRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.PossuiRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ServicosAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import kotlinx.android.synthetic.main.activity_servicos_rg.*

class DocumentosPessoaisActivity : AppCompatActivity(), ServicosAdapter.ServicosEducacionaisClick {

    // The adapter receives this same list instance.
    private val data: MutableList<ServicosRG> = ArrayList()
    lateinit var servicosAdapter: ServicosAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_servicos_rg)
        setSupportActionBar(findViewById(R.id.toolbar))


        supportActionBar?.title = getString(R.string.servicos_documentos_pessoais)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Tela Serviços Documentos Pessoais", this)

        ServicoNavigationItemSelectedListener(this, this.findViewById(R.id.btv_rodape))

        //Serviços
        this.data.add(
            ServicosRG(
                2,
                R.drawable.ic_atestado_antecedentes,
                getString(R.string.label_servico_atestado_antecedentes),
                AppDao(application).get(2),
                false,
                AtestadoActivity::class.java
            )
        )
        this.data.add(
            ServicosRG(
                73, R.drawable.icon_servicos_emprego, getString(R.string.carteira_trabalho),
                AppDao(application).get(73), false, CarteiraTrabalhoActivity::class.java
            )
        )
        this.data.add(
            ServicosRG(
                28,
                R.drawable.icon_servicos_rg,
                getString(R.string.declaracao_extravio_rg),
                AppDao(application).get(28),
                false,
                DeclaracaoExtravioRGActivity::class.java
            )
        )

        // Both !! assertions throw if no citizen is logged in or the citizen has no id, so this
        // screen requires a logged-in user. A non-empty status list builds an intent to
        // HomeRGActivity with PARAM_LOCAL set to STATUS. Otherwise the entry gets a plain intent
        // to PossuiRGActivity.
        if (StatusRgRepository.getInstance(application).getStatus(
                LoginDao(application).cidadao!!.id!!
            ).isNotEmpty()
        ) {
            val intent = Intent(application, HomeRGActivity::class.java)
            intent.putExtra("PARAM_LOCAL", "STATUS")
            this.data.add(
                ServicosRG(
                    76,
                    R.drawable.icon_servicos_rg,
                    "Acompanhamento de emissão de RG",
                    AppDao(application).get(76),
                    false,
                    PossuiRGActivity::class.java,
                    intent
                )
            ) // para que o usuario caia na tela de status de rg
        } else {
            this.data.add(
                ServicosRG(
                    76,
                    R.drawable.icon_servicos_rg,
                    "Acompanhamento de emissão de RG",
                    AppDao(application).get(76),
                    false,
                    PossuiRGActivity::class.java,
                    Intent(this, PossuiRGActivity::class.java)
                )
            )
        }


        // Constantes.QUANTITY_CARDS sets the number of grid columns.
        val quantityCards = Constantes.QUANTITY_CARDS
        recyclerServicos.layoutManager = GridLayoutManager(this, quantityCards)
        servicosAdapter = ServicosAdapter(this.data, this)
        recyclerServicos.adapter = servicosAdapter
    }

    // Up runs back handling, then returns the superclass result.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onServicoClick(servicoModel: ServicoModel, position: Int) {
        // Only a card still flagged as new is written back to AppDao, and setNovo is called with
        // the same adapter position.
        if (servicoModel.novo) {
            AppDao(application).updateNovo(servicoModel.servicoId)
            servicosAdapter.setNovo(position)
        }

        FirebaseAnalyticsUtil.logEvent("RG: " + servicoModel.descricao, this@DocumentosPessoaisActivity)

        // This unchecked cast holds because every card this activity creates is a ServicosRG.
        val servico = servicoModel as ServicosRG

        // Id 76 is always intercepted by a dialog, so neither intent prepared for it in onCreate
        // is started from here.
        if (servico.id == 76) {
            val mensagem = getString(R.string.servico_rg_desativado)

            Alert.mostrarDialogSimples(mensagem, this@DocumentosPessoaisActivity)
        } else {
            // A prepared intent takes priority. Entries built without one fall back to an explicit
            // Intent for their target class.
            if (servico.intent != null) {
                startActivity(servico.intent)
            } else {
                val intent = Intent(this@DocumentosPessoaisActivity, servicoModel.target)
                startActivity(intent)
            }
        }
    }

    // The stored value is the negation of the card's current favorito, so a card with favorito
    // false is saved as true. The write happens before setFavorite updates the adapter at that
    // position.
    override fun onFavClick(servicoModel: ServicoModel, position: Int) {
        val appDao = AppDao(application)
        appDao.update(servicoModel.servicoId, !servicoModel.favorito)
        servicosAdapter.setFavorite(position)
    }
}
