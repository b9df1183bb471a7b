/*
 * Builds the list of dependents for a CIN appointment, up to three. The list starts from the
 * DEPENDENTS extra and grows through results returned by DependentsFormActivity. Removals come
 * back through the adapter's onExcluirClick callback. After every change, the confirm button's
 * enabled state and look and the add button's visibility are refreshed. Confirm sends the incoming
 * schedule data, the current list and several flags on to SelecioneLocalActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAdicionarDependentsBinding
import br.gov.sp.prodesp.pptdigital.model.cin.Dependents
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cin.CINDependentsListAdapter

import java.io.Serializable

class AdicionarDependentsActivity : BaseActivity(),
    CINDependentsListAdapter.OnExluirDependentsClick {

    /**
     * Null until setRecycler runs in onCreate; each adapter!! below depends on that order.
     */
    var adapter: CINDependentsListAdapter? = null
    val binding: ActivityAdicionarDependentsBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_adicionar_dependents
        )
    }
    /**
     * Not read here; it is forwarded unchanged to the next screen.
     */
    val dadosAgendamento: ScheduleRequest? by lazy { intent.getParcelableExtra("DATA") }
    val toMyself: Boolean by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    /**
     * Dependents already chosen before this screen opened. Null leaves the list empty.
     */
    val dependents: DependentsData? by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }


    override fun getToolbar() = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // rodapé
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_agendamento
        )

        binding.back = View.OnClickListener {
            finish()
        }
        binding.confirm = View.OnClickListener {
            goToSchedule()
        }
        // Passes the current list to the form under DEPENDENTS. The cast throws if mData is not
        // Serializable.
        binding.addDependents = View.OnClickListener {
            resultLauncher.launch(
                Intent(this, DependentsFormActivity::class.java).putExtra(
                    "DEPENDENTS", adapter!!.mData as Serializable
                )
            )
        }

        setRecycler()
    }

    private fun setRecycler() {
        binding.recyclerDependents.layoutManager =
            LinearLayoutManager(this)
        // The adapter starts empty, and the incoming dependents go through addItens one by one, so
        // the button states follow the same rules as manual additions.
        adapter = CINDependentsListAdapter(ArrayList(), this)
        binding.recyclerDependents.adapter = adapter


        dependents?.dependents?.forEach {
            addItens(it)
        }

    }

    private fun goToSchedule() {
        // Wraps the adapter's list in DependentsData. CIN and HAS_DEPENDENTS are always true from
        // here, and ID is the CIN scheduling constant.
        startActivity(
            Intent(this, SelecioneLocalActivity::class.java)
                .putExtra("DATA", dadosAgendamento)
                .putExtra("DEPENDENTS", DependentsData(adapter!!.mData)).putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
                .putExtra("CIN", true)
                .putExtra("HAS_DEPENDENTS", true)
                .putExtra("TO_MYSELF", toMyself)
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * After an add, the confirm button is enabled with the ok background. Reaching exactly three
     * items hides the add button; for example, adding the third dependent takes itemCount from 2
     * to 3.
     */
    private fun addItens(dependents: Dependents) {
        adapter!!.addItem(dependents)

        if (adapter!!.itemCount > 0) {
            binding.btnConfirmar.isEnabled = true
            binding.btnConfirmar.background =
                ContextCompat.getDrawable(this, R.drawable.ok_button)
            if (adapter!!.itemCount == 3) {
                binding.btnAddDependents.visibility = View.GONE
            }
        } else {
            binding.btnConfirmar.isEnabled = false
            binding.btnConfirmar.background =
                ContextCompat.getDrawable(this, R.drawable.disable_button)
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires. Only RESULT_OK is handled, and it expects the
     * returned intent to carry a Dependents under DATA.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data!!
                addItens(data.getSerializableExtra("DATA") as Dependents)
            }
        }

    /**
     * After a removal, any count below three shows the add button again. Confirm is disabled only
     * when the list becomes empty; for example, going from 1 to 0 greys it out, while going from 3
     * to 2 keeps it enabled.
     */
    override fun onExcluirClick(dependents: Dependents) {
        adapter!!.removeItem(dependents)
        if (adapter!!.itemCount < 3) {
            binding.btnAddDependents.visibility = View.VISIBLE
            if (adapter!!.itemCount == 0) {
                binding.btnConfirmar.isEnabled = false
                binding.btnConfirmar.background =
                    ContextCompat.getDrawable(this, R.drawable.disable_button)
            } else {
                binding.btnConfirmar.isEnabled = true
                binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
            }
        } else {
            binding.btnAddDependents.visibility = View.GONE
        }
    }
}
