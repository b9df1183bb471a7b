/*
 * Lets the user choose whether they are the seller or the buyer in a vehicle transfer. onCreate
 * sets up the toolbar and bottom navigation, shows the onboarding dialog, fills the list with two
 * options (ids 0 and 1), and starts observing the view model's count result. Tapping an option
 * reaches onclick, which records an access count and opens the seller or buyer flow. While a count
 * is pending, the loading overlay stays visible until countObservable emits a non-null value.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.getEvent
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneOpcaoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.SelecioneOpcaoAdapter
import br.gov.sp.prodesp.pptdigital.ui.fragment.onboarding.OnboardingFragment
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.DetailServiceViewModel
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration

class SelecioneOpcaoActivity : AppCompatActivity(), SelecioneOpcaoAdapter.SelectClick {
    private lateinit var binding: ActivitySelecioneOpcaoBinding

    val viewModel: DetailServiceViewModel by lazy {
        ViewModelProvider(this).get(DetailServiceViewModel::class.java)
    }
    /**
     * Nothing in this class sets this to true. It is copied into both options and forwarded as
     * PARAM_NOTIF to the next screen.
     */
    private var isNotif: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecione_opcao)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home tab as selected in the bottom bar.
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"


        carregar(false)

        // The onboarding dialog is shown on every onCreate, including when the activity is
        // recreated.
        OnboardingFragment.newInstance(false).show(supportFragmentManager, "Teste")

        // Passing this as the SelectClick routes item taps to onclick.
        adapter = SelecioneOpcaoAdapter(this@SelecioneOpcaoActivity, this);

        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.layoutManager =
            LinearLayoutManager(this@SelecioneOpcaoActivity);
        val divider = CustomDividerItemDecoration(
            this,
            ContextCompat.getDrawable(this, R.drawable.divider_drawable)!!
        )
        binding.rvDocumento.addItemDecoration(divider);
        binding.rvDocumento.adapter = adapter
        // The ids 0 and 1 given here must match the branches in onclick. Any other id does nothing
        // when tapped.
        adapter.data.add(
            adapter.ServiceModel(
                "Sou vendedor do veículo",
                0,
                isNotif
            )
        )
        adapter.data.add(
            adapter.ServiceModel(
                "Sou comprador do veículo",
                1,
                isNotif
            )
        )


        // The observer is registered here in onCreate, before any tap can call contabilizar.
        addObservables()
    }

    /**
     * This is assigned in onCreate. Reading it before then throws.
     */
    lateinit var adapter: SelecioneOpcaoAdapter

    private fun carregar(carregar: Boolean) {
        if (carregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (carregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    // Counts the service access only for a logged-in user with a CPF
    private fun contabilizar(
        idServico: Int, descServico: String,
        idOrgao: Int, descOrgao: String,
        tipo: String
    ) {
        val user = LoginDao(application).user
        // With no stored user, or with an empty CPF, no count is sent and no overlay is shown. The
        // tap still opens the next screen.
        if (!user?.cpf.isNullOrEmpty()) {
            carregar(true)
            viewModel.count(
                getEvent(
                    application,
                    idServico,
                    descServico,
                    idOrgao,
                    descOrgao,
                    tipo = tipo
                )
            )
        }
    }

    override fun onclick(obj: SelecioneOpcaoAdapter.ServiceModel) {
        if (obj.idServico == 0) {
            contabilizar(
                200,
                "crv tdv vendedor solicitacao",
                338,
                "DETRAN",
                "detran_crv_tdv_vendedor_solicitacao"
            )
            // The seller flow opens in the current task. The buyer flow below adds NEW_TASK.
            startActivity(Intent(this,SelecioneVeiculoActivity::class.java).putExtra("PARAM_NOTIF",obj.isNotif))
        } else if (obj.idServico == 1) {
            contabilizar(
                199,
                "crv tdv comprador solicitacao",
                338,
                "DETRAN",
                "detran_crv_tdv_comprador_solicitacao"
            )
            startActivity(
                Intent(this, HomeTransfCompradorActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("PARAM_NOTIF",obj.isNotif)
            )
        }
    }


    private fun addObservables() {
        // The observer follows the activity's lifecycle. A null value leaves the overlay visible,
        // so it is hidden only once a count result arrives.
        viewModel.countObservable.observe(this)
        {
            if (it != null) {
                carregar(false)
            }
        }
    }

}
