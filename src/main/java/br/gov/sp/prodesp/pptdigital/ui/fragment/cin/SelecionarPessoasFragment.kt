/*
 * Lets the user choose who the CIN appointment is for: only themselves, only dependents, or both.
 * The fragment arguments supply the CIN data, the scheduling request and an optional error
 * message, and each is read lazily on first use. CINDependentsAdapter lists three options and
 * calls onClick with the tapped one. onClick then builds the next fragment and its arguments from
 * the option id and from whether an error message is present. Finally it replaces the content of
 * fl_content.
 */
package br.gov.sp.prodesp.pptdigital.ui.fragment.cin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.FragmentSelecionarPessoasBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.cin.DependentIds
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.adapter.cin.CINDependentsAdapter

class SelecionarPessoasFragment : Fragment(), CINDependentsAdapter.OnItemDependentsClick {

    lateinit var binding: FragmentSelecionarPessoasBinding
    /**
     * requireArguments throws IllegalStateException if the fragment was created without arguments.
     * A missing key yields null through the nullable cast, while a value of another type throws
     * ClassCastException.
     */
    val data by lazy { requireArguments().getSerializable("DADOS_CIN") as DadosCin? }
    val dadosAgendamento by lazy { requireArguments().getParcelable<ScheduleRequest>("DATA") }
    /**
     * A non-empty value blocks both options that include the holder, but the dependents-only
     * option still proceeds.
     */
    val error by lazy { requireArguments().getString("ERROR_MESSAGE") }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {

        binding = FragmentSelecionarPessoasBinding.inflate(inflater, container, false)

        binding.recyclerOptions.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerOptions.adapter =  CINDependentsAdapter(getOptions(), this)

        return binding.root
    }

    /**
     * Each entry pairs a DependentIds value with a label and an icon. onClick relies on those ids
     * to route the user.
     */
    private fun getOptions(): ArrayList<DependentsOptions>{
        return arrayListOf(
            DependentsOptions(DependentIds.SOMENTE_TITULAR.value,
                getString(R.string.agendar_para_mim), R.drawable.icon_paramim),

            DependentsOptions(DependentIds.SOMENTE_DEPENDENTS.value,
                getString(R.string.agendar_para_dependentes), R.drawable.icon_eu_e_dependentes),

            DependentsOptions(DependentIds.TITULAR_DEPENDENTS.value,
                getString(R.string.agendar_para_mim_dependentes), R.drawable.icon_dependentes)
        )
    }

    override fun onClick(dependentsOptions: DependentsOptions) {

        // This stays null if the clicked id matches none of the three DependentIds values, and the
        // !! below then throws NullPointerException.
        var fragment: Fragment? = null

        val bundle = Bundle()

        val id = dependentsOptions.id

        if (id == DependentIds.SOMENTE_TITULAR.value) {
            // Example: if error is "X", the user goes to BloqueioCinFragment with only
            // ERROR_MESSAGE. If error is null or "", the user goes to ConfirmaDadosCinFragment
            // with DADOS_CIN and DATA.
            if (!error.isNullOrEmpty()){
                fragment = BloqueioCinFragment()
                bundle.putString("ERROR_MESSAGE",error)
            }else{
                fragment = ConfirmaDadosCinFragment()
                bundle.putSerializable("DADOS_CIN", data)
                bundle.putParcelable("DATA", dadosAgendamento)
            }
        }

        else if (id == DependentIds.SOMENTE_DEPENDENTS.value) {
            // This path ignores both the error message and the CIN data. It only forwards the
            // scheduling request.
            fragment = DependentsCINFragment()
            bundle.putParcelable("DATA", dadosAgendamento)
        }

        else if (id == DependentIds.TITULAR_DEPENDENTS.value) {
            if (!error.isNullOrEmpty()){
                fragment = BloqueioCinFragment()
                bundle.putString("ERROR_MESSAGE",error)
            }else{
                fragment = ConfirmaDadosCinFragment()
                bundle.putSerializable("DADOS_CIN", data)
                bundle.putParcelable("DATA", dadosAgendamento)
                // Apart from this flag, the bundle is the same as the one built for the
                // holder-only option.
                bundle.putBoolean("HAS_DEPENDENTS", true)
            }
        }

        fragment!!.arguments = bundle
        // The transaction is not added to the back stack, so pressing back does not return to this
        // selection screen.
        requireActivity().supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
    }
}
