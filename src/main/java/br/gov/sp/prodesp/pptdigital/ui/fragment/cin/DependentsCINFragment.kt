/*
 * Collects up to three dependents for a CIN appointment and then passes the list on to location
 * selection. The fragment owns a CINDependentsListAdapter that starts empty. requestAddDependents
 * launches DependentsFormActivity through resultLauncher, and addItens appends the Dependents from
 * an OK result. The adapter calls back onExcluirClick to remove an item. Both paths keep the
 * confirm button's enabled state and background, and the add button's visibility, in step with the
 * item count. avancar sends the arguments' ScheduleRequest, the adapter's list wrapped in
 * DependentsData, the scheduling ID and HAS_DEPENDENTS=true to SelecioneLocalActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.cin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentDependentsCinBinding
import br.gov.sp.prodesp.pptdigital.model.cin.Dependents
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.DependentsFormActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cin.CINDependentsListAdapter

/**
 * Define o fragment de dependentes
 *
 */
class DependentsCINFragment :
    Fragment(),
    CINDependentsListAdapter.OnExluirDependentsClick {

    /**
     * Null until onCreateView runs; every later use dereferences it with !!, so those calls
     * require the view to have been created.
     */
    var adapter: CINDependentsListAdapter? = null

    lateinit var binding: FragmentDependentsCinBinding

    /**
     * Read once on first access; requireArguments throws if the fragment has no arguments, and the
     * result can still be null.
     */
    val dadosAgendamento: ScheduleRequest? by lazy {
        requireArguments().getParcelable<ScheduleRequest>("DATA")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentDependentsCinBinding.inflate(inflater, container, false)

        binding.setVoltar {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.setConfirm {
            avancar()
        }

        binding.btnAddDependents.setOnClickListener {
            requestAddDependents()
        }

        binding.recyclerDependents.layoutManager = LinearLayoutManager(requireActivity())
        // A new empty list is created each time the view is built, so dependents added earlier are
        // not carried into a recreated view.
        adapter = CINDependentsListAdapter(arrayListOf(), this)
        binding.recyclerDependents.adapter = adapter
        return binding.root

    }

    /**
     * define o request result para trazer o resultado do formulario de criação de dependentes
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // An OK result with no Intent throws NullPointerException here, and the cast throws if
            // "DATA" is missing or is not a Dependents.
            val intent: Intent = result.data!!
            val data = intent.getSerializableExtra("DATA") as Dependents
            addItens(data)
        }
    }

    /**
     * Abre o formulario de dependentes para obter os dados e adicionar na lista de dependentes
     */
    fun requestAddDependents() {
        // resultLauncher is registered in a property initializer, that is during construction,
        // which meets the requirement that registration happen before the fragment is started.
        resultLauncher.launch(
            Intent(
                requireActivity(),
                DependentsFormActivity::class.java
            )
        )
    }

    /**
     * Adiciona um item ao adapter quando
     * recebe um resultado de request.
     *
     * @param [data] dependent
     */
    private fun addItens(data: Dependents) {
        // The count is read after the add, so the item that reaches three hides the add button,
        // e.g. 2 → 3 sets it to GONE.
        adapter!!.addItem(data)
        if (adapter!!.itemCount > 0) {
            binding.btnConfirmar.isEnabled = true
            binding.btnConfirmar.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ok_button)

            if (adapter!!.itemCount == 3) {
                binding.btnAddDependents.visibility = View.GONE
            }
        } else {
            binding.btnConfirmar.isEnabled = false
            binding.btnConfirmar.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.disable_button)
        }
    }

    /**
     * Remove um item do adapter
     *
     * @param [dependents] model de Dependents
     */
    override fun onExcluirClick(dependents: Dependents) {
        // After removal, any count below three shows the add button again; e.g. 3 → 2 re-shows it
        // and keeps confirm enabled, while 1 → 0 disables confirm and switches to disable_button.
        adapter!!.removeItem(dependents)
        if (adapter!!.itemCount < 3) {
            binding.btnAddDependents.visibility = View.VISIBLE
            if (adapter!!.itemCount == 0) {
                binding.btnConfirmar.isEnabled = false
                binding.btnConfirmar.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.disable_button)
            } else {
                binding.btnConfirmar.isEnabled = true
                binding.btnConfirmar.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ok_button)
            }
        } else {
            binding.btnAddDependents.visibility = View.GONE
        }
    }

    /**
     * define o avançar para a seleção de local
     *
     */
    fun avancar() {
        // Runs only from the confirm button, which is enabled only once at least one dependent
        // exists.
        val it = Intent(requireActivity(), SelecioneLocalActivity::class.java)
        it.putExtra("DATA", dadosAgendamento)
        // The adapter's mData list is wrapped as is; dadosAgendamento may be null and is put into
        // the Intent regardless.
        it.putExtra("DEPENDENTS", DependentsData(adapter!!.mData))
        it.putExtra("ID", BaseUrl.CIN_AGENDAMENTO)
        it.putExtra("HAS_DEPENDENTS", true)
        startActivity(it)
    }
}
